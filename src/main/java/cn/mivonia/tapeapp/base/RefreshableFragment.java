package cn.mivonia.tapeapp.base;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Redeclares onRefresh as abstract so every subclass must supply its own refresh handling for OnRefreshListener.
 */
public abstract class RefreshableFragment extends TapeBaseFragment implements OnRefreshListener {

    @Override
    public abstract void onRefresh(@NonNull RefreshLayout refreshLayout);
}
