/*
 * Wraps the root ConstraintLayout of layout_user_head and its single UserHeadView child. inflate
 * builds the tree and passes it to bind, which returns a binding of both views or throws a
 * NullPointerException naming user_head if that child is absent.
 */
package cn.mivonia.tapeapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.views.UserHeadView;

public final class LayoutUserHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserHeadView userHead;

  private LayoutUserHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserHeadView userHead) {
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeadBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.user_head;
      // The search covers only views below rootView, so a root that itself carries the user_head
      // id does not satisfy it.
      UserHeadView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new LayoutUserHeadBinding((ConstraintLayout) rootView, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the id reported here is always user_head.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.layout_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
