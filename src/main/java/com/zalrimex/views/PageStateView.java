package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import libx.android.view.extend.databinding.LayoutEmptyBinding;

/**
 * Full-page state (empty list, no network, server error) drawn over the page content. State 0
 * hides it; any other state shows it and lets showStateImage fill it.
 */
public class PageStateView extends FrameLayout {
    protected ImageView mEmptyImageView;
    protected TextView mEmptyTitleView;
    protected TextView mEmptyTextView;
    protected TextView mActionTextView;

    public PageStateView(@NonNull Context context) {
        this(context, null);
    }

    public PageStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutEmptyBinding binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        mEmptyImageView = binding.emptyImage;
        mEmptyTitleView = binding.emptyTitle;
        mEmptyTextView = binding.emptyText;
        mActionTextView = binding.actionText;
    }

    /**
     * @param type 0 hide; 11, 12 empty; 21 no network; 22, 23 server error
     */
    public void showState(int type) {
        if (type == 0) {
            setVisibility(GONE);
            return;
        }
        showStateImage(type);
        setVisibility(VISIBLE);
    }

    /**
     * Fills the image and texts for a state. The base view keeps the layout as it is.
     */
    public void showStateImage(int type) {
    }
}
