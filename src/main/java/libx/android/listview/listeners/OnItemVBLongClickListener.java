/*
 * Callback for a long press on a list item; it receives that item's LibxBindingViewHolder, typed
 * by data T and binding VB.
 */
package libx.android.listview.listeners;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.adapter.LibxBindingViewHolder;

public interface OnItemVBLongClickListener<T, VB extends ViewBinding> {
    /**
     * item 长按事件监听
     *
     * @param binding 视图持有者
     */
    void onItemLongClick(@NonNull LibxBindingViewHolder<T, VB> binding);
}
