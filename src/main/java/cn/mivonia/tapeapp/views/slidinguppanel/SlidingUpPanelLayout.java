/*
 * The panel's position lives in mSlideOffset, from 0 to 1. onLayout turns the offset into a top
 * edge through computePanelTop, so any later layout pass keeps the panel where the last drag or
 * animation left it. A ViewDragHelper does the dragging and settling: touch events are fed to it,
 * its callback clamps the panel to the vertical range between collapsed and expanded, updates the
 * offset on every move, and sets the state when motion stops. setPanelState either places the
 * panel directly, before the first layout, or starts a settle animation that computeScroll drives
 * frame by frame.
 */
package cn.mivonia.tapeapp.views.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout with two children: the main content (first child, filling the layout) and a panel
 * (second child, at its own height) that slides up from the bottom edge. EXPANDED shows the whole
 * panel; COLLAPSED puts it below the bottom edge. The user drags the panel: released past half way
 * or flung down, it collapses, otherwise it expands again.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    public interface PanelSlideListener {
        /**
         * slideOffset runs from 0 (collapsed) to 1 (expanded).
         */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final ViewDragHelper mDragHelper;
    private final List<PanelSlideListener> mPanelSlideListeners = new ArrayList<>();
    /**
     * Kept in step with mSlideOffset: it is EXPANDED only at offset 1 and COLLAPSED only at 0;
     * anything else, or any motion, is DRAGGING.
     */
    private PanelState mSlideState = PanelState.COLLAPSED;
    private float mSlideOffset = 0f;
    /**
     * True until the first layout and again after each attach; until then measured heights are
     * zero, so an animation target could not be computed.
     */
    private boolean mFirstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListeners.add(listener);
    }

    /**
     * Slides the panel to the state; before the first layout the panel is simply placed there.
     */
    public void setPanelState(PanelState state) {
        // DRAGGING cannot be requested from outside, and asking for the current state does
        // nothing.
        if (state == PanelState.DRAGGING || state == mSlideState) {
            return;
        }
        float offset = state == PanelState.EXPANDED ? 1f : 0f;
        if (mFirstLayout || getChildCount() < 2) {
            mSlideOffset = offset;
            setPanelStateInternal(state);
            requestLayout();
        } else if (mDragHelper.smoothSlideViewTo(getPanel(), getPaddingLeft(), computePanelTop(offset))) {
            // The state stays DRAGGING until the settle ends; the callback's idle branch then sets
            // EXPANDED or COLLAPSED.
            setPanelStateInternal(PanelState.DRAGGING);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getPanel() {
        return getChildAt(1);
    }

    private void setPanelStateInternal(PanelState state) {
        if (mSlideState == state) {
            return;
        }
        PanelState previous = mSlideState;
        mSlideState = state;
        // Listeners are called over a copy, so one can add a listener during the call without
        // breaking the iteration.
        for (PanelSlideListener listener : new ArrayList<>(mPanelSlideListeners)) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    /**
     * Top of the panel at an offset: the bottom edge when collapsed, height - panel height when
     * expanded.
     */
    private int computePanelTop(float slideOffset) {
        int bottom = getMeasuredHeight() - getPaddingBottom();
        // With measured height 800, bottom padding 0 and a 300 px panel: offset 0 gives 800,
        // offset 1 gives 500 and offset 0.5 gives 650.
        return (int) (bottom - getPanel().getMeasuredHeight() * slideOffset);
    }

    private float computeSlideOffset(int top) {
        int panelHeight = getPanel().getMeasuredHeight();
        // A panel not yet measured has height 0, and the division below would fail.
        if (panelHeight == 0) {
            return 0f;
        }
        // The inverse of computePanelTop: a top of 650 with the numbers above gives (800 - 650) /
        // 300 = 0.5.
        return (float) (getMeasuredHeight() - getPaddingBottom() - top) / panelHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout takes the full size of both specs whatever their mode, so it fills the space
        // offered even when it is set to wrap_content.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // wrap_content gets at most the inner size, match_parent exactly the inner size, and a
            // fixed size exactly that size.
            int childWidthSpec = lp.width == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(lp.width == LayoutParams.MATCH_PARENT ? innerWidth : lp.width, MeasureSpec.EXACTLY);
            int childHeightSpec;
            if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height == LayoutParams.MATCH_PARENT ? innerHeight : lp.height, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the second child follows the offset; every other child is placed at the top
            // padding like the main content.
            int top = i == 1 ? computePanelTop(mSlideOffset) : getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // From here on, setPanelState animates instead of placing the panel directly.
        mFirstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again may be laid out anew, so state changes before that layout place
        // the panel directly.
        mFirstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        // A finished or cancelled gesture ends any drag the helper is tracking, and such events
        // are never intercepted.
        if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL || ev.getActionMasked() == MotionEvent.ACTION_UP) {
            mDragHelper.cancel();
            return false;
        }
        // The helper intercepts once it sees a drag that tryCaptureView accepts, which holds only
        // for the panel.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        // The helper gets every event; returning true while the touch is on the panel or a view is
        // captured keeps the rest of the gesture coming here.
        mDragHelper.processTouchEvent(ev);
        // Touches on the panel are ours to drag; the rest fall through.
        View panel = getPanel();
        return ev.getY() >= panel.getTop() && ev.getY() < panel.getBottom()
                || mDragHelper.getCapturedView() != null;
    }

    @Override
    public void computeScroll() {
        // Each call moves the settle animation one frame; posting again keeps it going until the
        // helper reports the panel has stopped.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getPanel();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int expandedTop = computePanelTop(1f);
            int collapsedTop = computePanelTop(0f);
            // The expanded top is the smaller value, so a drag above it stops at full expansion
            // and one below the collapsed top stops at the bottom edge.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A non-zero range lets the helper treat vertical moves on the panel as drags.
            return child.getMeasuredHeight();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // The offset is read from where the panel actually stopped; a panel held still
                // part way stays DRAGGING.
                mSlideOffset = computeSlideOffset(getPanel().getTop());
                setPanelStateInternal(mSlideOffset >= 1f ? PanelState.EXPANDED
                        : mSlideOffset <= 0f ? PanelState.COLLAPSED : PanelState.DRAGGING);
            } else {
                setPanelStateInternal(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Called for user drags and settle frames alike, so listeners see every position.
            mSlideOffset = computeSlideOffset(top);
            for (PanelSlideListener listener : new ArrayList<>(mPanelSlideListeners)) {
                listener.onPanelSlide(changedView, mSlideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Downward velocity is positive, so any downward fling collapses and any upward fling
            // expands; with no velocity, offset 0.4 collapses and 0.6 expands.
            boolean collapse = yvel > 0 || (yvel == 0 && mSlideOffset < 0.5f);
            // The settle then runs through computeScroll, and the state is set when the helper
            // turns idle.
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), computePanelTop(collapse ? 0f : 1f));
            invalidate();
        }
    }
}
