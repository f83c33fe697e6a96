/*
 * Provides a cropping screen built on uCrop's UCropActivity, with its own layout and a button bar.
 * onCreate wires every button to onClick. When the launching intent gives no positive aspect-ratio
 * pair, it shows the ratio choices and the reset button and starts in free-form cropping;
 * otherwise it hides those controls. setRatio fixes a width-to-height ratio and turns free-form
 * mode off.
 */
package com.zalrimex.tools.pictureselector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;

import com.gyf.immersionbar.ImmersionBar;

public class ImageEditActivity extends UCropActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.layout_image_selector_crop_activity;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cancel) {
            onBackPressed();
        } else if (i == R.id.btn_ok) {
            cropAndSaveImage();
        } else if (i == R.id.btn_reset) {
            // setRatio turns free-form off, so it is switched back on afterwards; rotation and
            // scale then return to their starting state.
            setRatio(0f);
            mOverlayView.setFreestyleCropMode(1);
            resetRotation();
            resetScale();
        } else if (i == R.id.btn_rotate) {
            // Each tap adds a quarter turn.
            rotateByAngle(90);
        } else if (i == R.id.btn_radio_1_1) {
            setRatio(1f);
        } else if (i == R.id.btn_radio_3_4) {
            // The value is width over height: 1 / 0.75 gives 1.333, so the width is four thirds of
            // the height, while 0.75 below gives the reverse.
            setRatio(1 / 0.75f);
        } else if (i == R.id.btn_radio_4_3) {
            setRatio(0.75f);
        } else if (i == R.id.btn_radio_9_16) {
            // 1 / 0.5625 gives about 1.778, a frame sixteen wide by nine high, and 0.5625 is the
            // reverse.
            setRatio(1 / 0.5625f);
        } else if (i == R.id.btn_radio_16_9) {
            setRatio(0.5625f);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true, 16).init();
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_rotate).setOnClickListener(this);
        findViewById(R.id.btn_radio_1_1).setOnClickListener(this);
        findViewById(R.id.btn_radio_3_4).setOnClickListener(this);
        findViewById(R.id.btn_radio_4_3).setOnClickListener(this);
        findViewById(R.id.btn_radio_9_16).setOnClickListener(this);
        findViewById(R.id.btn_radio_16_9).setOnClickListener(this);
        // These are the keys uCrop uses for a requested ratio; missing extras read as 0, which
        // counts as no fixed ratio.
        float x = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float y = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
        // Ratio choices are only offered when no fixed aspect ratio was requested
        if (x <= 0 || y <= 0) {
            findViewById(R.id.radio_ly).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_reset).setVisibility(View.VISIBLE);
            setRatio(0f);
            // Follows setRatio because setRatio just turned free-form off.
            mOverlayView.setFreestyleCropMode(1);
        } else {
            findViewById(R.id.radio_ly).setVisibility(View.GONE);
            findViewById(R.id.btn_reset).setVisibility(View.GONE);
        }
    }

    private void setRatio(float ratio) {
        // The ratio takes effect at once because the image is refitted to the new crop bounds.
        mGestureCropImageView.setTargetAspectRatio(ratio);
        mGestureCropImageView.setImageToWrapCropBounds();
        mOverlayView.setFreestyleCropMode(0);
    }
}
