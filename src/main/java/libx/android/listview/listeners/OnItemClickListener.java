package libx.android.listview.listeners;

import androidx.annotation.NonNull;

import libx.android.listview.adapter.LibxViewHolder;

/**
 * Click on a list row; the holder gives the row's data and position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(@NonNull LibxViewHolder<T> holder);
}
