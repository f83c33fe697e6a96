/*
 * Binds share_user_dialog: a LibxRecyclerView, two CompatTextViews and a plain View, all children
 * of a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which returns a
 * binding only if all four views are found.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class ShareUserDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LibxRecyclerView rvShare;

    @NonNull
    public final CompatTextView tvCancel;

    @NonNull
    public final CompatTextView tvShareTips;

    /**
     * Typed as plain View, so a view of any class carrying view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private ShareUserDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LibxRecyclerView rvShare,
            @NonNull CompatTextView tvCancel,
            @NonNull CompatTextView tvShareTips,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.rvShare = rvShare;
        this.tvCancel = tvCancel;
        this.tvShareTips = tvShareTips;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareUserDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is given parent's layout params but not attached by the inflater; the addView
        // below does that, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.share_user_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareUserDialogBinding bind(@NonNull View rootView) {
        int id;
        // Break target for failed lookups; control leaves with id set to the ID that returned
        // null.
        missingId: {
            id = R.id.rv_share;
            LibxRecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
            if (rvShare == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            CompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_tips;
            CompatTextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTips == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No specific class is required here, so this lookup fails only when view_line is
            // absent.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ShareUserDialogBinding((ConstraintLayout) rootView, rvShare, tvCancel,
                    tvShareTips, viewLine);
        }
        // Resolves the int ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
