package com.android.tapechat.reddot;

import app.question.QuestionListRequest;

import cn.mivonia.tapeapp.account.LoginHelper;

import com.android.question.questionlist.QuestionListFragment;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.TSimpleDispatcher;

/**
 * Count of the questions in the user's box that wait for an answer (the app icon's badge). The
 * server has no unread endpoint, so the count is the total of the "new" question list
 * (QUESTION_LIST, source 1: asked to me, not answered).
 * <p>
 * The count is fetched again only when it is stale: before the first fetch and after
 * requestRefresh. State is kept on the main thread.
 */
public class UnreadTagHelper {

    public interface UnreadTagListener {
        /**
         * Called on the main thread after each successful fetch.
         */
        void onUnreadTagChanged(int qaUnDealCount);
    }

    private static final UnreadTagHelper sInstance = new UnreadTagHelper();

    private final TSimpleDispatcher<UnreadTagListener> mDispatcher = new TSimpleDispatcher<>();
    private int mQaUnDealCount = 0;
    private boolean mStale = true;
    private boolean mFetching = false;

    private UnreadTagHelper() {
    }

    public static UnreadTagHelper getInstance() {
        return sInstance;
    }

    public void addListener(UnreadTagListener listener) {
        mDispatcher.attachListener(listener);
    }

    public void removeListener(UnreadTagListener listener) {
        mDispatcher.detachListener(listener);
    }

    /**
     * The last fetched count; 0 before the first fetch.
     */
    public int getQaUnDealCount() {
        return mQaUnDealCount;
    }

    /**
     * Fetches the count when it is stale, or always when force is true. Does nothing while logged
     * out or while a fetch is running.
     */
    public void fetchIfNeeded(boolean force) {
        if (!force && !mStale) {
            return;
        }
        if (mFetching || !LoginHelper.getInstance().hasLoggedIn()) {
            return;
        }
        mFetching = true;
        QuestionListRequest request = new QuestionListRequest(1, "");
        request.setResultObjectClass(QuestionListFragment.QuestionListResp.class);
        request.send(new BaseRequest.ObjectCallBack<QuestionListFragment.QuestionListResp>() {
            @Override
            public void onResponse(int code, String msg, QuestionListFragment.QuestionListResp resp) {
                mFetching = false;
                if (code == 200 && resp != null) {
                    mStale = false;
                    mQaUnDealCount = resp.total;
                    mDispatcher.fireEvent((listener, args) -> listener.onUnreadTagChanged(mQaUnDealCount));
                }
            }
        });
    }

    /**
     * Marks the count stale and fetches it again; may be called from any thread (push arrival).
     */
    public void requestRefresh() {
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mStale = true;
                fetchIfNeeded(false);
            }
        });
    }
}
