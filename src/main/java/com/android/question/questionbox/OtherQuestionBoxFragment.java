/*
 * Shows one user's question box: a header with avatar, nickname and a card holding the box
 * description, above a cursor-paged list of answered questions. When the view is created it
 * registers with EventHelper, reads its arguments, builds the adapter and header, loads the first
 * page and the box info, and then wires pull-to-refresh. The loading flag and nextCursor are
 * shared by every list request, so only one request runs at a time and each page continues from
 * the last cursor. Event bus messages later restyle the card or edit the list in place.
 * checkOwnBox splits the behaviour: the owner gets settings, nickname editing and sharing, and a
 * visitor tapping the card opens the ask screen.
 */
package com.android.question.questionbox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeVBBaseFragment;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.TapeAlertEditDialog;

import com.android.question.R;
import com.android.question.activity.QuestionDetailActivity;
import com.android.question.activity.QuestionPublishActivity;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.beans.QuestionSceneType;
import com.android.question.beans.QuestionTopType;
import com.android.question.databinding.QuestionBoxOtherFragmentBinding;
import com.android.question.databinding.QuestionListItemOtherQaBinding;
import com.android.question.dialogs.QuestionBoxGuideDialog;
import com.android.question.event.QuestionBoxEvent;
import com.android.question.event.QuestionEvent;
import com.android.question.make.QuestionBoxNewActivity;
import com.android.question.protocols.UserAnsweredListRequest;
import com.android.question.setting.QuestionBoxSettingActivity;
import com.android.question.share.QuestionShareDialog;
import com.android.question.tools.QuestionActionHelper;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.ColorUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.zalrimex.views.roundcorner.RCImageView;

