package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * An invisible (translucent, no layout) activity that hands its creation and activity results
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mHelper != null) {
            mHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation recreates this activity with the same intent: keep the helper for it.
        if (mHelper != null && !isChangingConfigurations()) {
            synchronized (PENDING) {
                PENDING.remove(mHelperId);
            }
        }
    }
}
