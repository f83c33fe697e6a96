/*
 * Extends SmartRefreshLayout with app-wide defaults and a few accessors. A static block runs once,
 * when the class is loaded. It registers on SmartRefreshLayout itself an initializer for scrolling
 * and load-more behaviour, a creator for a classic header that shows its last refresh time, and a
 * creator for a classic footer. Because these setters are static, they affect every refresh layout
 * built afterwards, not only this subclass. Instances add guarded touch dispatch, read access to
 * inherited state and an integer form of the no-more-data switch, while DefaultMultiListener
 * supplies empty callbacks.
 */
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

import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TapeRefreshLayout extends SmartRefreshLayout {

    static {
        // The initializer runs for each layout as it is constructed, so editing these flags
        // changes behaviour for every later layout. A single layout can still call the same
        // setters after construction to differ from these defaults.
        setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true); // 自动加载更多
                layout.setEnableOverScrollDrag(false);  // 禁止越界拖动
                layout.setEnableOverScrollBounce(true); // 开启越界回弹
                layout.setEnableLoadMoreWhenContentNotFull(true);   // 内容不满一屏时也允许加载更多
                layout.setEnableScrollContentWhenRefreshed(true);   // 刷新完成时滚动内容
            }
        });

        // Supplies the header for a layout that is given none of its own.
        setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context)
                        .setEnableLastTime(true);
            }
        });

        // Supplies the default footer in the same way the header creator above supplies the
        // header.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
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
     * Returns the inverse of the inherited no-more-data flag, so it turns false once that flag is
     * raised, for instance by setHasMore with any value other than 1.
     */
    public boolean canLoadMoreData() {
        return !mFooterNoMoreData;
    }

    /**
     * Wraps the parent's touch dispatch so that any Throwable it raises, Errors included, is
     * logged through LogUtil instead of propagating. The event is then reported as not consumed by
     * returning false, and if that happens on a down event, the rest of that gesture is not
     * delivered here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
        return false;
    }

    /**
     * Exposes inherited protected state, the content wrapper and the current refresh listener, to
     * code outside the library's package.
     */
    public RefreshContent getRefreshContent() {
        return mRefreshContent;
    }

    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    /**
     * Reports the inherited flag that controls whether pull-to-refresh is allowed.
     */
    public boolean isRefreshEnable() {
        return mEnableRefresh;
    }

    /**
     * Maps an integer flag onto setNoMoreData, where only 1 means more pages exist. For example,
     * setHasMore(1) calls setNoMoreData(false), while 0, 2 or any negative value all call
     * setNoMoreData(true).
     */
    public void setHasMore(int hasMore) {
        setNoMoreData(hasMore != 1);
    }



    /**
     * Gives an empty body for every OnMultiListener callback, covering header and footer motion,
     * release, animation start and finish, refresh, load-more and state change. Callers can
     * subclass it and override only the events they need.
     */
    public static class DefaultMultiListener implements OnMultiListener {

        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

        }

        @Override
        public void onHeaderFinish(RefreshHeader header, boolean success) {

        }

        @Override
        public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

        }

        @Override
        public void onFooterFinish(RefreshFooter footer, boolean success) {

        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        }
    }
}
