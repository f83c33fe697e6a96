package com.zalrimex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Focuses view and opens the soft keyboard for it.
     */
    public static void show(View view) {
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hide(View view) {
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A touch on touchArea that no child takes hides the keyboard.
     */
    public static void hideKeyboardInNeed(View touchArea) {
        hideKeyboardInNeed(touchArea, null);
    }

    /**
     * As {@link #hideKeyboardInNeed(View)}, except for touches inside keepView (the input field).
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardInNeed(final View touchArea, final View keepView) {
        touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (keepView == null || !isInside(keepView, event))) {
                    hide(v);
                }
                return false;
            }
        });
    }

    private static boolean isInside(View view, MotionEvent event) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int[] offset = new int[2];
        view.getRootView().getLocationOnScreen(offset);
        return rect.contains((int) event.getRawX() - offset[0], (int) event.getRawY() - offset[1]);
    }

    /**
     * Before Android 10, InputMethodManager keeps the last served views (and through them the
     * activity) alive after the activity is destroyed; this clears those that belong to it.
     */
    public static void cleanImmLeak(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }
        InputMethodManager imm = imm(activity);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // the field does not exist on this version
            }
        }
    }
}
