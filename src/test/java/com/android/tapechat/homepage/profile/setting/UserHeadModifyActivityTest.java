package com.android.tapechat.homepage.profile.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.click;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;
import com.zalrimex.repository.network.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivityTest;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import github.leavesczy.matisse.MediaSelectActivity;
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
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedPhotoIsCroppedTo512UploadedAndBecomesTheAvatar() throws IOException {
        String userId = Harness.login(Harness.newPhone());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(PictureSelectActivityTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, photo.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TapeRouteDispatcher.dispatch("popi://headModify?from=test");
        Harness.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(UserHeadModifyActivity.class.getName(), open.getComponent().getClassName());
        UserHeadModifyActivity page = Robolectric.buildActivity(UserHeadModifyActivity.class, open).setup().get();

        click(page, R.id.btn_confirm);
        Intent selectIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(PictureSelectActivity.class.getName(), selectIntent.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(PictureSelectActivity.class, selectIntent).setup().get();
        Intent pickIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(MediaSelectActivity.class, pickIntent).setup().get();
        UiSteps.click(pickerItems(picker).get(0));
        UiSteps.click(UiSteps.confirmButton(picker));
        returnResult(picker, select, pickIntent);

        Intent cropIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        UCropView cropView = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        Harness.waitUntil(() -> cropView.getCropImageView().getDrawable() != null);
        crop.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        Harness.waitUntil(crop::isFinishing);
        returnResult(crop, select, cropIntent);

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

    // The picker is a Compose screen: its cells and its confirm button are reached through semantics.

    private static List<SemanticsNode> pickerItems(Activity picker) {
        List<SemanticsNode> items = new ArrayList<>();
        Harness.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            items.clear();
            for (SemanticsNode node : UiSteps.nodes(picker)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    items.add(node);
                }
            }
            return !items.isEmpty();
        });
        return items;
    }

    /** Hands the finished activity's result to the activity that started it. */
    private static void returnResult(Activity finished, Activity starter, Intent startedIntent) {
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(finished);
        assertNotNull(shadow.getResultIntent());
        shadowOf(starter).receiveResult(startedIntent, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
