/*
 * Binds test_api_change_activity to four fields: a back image, a RelativeLayout title area, a
 * LibxRecyclerView and a status bar view. Both inflate overloads end in bind, which finds each
 * child under the ConstraintLayout root by ID. bind constructs the binding only when none of the
 * four is missing, and throws otherwise.
 */
package cn.melvono.tapeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.melvono.tapeapp.R;

import com.zalrimex.views.CompatImageView;
import com.zalrimex.views.CompatStatusBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import libx.android.listview.LibxRecyclerView;

public final class TestApiChangeActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompatImageView ivBack;

    /**
     * Declared as RelativeLayout, so the view with ID llTitle must be that class or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final LibxRecyclerView rvApi;

    @NonNull
    public final CompatStatusBar statusBar;

    private TestApiChangeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatImageView ivBack,
            @NonNull RelativeLayout llTitle,
            @NonNull LibxRecyclerView rvApi,
            @NonNull CompatStatusBar statusBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.rvApi = rvApi;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestApiChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestApiChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so parent
        // must be non-null when it is true.
        View root = inflater.inflate(R.layout.test_api_change_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestApiChangeActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in field order; if ivBack and rvApi were both absent, the break at the
            // first check leaves id at R.id.ivBack and only that ID is reported.
            id = R.id.ivBack;
            CompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llTitle;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rvApi;
            LibxRecyclerView rvApi = ViewBindings.findChildViewById(rootView, id);
            if (rvApi == null) {
                break missingId;
            }

            id = R.id.status_bar;
            CompatStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null; the cast requires the layout's
            // root to be a ConstraintLayout.
            return new TestApiChangeActivityBinding((ConstraintLayout) rootView, ivBack, llTitle,
                    rvApi, statusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
