package libx.android.listview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrimex.utils.ReflectHelper;

import libx.android.listview.Utils;
import libx.android.listview.listeners.OnItemVBClickListener;

/**
 * Adapter with one row type, inflated through the static inflate(LayoutInflater, ViewGroup,
 * boolean) of the binding class.
 */
public abstract class SingleTypeVBAdapter<T, VB extends ViewBinding>
        extends LibxBaseListAdapter<T, LibxBindingViewHolder<T, VB>> {

    private OnItemVBClickListener<T, VB> mOnItemVBClickListener;

    public SingleTypeVBAdapter() {
    }

    /**
     * The binding class of the rows: by default the second type argument of the adapter's class,
     * so a subclass that keeps VB generic must override this.
     */
    public Class<?> getViewBindingClass() {
        return Utils.getInterfaceClass(getClass(), 1);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    protected LibxBindingViewHolder<T, VB> onCreateDataViewHolder(@NonNull ViewGroup parent,
                                                                  int viewType) {
        VB binding = (VB) ReflectHelper.invokeStaticMethod(getViewBindingClass(), "inflate",
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInflater.from(parent.getContext()), parent, false);
        final LibxBindingViewHolder<T, VB> holder = new LibxBindingViewHolder<>(binding);
        if (mOnItemVBClickListener != null) {
            final OnItemVBClickListener<T, VB> listener = mOnItemVBClickListener;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder);
                }
            });
        }
        return holder;
    }

    /**
     * Applies to rows created after this call.
     */
    public void setOnItemVBClickListener(OnItemVBClickListener<T, VB> listener) {
        mOnItemVBClickListener = listener;
    }
}
