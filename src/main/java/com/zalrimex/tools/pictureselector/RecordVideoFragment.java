/*
 * Hosts a camera preview for recording short videos: a single capture button starts or stops
 * recording into a temporary MP4 file, while a timer callback updates an elapsed-time label. The
 * CameraView is wired to this fragment's lifecycle and reports back through one shared listener,
 * whose video-taken callback routes the finished file to a preview page. Camera and storage
 * permissions are requested at most once between each onStart and the next, and separate buttons
 * toggle camera facing and cycle the flash mode.
 */
package com.zalrimex.tools.pictureselector;

import android.Manifest;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseFragment;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.PermissionHelper;
import com.zalrimex.utils.Timer;
import com.zalrimex.utils.UriBuilder;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.mivonia.common.R;

import java.io.File;

public class RecordVideoFragment extends TapeBaseFragment implements Timer.TimerListener {

    private CameraView mCameraView;
    private ImageView mFlashBtn;
    private TextView mTimerTv;
    /**
     * Recording limit in milliseconds (30 000 ms, so 30 seconds), passed to takeVideo when a
     * recording starts; it is public, static and not final, so any code can change it before the
     * next start.
     */
    public static int MAX_DURATION = 30 * 1000;
    /**
     * Set on the first onResume and cleared in onStart, so the permission request runs once per
     * start; a pause and resume without a stop does not ask again.
     */
    private boolean mRequested = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_selector_record, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mRequested) {
            mRequested = true;
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The granted callback is empty; granting only lets the preview work.
            PermissionHelper.doWithPermissionCheckedAndRequest(getActivity(), permissions, new PermissionHelper.CommonCheckTipCallback2() {
                @Override
                public void onPermissionGranted() {
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mRequested = false;
    }

    /**
     * Wall-clock time at which the current recording was started; onTimer measures elapsed time
     * from it.
     */
    private long mRecordStartTime;

    @Override
    public void onTimer(Timer.TimerListener listener) {
        long now = System.currentTimeMillis();
        long duration = (now - mRecordStartTime);
        int minutes = (int) (duration / (60 * 1000));
        int seconds = (int) (duration / 1000 % 60);
        mTimerTv.setText(String.format("%d:%02d", minutes, seconds));
    }

    private final CameraListener mCameraListener = new CameraListener() {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            LogUtil.printStackTrace(exception);
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            LogUtil.d("options=" + options);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            // Stops the label updates and resets the label to "0:00", whether recording ended from
            // the button or from the MAX_DURATION limit.
            Timer.killTimer(RecordVideoFragment.this);
            mTimerTv.setText(String.format("%d:%02d", 0, 0));
            LogUtil.d("onVideoRecordingEnd!");
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            LogUtil.d("onVideoRecordingStart!");
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            LogUtil.d("result=" + result);
            // Hands the recorded file's absolute path to the video preview route, together with
            // request code 27.
            TapeRouteDispatcher.dispatch(new UriBuilder("popi", "videoPreview")
                    .addParam("videoPath", result.getFile().getAbsolutePath())
                    .addParam("requestCode", 27)
                    .build()
            );
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingerPoints) {
            super.onZoomChanged(newValue, bounds, fingerPoints);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCameraView = (CameraView) findViewById(R.id.camera_view);
        // Lets CameraView open and close the camera along with this fragment's lifecycle, so there
        // are no explicit open or close calls here.
        mCameraView.setLifecycleOwner(RecordVideoFragment.this);
        mCameraView.addCameraListener(mCameraListener);

        mTimerTv = (TextView) findViewById(R.id.timer_tv);

        setClickListener(R.id.btn_capture, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles recording: stop if a video is being taken, otherwise start a new one
                if (mCameraView.isTakingVideo()) {
                    mCameraView.stopVideo();
                    Timer.killTimer(RecordVideoFragment.this);
                } else {
                    // The current millisecond timestamp names the file, so each new recording in
                    // the temp cache directory gets its own name.
                    String prefix = String.valueOf(System.currentTimeMillis());
                    File file = new File(FileUtil.getTempCacheDir(getContext()), prefix + ".mp4");
                    mCameraView.takeVideo(file, MAX_DURATION);
                    // The timer ticks every 1000 ms, and the start time is recorded here for
                    // onTimer to measure from.
                    Timer.setTimer(1000, RecordVideoFragment.this);
                    mRecordStartTime = System.currentTimeMillis();
                }
            }
        });

        setClickListener(R.id.camera_switch_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Facing can only be switched while the camera is idle
                if (mCameraView.isTakingPicture() || mCameraView.isTakingVideo()) {
                    return;
                }
                // toggleFacing returns the new facing; the flash button is shown only for the back
                // camera.
                switch (mCameraView.toggleFacing()) {
                    case FRONT:
                        mFlashBtn.setVisibility(View.GONE);
                        break;
                    case BACK:
                        mFlashBtn.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
            }
        });

        mFlashBtn = (ImageView) findViewById(R.id.camera_flash_btn);
        mFlashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the flash AUTO → ON → OFF → AUTO and keeps the icon in step; any other
                // mode falls back to AUTO.
                if (mCameraView.getFlash() == Flash.AUTO) {
                    mCameraView.setFlash(Flash.ON);
                    mFlashBtn.setImageResource(R.drawable.camera_flash_open);
                } else if (mCameraView.getFlash() == Flash.OFF) {
                    mCameraView.setFlash(Flash.AUTO);
                    mFlashBtn.setImageResource(R.drawable.camera_flash_auto);
                } else if (mCameraView.getFlash() == Flash.ON) {
                    mCameraView.setFlash(Flash.OFF);
                    mFlashBtn.setImageResource(R.drawable.camera_flash_close);
                } else {
                    mCameraView.setFlash(Flash.AUTO);
                    mFlashBtn.setImageResource(R.drawable.camera_flash_auto);
                }
            }
        });

        // Starts on the front camera, so the flash button starts hidden, the same state the facing
        // toggle sets for FRONT.
        mCameraView.setFacing(Facing.FRONT);
        mCameraView.setFlash(Flash.AUTO);
        mFlashBtn.setImageResource(R.drawable.camera_flash_auto);
        mFlashBtn.setVisibility(View.GONE);
        mCameraView.setVideoCodec(VideoCodec.DEVICE_DEFAULT);
        mCameraView.setPreviewFrameRate(12);
    }

    @Override
    public String getPageName() {
        return "录制视频";
    }
}
