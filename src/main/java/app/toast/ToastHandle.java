/*
 * Show and cancel contract shared by every toast returned here.
 */
package app.toast;

public interface ToastHandle {
  void show();

  void cancel();
}
