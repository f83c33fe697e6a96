package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * An invisible (translucent, no layout) activity that forwards its lifecycle and activity results
 * to the {@link ActivityHelper} it was started with. Helpers are not parcelable, so they wait in a
 * static table under an id carried by the intent. Recreated without its helper (process death),
 * it just finishes.
 */
public class TransformActivity extends FragmentActivity {

    private static final String EXTRA_HELPER_ID = "transform_helper_id";
    private static final SparseArray<ActivityHelper> PENDING = new SparseArray<>();
    private static int sNextId;

    private ActivityHelper mHelper;
    private int mHelperId;

    public static void start(Context context, ActivityHelper helper) {
        int id;
        synchronized (PENDING) {
            id = ++sNextId;
            PENDING.put(id, helper);
        }
        Intent intent = new Intent(context, TransformActivity.class);
        intent.putExtra(EXTRA_HELPER_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelperId = getIntent().getIntExtra(EXTRA_HELPER_ID, 0);
        synchronized (PENDING) {
            mHelper = PENDING.get(mHelperId);
        }
        if (mHelper == null) {
            finish();
            return;
        }
        mHelper.onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mHelper != null) {
            mHelper.onActivityStarted(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHelper != null) {
            mHelper.onActivityResumed(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHelper != null) {
            mHelper.onActivityPaused(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHelper != null) {
            mHelper.onActivityStopped(this);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHelper != null) {
            mHelper.onActivitySaveInstanceState(this, outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mHelper != null) {
            mHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHelper != null) {
            mHelper.onActivityDestroyed(this);
            // A rotation recreates this activity with the same intent: keep the helper for it.
            if (!isChangingConfigurations()) {
                synchronized (PENDING) {
                    PENDING.remove(mHelperId);
                }
            }
            mHelper = null;
        }
    }
}