import app.question.QuestionBoxGetRequest;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.LibxViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;
import libx.android.listview.listeners.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class OtherQuestionBoxFragment extends TapeVBBaseFragment<QuestionBoxOtherFragmentBinding> {
    /**
     * Box owner, read from the "user_info" argument; while null, list requests, box fetches and
     * label updates all return early.
     */
    public UserInfo userInfo;
    /**
     * Taken from the "EXTRA_QUESTION_BOX" argument when present, otherwise filled by fetchBoxInfo,
     * and replaced by QuestionBoxEvent on the viewer's own box.
     */
    public QuestionBoxInfo boxInfo;
    /**
     * Inflated once and added as the adapter header; cardLayout, cardBgView, messageText and
     * messageLabel are all looked up inside it.
     */
    public View headerView;
    public RCConstraintLayout cardLayout;
    public RCImageView cardBgView;
    public TextView messageText;
    public TextView messageLabel;
    public SingleTypeVBAdapter<Question, QuestionListItemOtherQaBinding> questionAdapter;

    /**
     * Cursor for the next page, copied from the response's nextCb; an empty string makes
     * requestQuestions load the first page again.
     */
    public String nextCursor;
    /**
     * Total answer count from the last successful page, lowered locally when a question is deleted
     * or blocked.
     */
    public int totalCount = 0;
    /**
     * Set while a list request is in flight; requestQuestions drops any call made meanwhile, so a
     * refresh started during a load-more is ignored.
     */
    public boolean loading = false;

    /**
     * Only "user_info" and "from" are stored, so an instance built here has no box info or topic
     * id, and bindData has to fetch the box info.
     */
    public static OtherQuestionBoxFragment newInstance(UserInfo userInfo, String from) {
        OtherQuestionBoxFragment fragment = new OtherQuestionBoxFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfo);
        bundle.putSerializable("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the new nickname to USER_MODIFY; on errno 200 it also updates the nickName cached on
     * the logged-in user. The header text is set by the caller before the request, and this
     * callback leaves it unchanged on either outcome.
     */
    public final void sendNickNameUpdate(String nickName) {
        TapeBaseRequest.load(ApiPath.USER_MODIFY).addParams("nickName", nickName).request(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int errno, String errmsg, JsonWrapper data) {
                if (errno == 200) {
                    LoginHelper.getInstance().getUserInfo().nickName = nickName;
                    ToastUtil.show("修改成功");
                } else {
                    ToastUtil.show(errmsg);
                }
            }
        });
    }

    public final void bindListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click here calls getActivity() with no null check.
                getActivity().finish();
            }
        });
        // Load-more continues from nextCursor; refresh clears the cursor first so later load-mores
        // start again from the first page's cursor.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestQuestions(nextCursor);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nextCursor = "";
                requestQuestions("");
            }
        });
    }

    /**
     * Visitors see the name with all compound drawables cleared; the name and avatar are filled
     * only when userInfo is known.
     */
    public void refreshUserHeader() {
        if (!checkOwnBox()) {
            binding.userName.setCompoundDrawables(null, null, null, null);
        }
        if (userInfo != null) {
            binding.userName.setText(userInfo.getNickName());
            ImageLoader.showImage(binding.userHead, userInfo.avatar, R.drawable.default_head);
        }
    }

    /**
     * Needs headerView to exist. For example, a total of 3 selects mine_avatar_answer formatted
     * with the nickname and 3, while 0 or less selects mine_avatar_blank with only the nickname.
     */
    public final void updateAnswerLabel(int total) {
        if (userInfo == null) {
            return;
        }
        TextView label = headerView.findViewById(R.id.label);
        if (total > 0) {
            label.setText(ResourceUtil.getString(R.string.mine_avatar_answer, userInfo.getNickName(), total));
        } else {
            label.setText(ResourceUtil.getString(R.string.mine_avatar_blank, userInfo.getNickName()));
        }
    }

    /**
     * The dialog is prefilled with the current nickname; on confirm the header shows the new text
     * at once and then the update request is sent.
     */
    public final void showEditNicknameDialog() {
        TapeAlertEditDialog.EditBuilder builder = new TapeAlertEditDialog.EditBuilder();
        builder.setContent(userInfo.nickName);
        builder.setTitle("修改昵称");
        builder.setBtnText(ResourceUtil.getString(R.string.confirm));
        TapeAlertEditDialog dialog = TapeAlertEditDialog.newInstance(builder);
        dialog.setContext(getContext());
        dialog.show(new TapeAlertEditDialog.OnConfirmListener() {
            @Override
            public void onConfirm(@NonNull String content) {
                binding.userName.setText(content);
                sendNickNameUpdate(content);
            }
        });
    }

    /**
     * An empty description keeps whatever text the card already shows. The text colour comes from
     * cardTxt through string2Color, or falls back to text_dark, and the page and card backgrounds
     * are drawn by the box info itself.
     */
    public final void applyBoxInfo(QuestionBoxInfo boxInfo) {
        if (!TextUtils.isEmpty(boxInfo.description)) {
            messageText.setText(boxInfo.description);
        }
        if (!TextUtils.isEmpty(boxInfo.cardTxt)) {
            messageText.setTextColor(ColorUtil.string2Color(boxInfo.cardTxt));
        } else {
            messageText.setTextColor(ResourceUtil.getColor(R.color.text_dark));
        }
        boxInfo.showBoxBg(binding.questionBoxBg);
        boxInfo.showBoxCardBg(cardBgView);

        // A non-empty colour taken from the field's cardTxt overrides the colour set above. In
        // every caller shown here, the argument is this same field.
        if (this.boxInfo != null) {
            if (!TextUtils.isEmpty(this.boxInfo.cardTxt)) {
                messageText.setTextColor(ColorUtil.string2Color(this.boxInfo.cardTxt));
            }
            // A cardBg that starts with "#" gets a 30dp margin on every side of the card and a 4dp
            // top margin on the label.
            if (this.boxInfo.cardBg != null && this.boxInfo.cardBg.startsWith("#")) {
                ViewUtil.setMargins(cardLayout, DeviceUtil.dip2px(30.0F), DeviceUtil.dip2px(30.0F), DeviceUtil.dip2px(30.0F), DeviceUtil.dip2px(30.0F));
                ViewUtil.setMarginTop(messageLabel, DeviceUtil.dip2px(4.0F));
            }
        }
    }

    /**
     * Runs after initView, because applyBoxInfo writes to the header views that initHeaderView
     * looked up. Box info passed in the arguments is applied at once; otherwise it is fetched.
     */
    public final void bindData() {
        refreshUserHeader();
        nextCursor = "";
        requestQuestions("");
        if (boxInfo == null) {
            fetchBoxInfo();
        } else {
            applyBoxInfo(boxInfo);
        }
    }

    @Override
    public String getPageId() {
        // For example, user id 42 gives "90001-42", and a null user gives just "90001-".
        return userInfo == null ? "90001-" : ("90001-" + userInfo.userId);
    }

    @Override
    public String getPageName() {
        return "其他提问箱";
    }

    /**
     * The adapter is assigned before initHeaderView runs, because that method adds the header to
     * questionAdapter.
     */
    public final void initView() {
        boxInfo = (QuestionBoxInfo) getArguments().getSerializable("EXTRA_QUESTION_BOX");
        userInfo = (UserInfo) getArguments().getSerializable("user_info");
        // Owner-only controls stay in their layout default state for visitors and get no click
        // handlers.
        if (checkOwnBox()) {
            QuestionBoxGuideDialog.showIfNeeded(getContext());
            binding.settingBtn.setVisibility(View.VISIBLE);
            binding.settingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionBoxSettingActivity.start(getContext());
                }
            });

            binding.icEdit.setVisibility(View.VISIBLE);
            binding.icEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userInfo != null) {
                        showEditNicknameDialog();
                    }
                }
            });
            binding.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TapeRouteDispatcher.dispatch("popi://headModify");
                }
            });
        }

        binding.listView.setDivider(DeviceUtil.dip2px(15), 0);
        binding.listView.setAdapter(questionAdapter = new SingleTypeVBAdapter<Question, QuestionListItemOtherQaBinding>() {
            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<Question, QuestionListItemOtherQaBinding> holder) {
                // The question text getter receives 120 and the answer text getter receives 52.
                holder.setText(R.id.question_content, holder.getData().getQuestionText(120));
                holder.setText(R.id.question_answer, holder.getData().getAnswerText(52));
                holder.setText(R.id.answer_time, holder.getData().getAnswerTimeStr());
                // The avatar of the question's own answer user wins. Otherwise the box owner's
                // avatar is shown, and an answered question also gets the owner set as its answer
                // user, so getAnswerUser is non-null on later binds.
                if (holder.getData().getAnswerUser() != null) {
                    ImageLoader.showImage(holder.getBinding().userHead, holder.getData().getAnswerUser().avatar, R.drawable.default_head);
                } else if (userInfo != null) {
                    // Answers on this box were written by the box owner
                    if (holder.getData().answer != null) {
                        holder.getData().setAnswerUser(userInfo);
                    }
                    ImageLoader.showImage(holder.getBinding().userHead, userInfo.avatar, R.drawable.default_head);
                }
                ImageView isTopIcon = holder.findImageView(R.id.iv_top);
                ImageView moreActionIcon = holder.findImageView(R.id.iv_more);

                // The pin icon is shown only when isTop equals the TYPE_TOP code, and hidden
                // otherwise.
                if (holder.getData().isTop == QuestionTopType.TYPE_TOP.getCode()) {
                    isTopIcon.setVisibility(View.VISIBLE);
                } else {
                    isTopIcon.setVisibility(View.GONE);
                }

                // The scene passed to the action menu depends on whether the viewer owns this box.
                moreActionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkOwnBox()) {
                            QuestionActionHelper.showMoreActions(v, holder.getData(), QuestionSceneType.FROM_MINE_QUESTION_BOX);
                        } else {
                            QuestionActionHelper.showMoreActions(v, holder.getData(), QuestionSceneType.FROM_OTHER_QUESTION_BOX);
                        }
                    }
                });
            }

            @Override
            public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType, @NonNull LibxViewHolder<Question> holder) {
                super.onViewHolderCreated(parent, viewType, holder);
                // A tapped row opens the question detail, tagged with this page's id.
                holder.setOnItemClickListener(new OnItemClickListener<Question>() {
                    @Override
                    public void onItemClick(@NonNull LibxViewHolder<Question> holder) {
                        QuestionDetailActivity.startWithQuestion(OtherQuestionBoxFragment.this.getContext(), holder.getData(),
                                OtherQuestionBoxFragment.this.getPageId());
                    }
                });
            }
        });
        initHeaderView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewCreated.
        EventHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pushes the label down to 120dp above the bottom of the root view. For example, a root
        // height of 1800px at density 3 gives 1800 − 360 = 1440px. It uses headerView, so it needs
        // initHeaderView to have run.
        if (!hidden) {
            TextView labelView = headerView.findViewById(R.id.label);
            int marginTop = binding.getRoot().getHeight() - DeviceUtil.dip2px(120);
            LogUtil.d("marginTop=" + marginTop);
            ViewUtil.setMarginTop(labelView, marginTop);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionBoxEvent event) {
        // Applies only on the viewer's own box; the event's box info replaces the field before
        // restyling, so the card and the share and edit actions all use the new data.
        if (event.boxInfo != null && userInfo != null && checkOwnBox()) {
            boxInfo = event.boxInfo;
            applyBoxInfo(boxInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView reads the arguments and builds the adapter and header, bindData
        // needs those views, and the listeners come last.
        EventHelper.register(this);
        initView();
        bindData();
        bindListeners();
    }

    public final void initHeaderView() {
        // The null guard keeps the header from being added twice; the view lookups and click
        // handlers are redone on each call.
        if (headerView == null) {
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.question_box_new_header_layout, null, false);
            questionAdapter.addHeaderView(headerView);
        }
        cardLayout = headerView.findViewById(R.id.question_box_card);
        cardBgView = headerView.findViewById(R.id.question_box_card_bg);
        messageText = headerView.findViewById(R.id.question_message);
        messageLabel = headerView.findViewById(R.id.question_message_label);
        TextView shareBtn = headerView.findViewById(R.id.btn_share);
        // The owner gets a share button, and tapping the card opens the box editor. A visitor has
        // no share button, and tapping the card opens the ask screen with the optional "topic_id"
        // argument, which is null when it is absent.
        if (checkOwnBox()) {
            shareBtn.setVisibility(View.VISIBLE);
            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionShareDialog.newInstance(getContext(), boxInfo, getPageId(), getPageId());
                }
            });
            messageLabel.setText(R.string.box_tips2);
            headerView.findViewById(R.id.question_box_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuestionBoxNewActivity.start(getContext(), boxInfo, getPageId());
                }
            });
        } else {
            shareBtn.setVisibility(View.GONE);
            messageLabel.setText(R.string.box_tips3);
            headerView.findViewById(R.id.question_box_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userInfo != null) {
                        String topicId = getArguments().getString("topic_id");
                        QuestionPublishActivity.start(getContext(), userInfo, boxInfo, topicId, getPageId());
                    }
                }
            });
        }
        // Shows the blank label until the first page returns its total.
        updateAnswerLabel(0);
    }

    public final boolean checkOwnBox() {
        // False whenever userInfo is null.
        return userInfo != null && userInfo.isMyself();
    }

    public final void fetchBoxInfo() {
        if (userInfo == null) {
            return;
        }
        QuestionBoxGetRequest request = new QuestionBoxGetRequest(userInfo.userId);
        // errno 200 stores and applies the box info. errno 1023 closes the host activity, when
        // there is one, and shows the message. Any other error closes it only when the message
        // contains 注销, and shows the message in every case.
        request.fetchBoxInfo(true, new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int errno, String errmsg, QuestionBoxInfo data) {
                if (errno == 200) {
                    boxInfo = data;
                    applyBoxInfo(boxInfo);
                } else if (errno == 1023) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    ToastUtil.show(errmsg);
                } else {
                    if (errmsg.contains("注销") && getActivity() != null) {
                        getActivity().finish();
                    }
                    ToastUtil.show(errmsg);
                }
            }
        });
    }

    /**
     * Returns early while a request is pending or the user is unknown.
     */
    public final void requestQuestions(String cursor) {
        if (userInfo == null || loading) {
            return;
        }
        // An empty cursor loads the first page and replaces the list
        boolean isRefresh = "".equals(cursor);
        loading = true;
        // If nextCursor is still empty when load-more fires, the call is handled as a refresh and
        // replaces the list.
        new UserAnsweredListRequest(userInfo.userId, cursor).send(new BaseRequest.ObjectCallBack<UserAnsweredListRequest.Resp>() {
            @Override
            public void onResponse(int errno, String errmsg, UserAnsweredListRequest.Resp data) {
                // The refresh layout's indicator is always finished, even on failure, with errno
                // 200 used as the success flag.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(errno == 200);
                } else {
                    binding.refreshLayout.finishLoadMore(errno == 200);
                }

                if (errno == 200 && data != null) {
                    if (isRefresh) {
                        // A refresh replaces the adapter data, and a load-more appends to it.
                        questionAdapter.bindData(data.list);
                    } else {
                        questionAdapter.appendAll(data.list);
                    }
                    nextCursor = data.nextCb;
                    // hasMore of 1 keeps load-more enabled; any other value marks the list as
                    // having no more data.
                    binding.refreshLayout.setNoMoreData(data.hasMore == 1 ? false : true);
                    totalCount = data.total;
                    updateAnswerLabel(data.total);
                } else {
                    ToastUtil.show(getContext(), errmsg);
                }
                // Cleared on success and failure alike, so the next refresh or load-more can run.
                loading = false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEvent event) {
        // Delete and block remove the row without reloading. Reply and unblock reload the first
        // page. A pin moves the row to the top, while an unpin reloads the first page instead of
        // moving the row locally.
        if (event.isDeleteEvent() || event.isBlockEvent()) {
            questionAdapter.remove(event.question);
            // The count never drops below zero: 5 becomes 4, 1 becomes 0, and 0 stays 0.
            totalCount = (totalCount - 1 > 0 ? --totalCount : 0);
            updateAnswerLabel(totalCount);
        } else if (event.isReplyEvent() || event.isRemoveBlockEvent()) {
            nextCursor = "";
            requestQuestions("");
        } else if (event.isTopEvent()) {
            if (event.question.isTop == QuestionTopType.TYPE_TOP.getCode()) {
                questionAdapter.remove(event.question);
                questionAdapter.insert(0, event.question);
            } else {
                nextCursor = "";
                requestQuestions("");
            }
        }
    }
}
