package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.zalrimex.utils.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import n8.f_2;

import p8.b_2;
import p8.c_2;
import p8.d_2;
import p8.g_2;

/**
 * Refresh layout that registers app-wide defaults and exposes some protected state of
 * SmartRefreshLayout.
 */
public class TapeRefreshLayout extends SmartRefreshLayout {

    static {
        // This static block runs once, when this class is first loaded. The initializer and the
        // creators are static on SmartRefreshLayout, so any refresh layout created after that
        // point gets them, not only this subclass.
        setDefaultRefreshInitializer(new d_2() {
            @Override
            public void initialize(@NonNull Context context, @NonNull f_2 layout) {
                layout.setEnableAutoLoadMore(true); // 自动加载更多
                layout.setEnableOverScrollDrag(false);  // 禁止越界拖动
                layout.setEnableOverScrollBounce(true); // 开启越界回弹
                layout.setEnableLoadMoreWhenContentNotFull(true);   // 内容不满一屏时也允许加载更多
                layout.setEnableScrollContentWhenRefreshed(true);   // 刷新完成时滚动内容
            }
        });

        setDefaultRefreshHeaderCreator(new c_2() {
            @NonNull
            @Override
            public n8.d_2 createRefreshHeader(@NonNull Context context, @NonNull f_2 layout) {
                //指定为经典Header
                return new ClassicsHeader(context)
                        .e(true);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new b_2() {
            @NonNull
            @Override
            public n8.c_2 createRefreshFooter(@NonNull Context context, @NonNull f_2 layout) {
                //指定为经典Footer
                return new ClassicsFooter(context);
            }
        });
    }

    public TapeRefreshLayout(Context context) {
        this(context, null);
    }

    public TapeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true until the footer has been put into the no-more-data state.
     */
    public boolean canLoadMoreData() {
        return !mFooterNoMoreData;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any throwable from touch dispatch is logged and the event is reported as unhandled, so
        // it does not propagate.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
        return false;
    }

    public n8.b_2 getRefreshContent() {
        return mRefreshContent;
    }

    public g_2 getRefreshListener() {
        return mRefreshListener;
    }

    public boolean isRefreshEnable() {
        return mEnableRefresh;
    }

    /**
     * Only 1 means more pages. Any other value, such as 0, 2 or -1, marks no more data.
     */
    public void setHasMore(int hasMore) {
        setNoMoreData(hasMore != 1);
    }



    /**
     * Every callback is empty, so subclasses override only the ones they need.
     */
    public static class DefaultMultiListener implements p8.f_2 {

        @Override
        public void onHeaderMoving(n8.d_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderReleased(n8.d_2 header, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderStartAnimator(n8.d_2 header, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderFinish(n8.d_2 header, boolean success) {

        }

        @Override
        public void onFooterMoving(n8.c_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterReleased(n8.c_2 footer, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterStartAnimator(n8.c_2 footer, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterFinish(n8.c_2 footer, boolean success) {

        }

        @Override
        public void onLoadMore(@NonNull f_2 refreshLayout) {

        }

        @Override
        public void onRefresh(@NonNull f_2 refreshLayout) {

        }

        @Override
        public void onStateChanged(@NonNull f_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        }
    }
}
