/*
 * Binds setting_account_delete_activity to four typed fields: deleteOk, notifyTv, notifyTv3 and
 * titlebar. Instances come only from bind, which callers reach directly or through inflate. bind
 * builds an instance only after all four lookups succeed, so every field is non-null for the life
 * of the binding.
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
import cn.mivonia.tapeapp.views.TapeTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingAccountDeleteActivityBinding implements ViewBinding {

    /**
     * Same object that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CompatTextView deleteOk;

    @NonNull
    public final CompatTextView notifyTv;

    @NonNull
    public final CompatTextView notifyTv3;

    @NonNull
    public final TapeTitleBar titlebar;

    private SettingAccountDeleteActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CompatTextView deleteOk,
            @NonNull CompatTextView notifyTv,
            @NonNull CompatTextView notifyTv3,
            @NonNull TapeTitleBar titlebar) {
        this.rootView = rootView;
        this.deleteOk = deleteOk;
        this.notifyTv = notifyTv;
        this.notifyTv3 = notifyTv3;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingAccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is inflated without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingAccountDeleteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so the root takes layout params from
        // parent but is added only by the addView below; attachToParent with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.setting_account_delete_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingAccountDeleteActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order delete_ok, notify_tv, notify_tv_3, titlebar; the first null
        // breaks out with id left at that ID.
        missingId: {
            id = R.id.delete_ok;
            CompatTextView deleteOk = ViewBindings.findChildViewById(rootView, id);
            if (deleteOk == null) {
                break missingId;
            }

            id = R.id.notify_tv;
            CompatTextView notifyTv = ViewBindings.findChildViewById(rootView, id);
            if (notifyTv == null) {
                break missingId;
            }

            id = R.id.notify_tv_3;
            CompatTextView notifyTv3 = ViewBindings.findChildViewById(rootView, id);
            if (notifyTv3 == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            return new SettingAccountDeleteActivityBinding((ConstraintLayout) rootView, deleteOk,
                    notifyTv, notifyTv3, titlebar);
        }
        // getResourceName turns the int ID into its package:type/name form, so the message ends in
        // something like id/titlebar rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
