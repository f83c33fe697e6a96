package com.android.tapechat.homepage.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Ui.click;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.zalrimex.repository.network.BaseRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;
import testsupport.UiSteps;

/**
 * Changing the avatar: the headModify route, the picker and uCrop, the upload, USER_MODIFY. On a
 * phone's screen density: uCrop loads the photo at no more than the screen's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class UserHeadModifyActivityTest {
    @Test
    public void aPickedPhotoIsCroppedTo512UploadedAndBecomesTheAvatar() throws IOException {
        String userId = Harness.login(Harness.newPhone());
        UiSteps.albumWithOnePhoto(900, 600, Color.MAGENTA);

        Robolectric.buildActivity(Activity.class).setup();
        TapeRouteDispatcher.dispatch("popi://headModify?from=test");
        UserHeadModifyActivity page = UiSteps.started(UserHeadModifyActivity.class);
        click(page, R.id.btn_confirm);
        UiSteps.pickAndCrop(0, 1);

        // The upload and USER_MODIFY run; the new avatar is the server's copy of the cropped photo.
        Harness.waitUntil(() -> !"".equals(LoginHelper.getInstance().getUserAvatar()));
        String avatar = LoginHelper.getInstance().getUserAvatar();
        assertTrue(avatar, avatar.startsWith(Harness.server().url() + "/"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new URL(avatar).openStream()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(512, bounds.outWidth);
        assertEquals(512, bounds.outHeight);
        assertEquals(avatar, serverAvatar(userId));
    }

    /** The avatar the server now has for the user, as the app reads a user (USER_USER). */
    private static String serverAvatar(String userId) {
        AtomicReference<UserInfo> info = new AtomicReference<>();
        TapeBaseRequest.load(ApiPath.USER_USER).addParams("userId", userId)
                .request(new BaseRequest.ObjectCallBack<UserInfo>() {
                    @Override
                    public void onResponse(int code, String msg, UserInfo data) {
                        info.set(data);
                    }
                });
        Harness.waitUntil(() -> info.get() != null);
        return info.get().avatar;
    }
}
