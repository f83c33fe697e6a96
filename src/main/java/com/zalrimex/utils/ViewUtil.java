package com.zalrimex.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * Small view helpers: sizes and margins, click throttling, touch areas.
 */
public final class ViewUtil {

    private static final long QUICK_CLICK_INTERVAL = 500L;
    private static long sLastClickTime;

    private ViewUtil() {
    }

    /**
     * True when called again within 500 ms of the last call that returned false.
     */
    public static boolean isQuickClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < QUICK_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static void setMarginL_R(View view, int left, int right) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp != null) {
            lp.leftMargin = left;
            lp.rightMargin = right;
            view.setLayoutParams(lp);
        }
    }

    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp != null) {
            lp.topMargin = top;
            view.setLayoutParams(lp);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp != null) {
            lp.setMargins(left, top, right, bottom);
            view.setLayoutParams(lp);
        }
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Sets the text; with goneIfEmpty an empty text hides the view, otherwise it is shown.
     */
    public static void setText(TextView view, CharSequence text, boolean goneIfEmpty) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(goneIfEmpty && TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Puts the drawable above the text, scaled to width x height pixels.
     */
    public static void setTopDrawable(TextView view, int drawableRes, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Grows the view's touchable area by extra pixels on every side, through a TouchDelegate on
     * its parent (set after the next layout).
     */
    public static void expendTouchArea(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= extra;
                rect.top -= extra;
                rect.right += extra;
                rect.bottom += extra;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /**
     * Makes horizontal swipes less eager to change page (4x the RecyclerView touch slop), so that
     * scrolling inside a page wins more often.
     */
    public static void reduceViewPager2Sensitivity(ViewPager2 viewPager) {
        try {
            Field recyclerField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerField.get(viewPager);
            Field slopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            slopField.setAccessible(true);
            int slop = (int) slopField.get(recyclerView);
            slopField.set(recyclerView, slop * 4);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * The innermost view of the gesture in progress: follows each ViewGroup's first touch target
     * down from the decor view. Null when no child holds the gesture or the framework fields
     * cannot be read.
     */
    public static View findActionTargets(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        try {
            Field firstTarget = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            firstTarget.setAccessible(true);
            Field childField = null;
            View view = activity.getWindow().getDecorView();
            View found = null;
            while (view instanceof ViewGroup) {
                Object target = firstTarget.get(view);
                if (target == null) {
                    break;
                }
                if (childField == null) {
                    childField = target.getClass().getDeclaredField("child");
                    childField.setAccessible(true);
                }
                view = (View) childField.get(target);
                found = view;
            }
            return found;
        } catch (Throwable e) {
            return null;
        }
    }
}
