/*
 * Previews a local video file full screen and returns the user's choice to the launching activity
 * through setResult. Callers open it with a start overload, which passes the path as "videoPath"
 * and optionally the "just_preview" flag. onCreate reads these extras and closes at once if the
 * path is empty. Otherwise it sets up one of two modes: a confirm mode, where btn_next returns the
 * path, or a preview-only mode, where a delete icon returns a removal marker. The player is paused
 * and resumed with the activity lifecycle.
 */
package cn.mivonia.tapeapp.views.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.base.databinding.LayoutImageSelectorVideoPreviewBinding;

import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.views.AlertDialog;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import java.io.File;

import com.gyf.immersionbar.ImmersionBar;

public class VideoPreviewActivity extends TapeBaseActivity {

    /**
     * Opens confirm mode, because a missing "just_preview" extra is read as false; the result
     * reaches the caller's onActivityResult with this request code.
     */
    public static void start(Activity activity, String videoPath, int request) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        MethodCompat.startActivityForResult(activity, intent, request);
    }

    /**
     * A true isJustPreview swaps the confirm button for the delete icon; false behaves like the
     * three-argument overload.
     */
    public static void start(Activity activity, String videoPath, int request, boolean isJustPreview) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("just_preview", isJustPreview);
        MethodCompat.startActivityForResult(activity, intent, request);
    }

    private boolean isPlay = false;
    private LayoutImageSelectorVideoPreviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(android.R.color.black).init();
        binding = LayoutImageSelectorVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String videoPath = getIntent().getStringExtra("videoPath");
        // A null or empty path finishes through onBackPressed with RESULT_CANCELED, and the return
        // skips building a File from an empty path.
        if (TextUtils.isEmpty(videoPath)) {
            onBackPressed();
            return;
        }
        TapeTitleBar bar = findViewById(R.id.titlebar);
        bar.showBottomLine(false);
        bar.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Preview-only mode: the delete icon replaces the confirm button.
        if (getIntent().getBooleanExtra("just_preview", false)) {
            binding.btnNext.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            setClickListener(R.id.btn_next, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.GONE);
            setText(R.id.btn_next, R.string.confirm);
            setClickListener(R.id.btn_next, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Hands back the same path it received, so the caller knows the selection was
                    // confirmed.
                    intent.putExtra("extra_result_video_path", videoPath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
        binding.videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
        binding.videoView.setLooping(false);
        // The player starts paused here, and onResume, which runs after onCreate, calls
        // onVideoResume.
        binding.videoView.onVideoPause();
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog
                        .newInstance(getContext(), ResourceUtil.getString(R.string.delete_video_title))
                        .show((dialog, which) -> {
                            // Only which == 1 sets a result and closes the screen; any other value
                            // leaves the activity open with nothing returned.
                            if (which == 1) {
                                Intent intent = new Intent();
                                // The marker shares the key used for a confirmed path, so the
                                // caller must compare the value to tell a deletion from a
                                // selection.
                                intent.putExtra("extra_result_video_path", "EXTRA_REMOVE_VIDEO");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the activity is not in the foreground.
        binding.videoView.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.onVideoResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
