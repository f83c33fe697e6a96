/*
 * Shows one answer to a question inside a ConstraintLayout: the answerer header with a follow
 * button, the answer's text, voice and images, share buttons, a more-actions button and,
 * optionally, a paged list of appended follow-up questions. Callers set showDetail and the page
 * info first, then call bindQuestion for the full content or bindAnswer for only the header and
 * empty tip. The fields question, pageId and source are read later by click listeners, so each
 * listener acts on the latest bound values. The append list pages through QuestionDetailRequest,
 * and AppendCallback writes the new nextCb and rows back into this view and its AppendAdapter.
 */
package com.android.question.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.question.QuestionDetailRequest
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.bean.FontStyle
import cn.mivonia.tapeapp.bean.ImageBean
import cn.mivonia.tapeapp.bean.ImageItem
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher
import cn.mivonia.tapeapp.views.MultiImagesView
import cn.mivonia.tapeapp.voice.VoiceView
import com.android.question.R
import com.android.question.activity.QuestionDetailActivity
import com.android.question.beans.Question
import com.android.question.beans.QuestionSceneType
import com.android.question.databinding.QuestionAnswerItemBinding
import com.android.question.databinding.QuestionAppendItemBinding
import com.android.question.questionbox.OtherQuestionBoxActivity
import com.android.question.tools.QuestionActionHelper
import com.android.question.tools.QuestionShareHelper
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.AppUtil
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.min

class AnswerItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Stays null until bindQuestion or bindAnswer runs, so listeners that fire earlier receive
     * null.
     */
    private var question: Question? = null
    private var answer: Question.Answer? = null
    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * view.
     */
    private val binding: QuestionAnswerItemBinding =
            QuestionAnswerItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * false is list mode (at most three preview images, taps open the detail page) and true is
     * detail mode; it is only read while binding, so setShowDetail must come before the bind call.
     */
    private var showDetail = false
    private var pageId: String = ""
    private var source: String? = ""
    /**
     * Cursor for the next append page. An empty string makes requestAppend treat the call as a
     * refresh, and each successful response replaces it.
     */
    private var nextCb: String? = ""
    /**
     * Stays null until setupAppendList runs, so AppendCallback's updates are skipped before then.
     */
    private var appendAdapter: SingleTypeVBAdapter<Question, QuestionAppendItemBinding>? = null

    /**
     * 显示回答者信息
     */
    private fun bindUser(user: UserInfo?) {
        // A null user leaves the header views as they were.
        if (user != null) {
            binding.userHead.setOnClickListener {
                OtherQuestionBoxActivity.start(context, user, pageId)
            }
            user.showHead(binding.userHead)
            binding.userName.text = user.nickName
            // The url text is shown under the name; TextUtils.isEmpty also treats null as empty,
            // so the line is hidden in both cases.
            if (!TextUtils.isEmpty(user.url)) {
                binding.userDesc.visibility = View.VISIBLE
                binding.userDesc.text = user.url
            } else {
                binding.userDesc.visibility = View.GONE
            }
            bindFollow(user)
        }
    }

    private fun bindFollow(user: UserInfo) {
        binding.followBtn.setFrom(pageId, source)
        binding.followBtn.setUnfollowable(true)
        binding.followBtn.setStateText(ResourceUtil.getString(R.string.user_follow_state_none), ResourceUtil.getString(R.string.user_follow_state_following), ResourceUtil.getString(R.string.user_follow_state_none), ResourceUtil.getString(R.string.user_follow_state_following))
        binding.followBtn.setTextBold(false)
        binding.followBtn.setReferQuestionId(question?.questionId, "qa")
        // The callback writes the new state back into user, so isFollowing() on this object
        // reflects a change made through the button.
        binding.followBtn.setFollowState(user, user.followStatus) { user.setFollow(it) }
        // The button is hidden for the current user's own answers and for users already followed;
        // otherwise it is shown.
        if (user.isMyself() || user.isFollowing()) {
            binding.followBtn.visibility = View.GONE
        } else {
            binding.followBtn.visibility = View.VISIBLE
        }
    }

    /**
     * 显示预览图片
     */
    private fun showPreviewImages(photos: MutableList<String>) {
        // The full count is kept apart from the trimmed list so showImageList can work out how
        // many photos are hidden.
        val photoNum = photos.size
        // In list mode only the first three photos show when there are more than three; otherwise
        // at most nine show. For example, 5 photos in list mode give 3 with photoNum 5, and 12
        // photos in detail mode give 9.
        showImageList(
                if (photos.size > 3 && !showDetail) photos.subList(0, 3) else photos.subList(0, min(photos.size, 9)),
                photoNum)
    }

    private fun showImageList(photoList: List<String>, photoNum: Int) {
        val totalList = mutableListOf<ImageItem>()
        val realImages = ArrayList<ImageBean>()
        photoList.forEach {
            totalList.add(ImageItem().apply {
                imgUrl = it
            })
            realImages.add(ImageBean().apply {
                origin = ImageBean.Image(it)
            })
        }
        // Count beyond the third image: 5 photos give 2, and 3 or fewer give zero or less. Detail
        // mode passes 0 instead.
        val more = photoNum - 3
        if (showDetail) {
            binding.imageContainer.showImage(totalList, 0)
        } else {
            binding.imageContainer.showImage(totalList, more)
        }
        // Serialized once here, so every tap opens the viewer with the same list, indexed by the
        // tapped position.
        val jsonImageList = JsonUtil.toJson(realImages)
        binding.imageContainer.setOnItemClickListener { position, view ->
            if (showDetail) {
                TapeRouteDispatcher.dispatch("popi://imagePage?imageList=$jsonImageList&initIndex=$position")
            } else {
                // In list mode with hidden photos, the third tile (index 2) opens the answer
                // detail instead of the image viewer; every other tile opens the viewer.
                if (more > 0 && position == 2) {
                    //进入回答详情
                    QuestionDetailActivity.startWithQuestion(context, question, pageId)
                } else {
                    TapeRouteDispatcher.dispatch("popi://imagePage?imageList=$jsonImageList&initIndex=$position")
                }
            }
        }
    }

    private fun setupShareButtons() {
        // Buttons for apps that are not installed are hidden; nothing in this class makes them
        // visible again.
        if (!AppUtil.isWechatInstalled(context)) {
            binding.shareToWechatMoment.visibility = View.GONE
        }
        if (!AppUtil.isWeiboInstalled(context)) {
            binding.shareToWeibo.visibility = View.GONE
        }
        if (!AppUtil.isQQInstalled(context)) {
            binding.shareToQq.visibility = View.GONE
        }
        // Each listener reads question, pageId and source when tapped, so it shares whichever
        // question was bound last.
        binding.shareToWeibo.setOnClickListener { QuestionShareHelper.shareQuestion(context, 3, question, pageId, source) }
        binding.shareToQq.setOnClickListener { QuestionShareHelper.shareQuestion(context, 5, question, pageId, source) }
        binding.shareToWechatMoment.setOnClickListener { QuestionShareHelper.shareQuestion(context, 2, question, pageId, source) }
        binding.shareToMore.setOnClickListener { QuestionShareHelper.shareQuestion(context, 99, question, pageId, source) }
    }

    private fun setupAppendList() {
        // Without a question there is nothing to page, and the list views are left untouched.
        if (question == null) {
            return
        }
        // Seeds the cursor from the question itself, using an empty string when it has none.
        nextCb = question?.appendNextCb ?: ""
        // Both gestures start disabled, so the listener below only runs once refresh or load-more
        // is enabled.
        binding.refreshQuestionAppend.setEnableRefresh(false)
        binding.refreshQuestionAppend.setEnableLoadMore(false)
        binding.refreshQuestionAppend.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh asks for the first page with an empty cursor, while load-more passes the
            // stored nextCb.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestAppend(question?.questionId, "")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestAppend(question?.questionId, nextCb)
            }
        })
        binding.refreshQuestionAppend.visibility = View.VISIBLE
        // A new adapter is created on each call and replaces the one the RecyclerView held before.
        appendAdapter = AppendAdapter()
        binding.rvQuestionAppend.setupLinearLayout(1)
        binding.rvQuestionAppend.setDivider(DeviceUtil.dip2px(8), 0)
        binding.rvQuestionAppend.adapter = appendAdapter
        // The non-null assertion holds because of the early return at the top.
        appendAdapter?.bindData(question!!.appendList)
    }

    private fun requestAppend(questionId: String?, cb: String?) {
        // An empty cursor marks a refresh, which makes AppendCallback replace the rows; a
        // non-empty cursor makes it append them.
        val isRefresh = "" == cb
        val req = QuestionDetailRequest("$questionId")
        req.addParams("nextCb", cb)
        // The response is parsed into QuestionDetailActivity.Resp, the type AppendCallback
        // expects.
        req.setResultObjectClass(QuestionDetailActivity.Resp::class.java)
        req.send(AppendCallback(isRefresh, this))
    }

    /**
     *绑定点击事件
     */
    private fun bindClickListeners(question: Question, answer: Question.Answer?) {
        binding.moreBtn.setOnClickListener {
            // The scene type passed to the menu depends on whether the answerer is the current
            // user.
            if (question.answerUser?.isMyself() == true) {
                QuestionActionHelper.showAnswerMoreActions(it, question, answer, QuestionSceneType.FROM_MINE_ANSWER_LIST_A)
            } else {
                QuestionActionHelper.showAnswerMoreActions(it, question, answer, QuestionSceneType.FROM_OTHER_ANSWER_LIST_A)
            }
        }
        //回答列表，点击回答进入详情
        if (!showDetail) {
            // The text view gets the same listener as the item itself, so tapping the text also
            // opens the detail page. In detail mode no listener is set here.
            val onClickListener = OnClickListener {
                QuestionDetailActivity.startWithQuestion(context, question, pageId)
            }
            binding.questionAnswer.setOnClickListener(onClickListener)
            setOnClickListener(onClickListener)
        }
    }

    /**
     * 生成图片的时候使用，去掉一些不必要显示的元素
     */
    fun setGenerateImage(generateImage: Boolean) {
        // Passing false changes nothing; views hidden by an earlier true are not restored.
        if (generateImage) {
            binding.followBtn.visibility = View.GONE
            binding.shareLabel.visibility = View.GONE
            binding.shareToQq.visibility = View.GONE
            binding.shareToMore.visibility = View.GONE
            binding.shareToWechatMoment.visibility = View.GONE
            binding.shareToWeibo.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.questionVoice.updatePlayBtn(false)
        }
    }

    fun setShowDetail(showDetail: Boolean) {
        // Only stored; it takes effect on the next bind call.
        this.showDetail = showDetail
    }

    fun setPageInfo(pageId: String, source: String?) {
        this.pageId = pageId
        this.source = source
    }

    private fun bindAnswerContent(question: Question, answer: Question.Answer?) {
        // Share buttons are set up before the visibility below, so missing apps are already hidden
        // when clShare is shown.
        setupShareButtons()
        // With no answer the waiting panel replaces the share row and the more button, and none of
        // the content below is bound.
        if (answer == null) {
            binding.clWaitAnswer.visibility = View.VISIBLE
            binding.clShare.visibility = View.GONE
            binding.moreBtn.visibility = View.GONE
        } else {
            binding.clWaitAnswer.visibility = View.GONE
            binding.clShare.visibility = View.VISIBLE
            binding.moreBtn.visibility = View.VISIBLE
        }
        if (answer != null) {
            if (TextUtils.isEmpty(answer.txtContent)) {
                binding.questionAnswer.visibility = View.GONE
            } else {
                binding.questionAnswer.visibility = View.VISIBLE
                FontStyle.updateTextStyle(answer.getFontStyle(), binding.questionAnswer)
                binding.questionAnswer.setContent(answer.txtContent)
                // Detail mode turns off expand and collapse and lifts the line limit, so the whole
                // text shows; list mode keeps the widget's own settings.
                if (showDetail) {
                    binding.questionAnswer.setNeedExpend(false)
                    binding.questionAnswer.setNeedContract(false)
                    binding.questionAnswer.limitLines = Int.MAX_VALUE
                }
            }
            binding.questionAnswer.setTextIsSelectable(false)
            if (!TextUtils.isEmpty(answer.mp3Content)) {
                binding.questionVoice.visibility = View.VISIBLE
                // Voice data is only set when there is an answer user, because the avatar comes
                // from that user.
                if (question.answerUser != null) {
                    binding.questionVoice.setDataSource(answer.mp3Content, question.answerUser!!.avatar, answer.mp3Length)
                }
            } else {
                binding.questionVoice.visibility = View.GONE
            }
            val imgList =
                    answer.imgList
            if (!ListUtil.isEmpty(imgList)) {
                binding.imageContainer.visibility = View.VISIBLE
                // Blank URLs are dropped first, so the preview count ignores them: ["a", "", "b"]
                // gives two images.
                showPreviewImages(imgList.filterTo(mutableListOf()) {
                    !TextUtils.isEmpty(it)
                })
            } else {
                binding.imageContainer.visibility = View.GONE
            }
            // Detail mode hides the more button even when an answer exists, overriding the
            // visibility set above.
            if (showDetail) {
                binding.moreBtn.visibility = View.GONE
            } else {
                binding.moreBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds only the header and the empty-answer tip and hides the share row. The more button
     * depends on question.answer, not on the answer argument.
     */
    fun bindAnswer(question: Question, answer: Question.Answer) {
        this.question = question
        this.answer = answer
        binding.emptyAnswerTip.visibility = View.VISIBLE
        binding.clShare.visibility = View.GONE
        bindUser(question.answerUser)
        if (!showDetail && question.answer != null) {
            binding.moreBtn.visibility = View.VISIBLE
        } else {
            binding.moreBtn.visibility = View.GONE
        }
    }

    fun bindQuestion(question: Question, setupAppendList: Boolean) {
        this.question = question
        // The answer always comes from the question here, so a null question.answer takes the
        // waiting-panel branch in bindAnswerContent.
        this.answer = question.answer

        bindUser(question.answerUser)

        //显示回答时间
        binding.answerTime.text = ResourceUtil.getString(R.string.answer_time, question.getAnswerTime_yyyyMMddHH())

        //开始显示回答内容
        binding.emptyAnswerTip.visibility = View.GONE
        // bindAnswerContent hides this row again when there is no answer.
        binding.clShare.visibility = View.VISIBLE

        bindAnswerContent(question, answer)

        //点击事件
        bindClickListeners(question, answer)

        // Only when the caller asks for it are the append list and its listener created.
        if (setupAppendList) {
            setupAppendList()
        }
    }

    internal class AppendCallback(isRefresh: Boolean, view: AnswerItemView) : BaseRequest.ObjectCallBack<QuestionDetailActivity.Resp>() {
        private val isRefresh: Boolean = isRefresh
        private val view: AnswerItemView? = view

        /**
         * The matching refresh or load-more state is finished first, and a code of 200 counts as
         * success.
         */
        override fun onResponse(code: Int, msg: String, resp: QuestionDetailActivity.Resp?) {
            if (isRefresh) {
                view?.binding?.refreshQuestionAppend?.finishRefresh(code == 200)
            } else {
                view?.binding?.refreshQuestionAppend?.finishLoadMore(code == 200)
            }
            if (code == 200 && resp != null) {
                // On success the cursor advances. A refresh replaces the rows and a load-more
                // appends them. hasMore of 1 leaves paging open, and any other value, such as 0,
                // marks no more data.
                view!!.nextCb = resp.nextCb
                if (isRefresh) {
                    view.appendAdapter?.bindData(resp.appendList)
                } else {
                    view.appendAdapter?.appendAll(resp.appendList)
                }
                view.binding.refreshQuestionAppend.setNoMoreData(resp.hasMore != 1)
            } else {
                // On failure only a toast with the server message appears, and the rows and cursor
                // stay as they were.
                ToastUtil.show(msg)
            }
        }

    }

    /**
     * Renders one appended question per row, with the question text and, when present, its answer
     * text, voice and images.
     */
    internal class AppendAdapter : SingleTypeVBAdapter<Question, QuestionAppendItemBinding>() {

        override fun onBindViewHolder(holder: LibxBindingViewHolder<Question, QuestionAppendItemBinding>) {
            val question: TextView = holder.findViewById(R.id.tv_question)
            val answerContent: TextView = holder.findViewById(R.id.answer_text)
            val answerVoice: VoiceView = holder.findViewById(R.id.answer_voice)
            val answerImages: MultiImagesView = holder.findViewById(R.id.answer_image_container)
            val cl_answer: ConstraintLayout = holder.findViewById(R.id.cl_answer)
            val item = holder.data
            question.text = item.content
            val answer = item.answer
            // Without an answer the whole answer block is hidden.
            if (answer != null) {
                answerContent.text = answer.txtContent
                cl_answer.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(answer.mp3Content)) {
                    answerVoice.visibility = View.VISIBLE
                    // The play button is reset before the new source is set, so a reused row does
                    // not keep an earlier play state.
                    answerVoice.updatePlayBtn(false)
                    if (item.answerUser != null) {
                        answerVoice.setDataSource(answer.mp3Content, item.answerUser!!.avatar,
                            answer.mp3Length)
                    }
                } else {
                    answerVoice.visibility = View.GONE
                }
                if (!ListUtil.isEmpty(answer.imgList)) {
                    answerImages.visibility = View.VISIBLE
                    showAnswerImages(answerImages, answer.imgList)
                } else {
                    answerImages.visibility = View.GONE
                }
            } else {
                cl_answer.visibility = View.GONE
            }

        }

        /**
         * Unlike the main preview, this shows every non-blank image with no limit and a hidden
         * count of 0. Every tap opens the viewer at the tapped index. Blank URLs are skipped in
         * both lists, so positions line up with the JSON.
         */
        private fun showAnswerImages(view: MultiImagesView, imgList: List<String>) {
            val list = mutableListOf<ImageItem>()
            val imageBeans = ArrayList<ImageBean>()
            imgList.forEach {
                if (TextUtils.isEmpty(it)) {
                    return@forEach
                }
                list.add(ImageItem().apply {
                    imgUrl = it
                })
                imageBeans.add(ImageBean().apply {
                    origin = ImageBean.Image(it)
                })
            }
            view.showImage(list, 0)
            val jsonImageList = JsonUtil.toJson(imageBeans)
            view.setOnItemClickListener { position, _ ->
                TapeRouteDispatcher.dispatch("popi://imagePage?imageList=$jsonImageList&initIndex=$position")
            }
        }
    }
}
