/*
 * A final AuthRequest subtype that supplies its own auth URL lookup and completion and cancel
 * callbacks.
 */
package app.auth;

import android.os.Bundle;

public final class WebAuthRequest extends AuthRequest {


    @Override
    public final String getAuthUrl() {
        return null;
    }

    @Override
    public final void onComplete(Bundle bundle) {

    }

    @Override
    public final void onCancel(Bundle bundle) {

    }



}
