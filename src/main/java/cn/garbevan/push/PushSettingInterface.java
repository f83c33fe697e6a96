/*
 * Contract for a push setup that can be initialised, torn down, and bound to user ids.
 */
package cn.garbevan.push;

import android.content.Context;

public interface PushSettingInterface {

    void bindUserID(String userId);

    void init(Context context);

    void unBindUserID(Context context, String userId);

    void unInit(Context context);
}
