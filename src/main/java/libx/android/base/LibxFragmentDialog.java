package libx.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrimex.utils.ReflectHelper;

import libx.android.listview.Utils;

/**
 * Fragment dialog whose content is the view binding named by the first type argument of the
 * subclass, inflated through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
public abstract class LibxFragmentDialog<VB extends ViewBinding> extends BaseFragmentDialog {
    private VB mBinding;

    public LibxFragmentDialog() {
    }

    /**
     * Null until onCreateView has run.
     */
    public VB getBinding() {
        return mBinding;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = (VB) ReflectHelper.invokeStaticMethod(Utils.getInterfaceClass(getClass(), 0),
                "inflate", new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, container, false);
        return mBinding.getRoot();
    }
}
