/*
 * Binds share_image_activity, whose root ConstraintLayout holds seven required children, among
 * them two nested containers (clTitle, shareLayout), a LibxRecyclerView and a status bar view.
 * inflate creates the tree from the layout resource, and bind resolves each child by ID in a fixed
 * order. bind creates the binding only when all seven children are present. The binding is
 * immutable: its fields are final and are set once by the private constructor.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;
import com.zalrimex.views.roundcorner.RCImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class ShareImageActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final CompatImageView ivBack;

    @NonNull
    public final CompatImageView ivShareBg;

    @NonNull
    public final RCImageView ivShareCard;

    @NonNull
    public final LibxRecyclerView rvShare;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final CompatStatusBar statusBar;

    private ShareImageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle,
            @NonNull CompatImageView ivBack,
            @NonNull CompatImageView ivShareBg,
            @NonNull RCImageView ivShareCard,
            @NonNull LibxRecyclerView rvShare,
            @NonNull ConstraintLayout shareLayout,
            @NonNull CompatStatusBar statusBar) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivShareBg = ivShareBg;
        this.ivShareCard = ivShareCard;
        this.rvShare = rvShare;
        this.shareLayout = shareLayout;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater drops the root's layout_width and layout_height
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater apply parent's layout params without
        // attaching; attaching happens below, so attachToParent=true needs a non-null parent.
        View root = inflater.inflate(R.layout.share_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareImageActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that on a break it names the view that was not
        // found; if iv_share_card were absent, the first three lookups succeed and the exception
        // names iv_share_card.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share_bg;
            CompatImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBg == null) {
                break missingId;
            }

            id = R.id.iv_share_card;
            RCImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCard == null) {
                break missingId;
            }

            id = R.id.rv_share;
            // findChildViewById's generic return adapts to the declared type, so if the view with
            // this ID is of another class the assignment throws ClassCastException rather than
            // breaking out.
            LibxRecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
            if (rvShare == null) {
                break missingId;
            }

            id = R.id.share_layout;
            ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all lookups have passed.
            return new ShareImageActivityBinding((ConstraintLayout) rootView, clTitle, ivBack,
                    ivShareBg, ivShareCard, rvShare, shareLayout, statusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException here reports a layout that lacks a required ID, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
