package cn.mivonia.tapeapp.base;

import androidx.annotation.NonNull;

import n8.f_2;

import p8.g_2;

/**
 * Redeclares onRefresh as abstract so every subclass must supply its own refresh handling for g_2.
 */
public abstract class RefreshableFragment extends TapeBaseFragment implements g_2 {

    @Override
    public abstract void onRefresh(@NonNull f_2 refreshLayout);
}
