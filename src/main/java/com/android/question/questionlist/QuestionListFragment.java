/*
 * Shows a paged list of questions for one list type, taken from the "list_type" argument. When the
 * view is created, it registers for login and event-bus callbacks and wires the pull-to-refresh
 * layout to fetchList. It then shows cached items stored for the current user and type. fetchList
 * sends a cursor-based request: a refresh resets the cursor, caches the page and replaces the
 * adapter data, while a load-more appends. Question events and login changes remove items, mark
 * the list for reload or refetch it, and updateCountHeader keeps the count header above the list
 * in step with totalCount.
 */
package com.android.question.questionlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.question.QuestionListRequest;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeVBBaseFragment;
import cn.mivonia.tapeapp.tools.DataCacheHelper;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.RecycledViewPoolHelper;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.databinding.QuestionNewTabListLayoutBinding;
import com.android.question.event.QuestionEvent;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import libx.android.listview.adapter.LibxBaseListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionListFragment
        extends TapeVBBaseFragment<QuestionNewTabListLayoutBinding> implements LoginHelper.IUserInfoStateListener {
    /**
     * Read from the arguments in onCreate; it picks the page id, page name, request type, header
     * text and how question events are handled.
     */
    public int listType;
    public QuestionListAdapter adapter;
    /**
     * Starts empty and is replaced by the response's nextCb after each successful fetch; only
     * load-more requests send it.
     */
    public String cursor;
    /**
     * Last value given to updateCountHeader, never below zero; removals lower it locally without
     * asking the server.
     */
    public int totalCount = 0;
    /**
     * Inflated once on first need and added to the adapter; nulled in onDestroyView so a recreated
     * view gets a fresh header.
     */
    public View headerView;
    public TextView headerTitle;
    /**
     * Starts true so the first onResume fetches; a successful fetch clears it, while loading the
     * cache or a reply event in list type 2 sets it again.
     */
    public boolean needReload = true;

    public static QuestionListFragment newInstance(int listType) {
        return newInstanceWithSource(listType, "");
    }

    /**
     * The source is stored under "from" but never read in this class.
     */
    public static QuestionListFragment newInstanceWithSource(int listType, String source) {
        QuestionListFragment questionNewTabListFragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_type", listType);
        bundle.putString("from", source);
        questionNewTabListFragment.setArguments(bundle);
        return questionNewTabListFragment;
    }

    public QuestionListFragment() {
        cursor = "";
    }

    @Override
    public String getPageId() {
        // Types 1 to 5 have ids; any other type gets an empty id.
        if (listType == 1) {
            return "90005";
        }
        if (listType == 2) {
            return "90006";
        }
        if (listType == 3) {
            return "90007";
        }
        if (listType == 4) {
            return "90008";
        }
        if (listType == 5) {
            return "90009";
        }
        return "";
    }

    @Override
    public String getPageName() {
        if (listType == 1) {
            return "问答-未答列表";
        }
        if (listType == 2) {
            return "问答-已答列表";
        }
        if (listType == 3) {
            return "问答-有回答列表";
        }
        if (listType == 4) {
            return "问答-未回答列表";
        }
        // Types without their own label fall back to a generic one with the number appended, e.g.
        // type 5 gives "问答-列表5".
        return "问答-列表" + listType;
    }

    /**
     * Must run before loadCache, since that path calls updateCountHeader and bindData on the
     * adapter created here.
     */
    public final void initView() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchList(true);
            }
        });
        binding.questionList.setAdapter(adapter = new QuestionListAdapter(listType));
        adapter.setPageId(getPageId());
        binding.stateView.setEmptyRes(R.drawable.empty_data_no_ic, ResourceUtil.getString(R.string.addressbook_blank));
        adapter.setEmptyStateListener(new LibxBaseListAdapter.OnListEmptyListener() {
            @Override
            public void onEmpty(boolean error, boolean customizedEmpty) {
                // The error flag is ignored; only the customized flag chooses which state the
                // state view shows.
                if (customizedEmpty) {
                    binding.stateView.showState(11);
                } else {
                    binding.stateView.showState(0);
                }
            }
        });
        binding.questionList.setRecycledViewPool(RecycledViewPoolHelper.getQuestionPool());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the type in onCreate, before the view exists, lets initView build the adapter
        // with the right type.
        if (getArguments() != null) {
            listType = getArguments().getInt("list_type");
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the listener and event-bus registration made in onViewCreated, so callbacks do
        // not reach a destroyed view.
        super.onDestroyView();
        EventHelper.unregister(this);
        LoginHelper.getInstance().detachUserStateListener(this);
        headerView = null;
        headerTitle = null;
    }

    @Override
    public void onLogin(@NonNull UserInfo userInfo) {
        fetchList(true);
    }

    @Override
    public void onLoginSwitch(@NonNull UserInfo userInfo) {
    }

    @Override
    public void onLogout() {
        // Only the on-screen list is cleared; the cache for the previous user's key stays in
        // storage.
        adapter.clearList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final QuestionEvent questionEvent) {
        // Branches are tried in order and only the first match runs.
        if (questionEvent.isDeleteEvent() || questionEvent.isBlockEvent()) {
            removeQuestion(questionEvent.question);
        } else if (questionEvent.isRemoveBlockEvent()) {
            fetchList(true);
        } else if (listType == 2 && questionEvent.isReplyEvent()) {
            needReload = true;
        } else if ((listType == 1 && questionEvent.isReplyEvent()) || questionEvent.isDeleteEvent()) {
            // The removal is delayed by 500 ms; if fewer than 5 items remain afterwards, a
            // load-more is started to refill the list.
            post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.remove(questionEvent.question)) {
                        updateCountHeader(totalCount - 1);
                    }
                    if (adapter.getDataCount() < 5) {
                        binding.refreshLayout.autoLoadMore();
                    }
                }
            }, 500);
        } else if (listType == 3) {
            // For type 3 only the count is lowered; no item is removed from the adapter.
            post(new Runnable() {
                @Override
                public void run() {
                    updateCountHeader(totalCount - 1);
                    if (adapter.getDataCount() < 5) {
                        binding.refreshLayout.autoLoadMore();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fetch happens on resume only while needReload is set, so returning to the page does
        // not refetch after a successful load.
        if (needReload) {
            fetchList(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUserInfoUpdate(@NonNull UserInfo userInfo) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginHelper.getInstance().attachUserStateListener(this);
        EventHelper.register(this);
        initView();
        loadCache();
    }

    public final String buildCacheKey() {
        // The key depends on type and user, e.g. type 2 for user id 42 gives "CACHE_KEY_2_42", so
        // users and tabs never share cached lists.
        return "CACHE_KEY_" + listType + "_" + LoginHelper.getInstance().getUserId();
    }

    public final void loadCache() {
        String json = DataCacheHelper.get(buildCacheKey());
        if (!TextUtils.isEmpty(json)) {
            List<Question> localData = JsonUtil.fromJson(json, new TypeToken<List<Question>>() {
            }.getType());
            // The header count is the cached list's size, not the server total, until a refresh
            // replaces it.
            if (localData != null && !localData.isEmpty()) {
                updateCountHeader(localData.size());
                adapter.bindData(localData);
                needReload = true;//保证缓存数据也能刷新
            }
        }
    }

    public final void removeQuestion(Question question) {
        // The count drops only when the adapter really held the question. An emptied list gets a
        // full refresh, which restarts the cursor; below 5 items a load-more is triggered instead.
        if (adapter.remove(question)) {
            updateCountHeader(totalCount - 1);
        }
        if (adapter.getDataCount() == 0) {
            fetchList(true);
        } else if (adapter.getDataCount() < 5) {
            binding.refreshLayout.autoLoadMore();
        }
    }

    public final void fetchList(final boolean refresh) {
        // A refresh always starts from the first page, whatever cursor the previous load left.
        String finalCursor = refresh ? "" : cursor;
        // Types 1 to 4 are sent unchanged; any other type is sent as 0.
        int type = 0;
        if (listType == 1) {
            type = 1;
        } else if (listType == 2) {
            type = 2;
        } else if (listType == 3) {
            type = 3;
        } else if (listType == 4) {
            type = 4;
        }
        QuestionListRequest request = new QuestionListRequest(type, finalCursor);
        request.setResultObjectClass(QuestionListResp.class);
        request.send(new BaseRequest.ObjectCallBack<QuestionListResp>() {
            @Override
            public void onResponse(int errCode, String toast, QuestionListResp resp) {
                // The refresh or load indicator is finished before the body is checked, so it also
                // stops on failure.
                if (refresh) {
                    binding.refreshLayout.finishRefresh(errCode == 200);
                } else {
                    binding.refreshLayout.finishLoadMore(errCode == 200);
                }
                if (errCode == 200 && resp != null) {
                    // Type 2 items are given the logged-in user as their answerer before they are
                    // bound.
                    if (listType == 2) {
                        for (Question question : resp.list) {
                            question.setAnswerUser(LoginHelper.getInstance().getUserInfo());
                        }
                    }
                    needReload = false;
                    cursor = resp.nextCb;
                    if (refresh) {
                        // Only refresh results are cached, so the cache holds the first page,
                        // which loadCache shows the next time.
                        DataCacheHelper.save(buildCacheKey(), JsonUtil.toJson(resp.list));
                        updateCountHeader(resp.total);
                        adapter.bindData(resp.list);
                    } else {
                        adapter.appendAll(resp.list);
                    }
                    // Only hasMore equal to 1 keeps load-more enabled; any other value marks the
                    // end.
                    binding.refreshLayout.setNoMoreData(resp.hasMore != 1);
                } else {
                    ToastUtil.show(toast);
                }
            }
        });
    }

    public final void updateCountHeader(int total) {
        // Removals can push the count below zero, e.g. totalCount 0 minus 1 gives -1, which is
        // clamped to 0 and hides the title.
        if (total < 0) {
            total = 0;
        }
        totalCount = total;
        String title = "";
        if (listType == 1) {
            title = ResourceUtil.getString(R.string.question_list_count_new, total);
        } else if (listType == 2) {
            title = ResourceUtil.getString(R.string.question_list_count_answered, total);
        } else if (listType == 3) {
            title = ResourceUtil.getString(R.string.question_list_count_my_answer, total);
        } else if (listType == 4) {
            title = ResourceUtil.getString(R.string.question_list_count_my_un_answer, total);
        }
        // Types outside 1 to 4 get no header, though totalCount is still updated.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (headerView == null) {
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.question_list_header, null);
            headerTitle = headerView.findViewById(R.id.question_type_title);
            adapter.addHeaderView(headerView);
        }
        if(total == 0){
            headerTitle.setVisibility(View.GONE);
        }else {
            headerTitle.setVisibility(View.VISIBLE);
        }
        headerTitle.setText(title);
    }

    /**
     * Gson maps the JSON "data" key to list; nextCb is the cursor for the next page and total
     * feeds the header count.
     */
    public static class QuestionListResp extends BaseResponse {

        public String nextCb;
        @SerializedName("data")
        public List<Question> list;
        public int hasMore;
        public int total;
    }

}
