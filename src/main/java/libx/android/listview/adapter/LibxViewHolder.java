package libx.android.listview.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.utils.ViewUtil;

import libx.android.listview.listeners.OnItemClickListener;

/**
 * Row holder that keeps the row's data, set by the adapter on each bind.
 */
public class LibxViewHolder<T> extends RecyclerView.ViewHolder {
    private T mData;

    public LibxViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    void setData(T data) {
        mData = data;
    }

    /**
     * The data of the last bind; null for header rows and before the first bind.
     */
    public T getData() {
        return mData;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public ImageView findImageView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setText(TextView view, CharSequence text, boolean goneIfEmpty) {
        ViewUtil.setText(view, text, goneIfEmpty);
    }

    /**
     * Replaces the row's click listener; the listener reads this holder at click time.
     */
    public void setOnItemClickListener(final OnItemClickListener<T> listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(LibxViewHolder.this);
            }
        });
    }
}
