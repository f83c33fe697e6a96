/*
 * Binds user_share_item_layout, a ConstraintLayout holding an icon image and a title text, to two
 * typed fields. inflate creates the view and bind finds both children by ID. bind returns a
 * binding only when both exist, and otherwise throws NullPointerException naming the absent ID.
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
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserShareItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompatImageView ivIcon;

    @NonNull
    public final CompatTextView tvTitle;

    private UserShareItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatImageView ivIcon,
            @NonNull CompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied; pass the parent
        // when the item goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does when asked, and needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.user_share_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserShareItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_icon is checked before tv_title, so when both are absent the exception names
            // iv_icon.
            id = R.id.iv_icon;
            CompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new UserShareItemLayoutBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
