/*
 * Wraps a plain platform Toast so it can be returned as a ToastHandle, forwarding show and cancel
 * to it.
 */
package app.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

public final class ToastAdapter implements ToastHandle {

  public final Toast toast;

  public ToastAdapter(@NonNull Toast toast) {
    this.toast = toast;
  }

  @Override
  public void show() {
    toast.show();
  }

  @Override
  public void cancel() {
    toast.cancel();
  }
}
