/*
 * Binds the question_contact_child_item layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up six child views by ID and only then constructs the
 * binding. A returned instance therefore holds every required view, so callers can use the public
 * fields without null checks. If any of these views is absent, the call throws an exception
 * instead of returning.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.views.UserHeadView;
import cn.mivonia.tapeapp.views.follow.FollowBtn;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionContactChildItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompatImageView deleteBtn;

    @NonNull
    public final FollowBtn followBtn;

    @NonNull
    public final CompatTextView removeBtn;

    @NonNull
    public final CompatTextView tvBoxUrl;

    @NonNull
    public final UserHeadView userHead;

    @NonNull
    public final CompatTextView userName;

    private QuestionContactChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatImageView deleteBtn,
            @NonNull FollowBtn followBtn,
            @NonNull CompatTextView removeBtn,
            @NonNull CompatTextView tvBoxUrl,
            @NonNull UserHeadView userHead,
            @NonNull CompatTextView userName) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.followBtn = followBtn;
        this.removeBtn = removeBtn;
        this.tvBoxUrl = tvBoxUrl;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionContactChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionContactChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent only supplies layout params here, and
        // the root is added to it by hand below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.question_contact_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionContactChildItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the ID just tried, so
        // the exception names the first absent view in field order, e.g. delete_btn rather than
        // user_name when both are absent.
        missingId: {
            id = R.id.delete_btn;
            // findChildViewById searches the root's descendants, not the root itself, and gives
            // null when no view has the ID.
            CompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.remove_btn;
            CompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeBtn == null) {
                break missingId;
            }

            id = R.id.tv_box_url;
            CompatTextView tvBoxUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxUrl == null) {
                break missingId;
            }

            id = R.id.user_head;
            UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.user_name;
            CompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new QuestionContactChildItemBinding((ConstraintLayout) rootView, deleteBtn,
                    followBtn, removeBtn, tvBoxUrl, userHead, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
