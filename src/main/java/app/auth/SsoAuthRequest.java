/*
 * A final AuthRequest subtype built from an AuthInfo, a package name and a key, whose auth URL is
 * read from the request object inherited from its parent.
 */
package app.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class SsoAuthRequest extends AuthRequest {

    /**
     * Leaves all parent state to AuthRequest's own no-argument constructor, which Java calls
     * implicitly here.
     */
    public SsoAuthRequest() {
    }

    public SsoAuthRequest(AuthInfo authInfo, String packageName, String key) {
        // request type code 2
        super(authInfo, 2, packageName, key);
    }


    @Override
    public final void onComplete(Bundle bundle) {

    }

    @Override
    public final void onCancel(Bundle bundle) {

    }


    @Override
    public final String getAuthUrl() {
        return request.getUrl();
    }
}
