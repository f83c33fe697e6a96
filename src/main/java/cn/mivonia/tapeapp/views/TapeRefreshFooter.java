/*
 * A SmartRefreshLayout load-more footer that inflates the refresh-header layout and plays its
 * Lottie animation while loading. Only two callbacks act: onStartAnimator plays the animation and
 * onFinish pauses it. Drag progress, colours, state changes and the no-more-data flag change
 * nothing on screen.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.base.R;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class TapeRefreshFooter extends ConstraintLayout implements RefreshFooter {
    private LottieAnimationView mAnimView;

    public TapeRefreshFooter(Context context) {
        this(context, null);
    }

    public TapeRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapeRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the same layout as TapeRefreshHeader, so loading shows the same animation as
        // refreshing.
        LayoutInflater.from(context).inflate(R.layout.popi_refresh_header_layout, this, true);
        mAnimView = (LottieAnimationView) findViewById(R.id.loading_anim);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the footer together with the content rather than leaving it fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mAnimView.playAnimation();
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Pausing keeps the current frame rather than resetting it. Returning 0 asks the layout to
        // close without an extra delay.
        mAnimView.pauseAnimation();
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns true without storing the flag, so the footer looks the same whether or not more
        // data remains.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
