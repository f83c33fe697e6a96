/*
 * Gives typed access to the login and register buttons, the account list and the title bar of the
 * account_select_activity layout. An instance exists only after bind has found all four children
 * under the root. inflate builds the layout, attaches it if asked, then runs the same bind step.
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

import libx.android.listview.LibxRecyclerView;

public final class AccountSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatTextView btnLogin;

  @NonNull
  public final CompatTextView btnRegister;

  @NonNull
  public final LibxRecyclerView listView;

  @NonNull
  public final TapeTitleBar titlebar;

  private AccountSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatTextView btnLogin, @NonNull CompatTextView btnRegister,
      @NonNull LibxRecyclerView listView, @NonNull TapeTitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.listView = listView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static AccountSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the view is inflated detached, then added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_login, btn_register, list_view, titlebar, and the first null one breaks out
    // with id still set to its ID. A layout missing both list_view and titlebar therefore reports
    // only list_view.
    missingId: {
      id = R.id.btn_login;
      CompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.list_view;
      LibxRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TapeTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new AccountSelectActivityBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          listView, titlebar);
    }
    // Reached only through a break, and the message carries the resource name of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
