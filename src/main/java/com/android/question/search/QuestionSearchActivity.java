/*
 * Searches questions by keyword within one filter type and shows paged results under a header with
 * the type and total. Typing drives the search: the first non-empty keyword picks type 2 through
 * switchType, later edits reload the first page, and clearing the text empties the list.
 * switchType swaps in a fresh adapter for the chosen type. loadQuestions then sends a request
 * whose callback either replaces the list (empty cursor) or appends a page, and stores the next
 * cursor. Tapping the header opens FilterPopupWindow, whose choice comes back through
 * onFilterSelected and switches type.
 */
package com.android.question.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.question.QuestionListRequest;
import cn.mivonia.tapeapp.ListDivider;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeVBBaseActivity;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.databinding.QuestionSearchActivityBinding;
import com.android.question.questionlist.QuestionListFragment;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;

import com.android.question.questionlist.QuestionListAdapter;
import libx.android.listview.adapter.LibxBaseListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class QuestionSearchActivity extends TapeVBBaseActivity<QuestionSearchActivityBinding> implements FilterPopupWindow.FilterListener {

    @Override
    public String getPageId() {
        return "90011";
    }

    public View headerView;
    public TextView titleView;
    public QuestionListAdapter adapter;
    public String keyword;
    /**
     * -1 means no type is chosen yet; the first non-empty keyword sets it to 2, and after that it
     * changes only through switchType.
     */
    public int searchType = -1;
    /**
     * An empty string asks for the first page; each successful response replaces it.
     */
    public String nextCursor;
    /**
     * Kept so each first-page response can rewrite the header as title plus total.
     */
    public String typeTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setClickListener(R.id.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.questionSearchEt.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = binding.questionSearchEt.getInputText();
                if(TextUtils.isEmpty(keyword)) {
                    if(adapter != null) {
                        // Empty text sends no request; it only clears the list.
                        adapter.clearAll();
                    }
                } else {
                    // switchType loads by itself, so only one branch sends a request.
                    if(searchType == -1) {
                        switchType(2,ResourceUtil.getString(R.string.question_list_tab_answered));
                    } else {
                        // Each edit that leaves text restarts from the first page.
                        nextCursor = "";
                        loadQuestions(nextCursor);
                    }
                }

            }
        });

        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh is off, so in practice only load-more fires, continuing from the cursor
        // the last response left.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadQuestions(nextCursor);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nextCursor = "";
                loadQuestions(nextCursor);
            }
        });
        binding.questionList.setDivider(DeviceUtil.dip2px(1), ListDivider.getColor());
        // Inflated against the list with attachToRoot false, so it gets layout params but stays
        // detached until a first-page response adds it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.question_search_header,
                binding.questionList,false);

        titleView = headerView.findViewById(R.id.question_type_title);
        headerView.findViewById(R.id.question_type_filter).setVisibility(View.VISIBLE);
        View filterView = headerView.findViewById(R.id.question_type_filter);
        // The whole header opens the popup, anchored under the filter view; the choice returns
        // through onFilterSelected.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterPopupWindow.show(filterView,QuestionSearchActivity.this);
            }
        });
        binding.questionSearchEt.requestFocus();
        // The keyboard is shown 100 ms later on the main thread, after the focus request.
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.show(binding.questionSearchEt);
            }
        },100);

    }

    /**
     * Builds a new adapter instead of reusing one, since QuestionListAdapter takes the type in its
     * constructor. The header is detached from the old list first so the next first-page load can
     * add it to the new adapter.
     */
    public final void switchType(int type,String title) {
        searchType = type;
        typeTitle = title;
        if(adapter != null) {
            adapter.clearAll();
            ViewUtil.removeFromParent(headerView);
        }
        adapter = new QuestionListAdapter(type);
        adapter.setPageId(getPageId());
        binding.questionList.setAdapter(adapter);
        // State 11 is shown whenever the list is empty and state 0 otherwise.
        adapter.setEmptyStateListener(new LibxBaseListAdapter.OnListEmptyListener() {
            @Override
            public void onEmpty(boolean isEmpty, boolean hasFilter) {
                if(isEmpty) {
                    binding.stateView.showState(11);
                } else {
                    binding.stateView.showState(0);
                }
            }

        });
        titleView.setText(title);
        nextCursor = "";
        loadQuestions(nextCursor);
    }

    // 游标为空时表示重新加载第一页
    public final void loadQuestions(String lastCursor) {
        // Captured for the callback so it knows whether to replace or append.
        boolean refresh = "".equals(lastCursor);
        // 将筛选类型转换为请求的 filter 参数
        int filter = 0;
        // Types 3 and 4 swap when mapped, so type 3 sends filter 4; types 1 and 2 pass through,
        // and -1 or any other value sends 0.
        if(searchType == 2) {
            filter = 2;
        } else if(searchType == 3) {
            filter = 4;
        } else if(searchType == 4) {
            filter = 3;
        } else if(searchType == 1) {
            filter = 1;
        }
        QuestionListRequest request = new QuestionListRequest(filter,lastCursor);
        request.setResultObjectClass(QuestionListFragment.QuestionListResp.class);
        // An empty keyword is left out of the request.
        if (!TextUtils.isEmpty(keyword)) {
            request.setKeyword(keyword);
        }
        request.addParams("from",mFrom);
        request.addParams("page_id",getPageId());

        request.send(new BaseRequest.ObjectCallBack<QuestionListFragment.QuestionListResp>() {
            @Override
            public void onResponse(int code, String message, QuestionListFragment.QuestionListResp resp) {
                // Responses that arrive while the activity is closing, or before any adapter
                // exists, are dropped.
                if (adapter == null || isFinishing() || isDestroyed()) {
                    return;
                }
                if (refresh) {
                    // Ends the refresh or load-more spinner that matches this request and passes
                    // whether it succeeded.
                    binding.refreshLayout.finishRefresh(code == 200);
                } else {
                    binding.refreshLayout.finishLoadMore(code == 200);
                }
                if (code == 200) {
                    // For type 2, each returned question gets the logged-in user's info as its
                    // answer user.
                    if(searchType == 2) {
                        for(Question question : resp.list) {
                            question.setAnswerUser(LoginHelper.getInstance().getUserInfo());
                        }
                    }
                    if (refresh) {
                        adapter.clearAll();
                        // The header is detached and re-added so it stays once at the top after
                        // clearAll.
                        ViewUtil.removeFromParent(headerView);
                        adapter.addHeaderView(headerView);
                        adapter.bindData(resp.list);
                        // Example: a title T and a total of 12 give T（12） with full-width
                        // brackets.
                        titleView.setText(String.format("%s（%d）",typeTitle,resp.total));
                    } else {
                        adapter.appendAll(resp.list);
                    }
                    nextCursor = resp.nextCb;
                    // Load-more stays available only while hasMore is 1; any other value marks the
                    // end.
                    binding.refreshLayout.setNoMoreData(resp.hasMore != 1);
                } else {
                    ToastUtil.show(message);
                    // On failure the server message is toasted, and state 23 is shown only if
                    // nothing is listed, so a failed load-more keeps the items already shown.
                    if(adapter.isListEmpty()) {
                        binding.stateView.showState(23);
                    }
                }

            }
        });
    }


    @Override
    public void onFilterSelected(int type, String name) {
        switchType(type,name);
    }
}
