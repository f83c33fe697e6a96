package libx.android.listview.adapter;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder over a view binding; the row view is the binding's root.
 */
public class LibxBindingViewHolder<T, VB extends ViewBinding> extends LibxViewHolder<T> {
    private final VB mBinding;

    public LibxBindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public VB getBinding() {
        return mBinding;
    }
}
