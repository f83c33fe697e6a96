package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.question.beans.QuestionBoxInfo;
import com.android.tapechat.HomePageActivity;
import com.android.tapechat.SplashActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;
import com.zalrimex.repository.network.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivityTest;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import github.leavesczy.matisse.MediaSelectActivity;
import kotlin.jvm.functions.Function0;

/** Steps of the screen tests: frames and requests run while waiting, dialogs, started screens. */
public final class UiSteps {
    private UiSteps() {
    }

    /** Runs the main looper with its clock (frames, posted delays) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleFor(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The home page a user with consent and a saved login reaches from the launcher. */
    public static HomePageActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyProtocolHelper.setCheckedPrivacy(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        idleUntil(splash::isFinishing);
        return started(HomePageActivity.class);
    }

    /** Sets up the activity the app started last, which must be of this class. */
    public static <T extends Activity> T started(Class<T> type) {
        return startedController(type).get();
    }

    /** As started, with the controller that takes the activity through the rest of its life. */
    public static <T extends Activity> ActivityController<T> startedController(Class<T> type) {
        Intent next = startedIntent();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    public static Intent startedIntent() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown dialog fragment of this class in the activity, once its view exists. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isAdded() && !f.isRemoving()) {
                    found.set(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** True when no dialog fragment of this class is showing in the activity. */
    public static boolean gone(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) {
                return false;
            }
        }
        return true;
    }

    /** A phone whose album (MediaStore) holds one photo of this size and colour; its file. */
    public static File albumWithOnePhoto(int width, int height, int color) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(PictureSelectActivityTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, photo.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return photo;
    }

    /**
     * In the album picker the app just opened (PictureSelectActivity), ticks the image at this
     * place of the album (count images), confirms, and crops with uCrop's own menu item; each
     * screen's result goes back to the one that started it.
     */
    public static void pickAndCrop(int index, int count) {
        PictureSelectActivity select = pick(index, count);
        Intent cropIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        UCropView cropView = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        idleUntil(() -> cropView.getCropImageView().getDrawable() != null);
        crop.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        idleUntil(crop::isFinishing);
        returnResult(crop, select, cropIntent);
    }

    /** As pickAndCrop without the crop; the PictureSelectActivity, which has the picker's result. */
    public static PictureSelectActivity pick(int index, int count) {
        PictureSelectActivity select = started(PictureSelectActivity.class);
        Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, pick).setup().get();
        click(items(picker, count).get(index));
        click(confirmButton(picker));
        returnResult(picker, select, pick);
        return select;
    }

    /** The picker's grid cells (the nodes that can be ticked), once it shows count of them. */
    public static List<SemanticsNode> items(Activity picker, int count) {
        List<SemanticsNode> items = new ArrayList<>();
        idleUntil(() -> {
            items.clear();
            for (SemanticsNode node : nodes(picker)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                    items.add(node);
                }
            }
            return items.size() == count;
        });
        return items;
    }

    /** Hands the finished activity's result to the activity that started it. */
    public static void returnResult(Activity finished, Activity starter, Intent startedIntent) {
        assertTrue(finished.isFinishing());
        shadowOf(starter).receiveResult(startedIntent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleFor(0);
    }

    /**
     * The semantics nodes of a Compose screen such as the picker, laid out first: Robolectric does
     * not draw, and Compose lays out changed content while drawing.
     */
    public static List<SemanticsNode> nodes(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        root.measureAndLayoutForTest();
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    /** The picker's confirm button: the first clickable node that cannot be ticked. */
    public static SemanticsNode confirmButton(Activity picker) {
        for (SemanticsNode node : nodes(picker)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())) {
                return node;
            }
        }
        throw new AssertionError("no confirm button");
    }

    public static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        idleFor(50);
    }

    /** The user's question box as the server has it now, asked as the user logged in now. */
    public static QuestionBoxInfo box(String userId) {
        AtomicReference<QuestionBoxInfo> box = new AtomicReference<>();
        TapeBaseRequest.load(ApiPath.QUESTION_GET_USER_BOX).addParams("userId", userId).request(new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String msg, QuestionBoxInfo data) {
                box.set(data);
            }
        });
        Harness.waitUntil(() -> box.get() != null);
        return box.get();
    }

    /** Sends a request of the app as the user logged in now and waits for its answer code. */
    public static int call(String url, Object... params) {
        AtomicReference<Integer> code = new AtomicReference<>();
        TapeBaseRequest.Builder builder = TapeBaseRequest.load(url);
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams((String) params[i], params[i + 1]);
        }
        builder.request(new BaseRequest.ObjectCallBack<Object>() {
            @Override
            public void onResponse(int c, String msg, Object data) {
                code.set(c);
            }
        });
        Harness.waitUntil(() -> code.get() != null);
        return code.get();
    }
}
