/*
 * Shows one question with a paged list of its answers, loaded by batch id from the question batch
 * list endpoint. onCreate reads the question from the intent, builds the adapter and header, then
 * either binds a response passed in the intent or requests the first page. Each request goes
 * through fetchAnswers, whose callback ends the refresh or load-more spinner and hands the page to
 * bindResponse, which stores the next cursor and redraws the header. Event bus messages update the
 * header text, reload from the first page or close the screen. The header and adapter must exist
 * before any response is bound.
 */
package com.android.question.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.tools.EventHelper
import com.android.question.R
import com.android.question.beans.Question
import com.android.question.beans.QuestionSceneType
import com.android.question.databinding.QuestionAnswerListActivityBinding
import com.android.question.databinding.QuestionAnswerListHeaderBinding
import com.android.question.databinding.QuestionAnswerListItemBinding
import com.android.question.event.QuestionEvent
import com.android.question.tools.QuestionActionHelper
import com.android.question.views.AnswerItemView
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.google.gson.annotations.SerializedName
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerListActivity : TapeBaseActivity() {

	override fun getPageId(): String {
		// Reads question, so it is only usable after onCreate has assigned it.
		return "90003-" + question.batchId
	}

	/**
	 * Cursor for the next page; empty means no further page is known, and onLoadMore then stops
	 * without a request.
	 */
	private var nextCursor = ""
	private lateinit var question: Question
	private lateinit var binding: QuestionAnswerListActivityBinding
	private lateinit var headerViewBinding: QuestionAnswerListHeaderBinding
	private lateinit var listAdapter: SingleTypeVBAdapter<Question, QuestionAnswerListItemBinding>

	private fun initView() {
		binding.titleBar.getLeftImageView().setOnClickListener {
			finish()
		}
		initAdapter()
		binding.recyclerView.adapter = listAdapter
		headerViewBinding = QuestionAnswerListHeaderBinding.inflate(
			layoutInflater
		)
		// The header sits inside the adapter, so it scrolls with the answers and also holds the
		// empty view.
		listAdapter.addHeaderView(headerViewBinding.root)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = QuestionAnswerListActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		EventHelper.register(this)
		// Without this extra the activity closes before initView, so the binding-based listeners
		// and fields below are never set up.
		val extraQuestion = intent.getSerializableExtra("EXTRA_QUESTION") as Question?
		if (extraQuestion == null) {
			finish();
			return;
		}
		question = extraQuestion
		initView()
		// A response handed in through the intent is bound as the first page, skipping the initial
		// network request.
		val resp = intent.getSerializableExtra("extra_batch_question") as? Resp
		if (resp == null) {
			fetchAnswers("")
		} else {
			bindResponse(resp, true)
		}
		setListener()
	}

	override fun onDestroy() {
		super.onDestroy()
		EventHelper.unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: QuestionEvent) {
		if (event.isEditEvent) {
			headerViewBinding.questionContent.setText(event.question.content)
			question.content = event.question.content
		} else if (event.isReplyEvent || event.isCollectEvent || event.isDelCollectEvent) {
			// These events reload from the first page, replacing the whole list and the question
			// from the server.
			fetchAnswers("")
		} else if (event.isDeleteEvent) {
			finish()
		}
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// The new question is shown in the header at once, then the first page is reloaded for its
		// batch id.
		question = intent?.getSerializableExtra("EXTRA_QUESTION") as Question
		refreshHeader()
		fetchAnswers("")
	}

	private fun initAdapter() {
		listAdapter = object : SingleTypeVBAdapter<Question, QuestionAnswerListItemBinding>() {
			override fun onBindViewHolder(holder: LibxBindingViewHolder<Question, QuestionAnswerListItemBinding>) {
				val answerItemView: AnswerItemView = holder.findViewById(R.id.answer_item_view)
				answerItemView.bindQuestion(holder.data, false)
			}
		}
	}

	private fun fetchAnswers(cursor: String) {
		// An empty cursor marks a refresh: nextCursor is cleared and the callback replaces the
		// list instead of appending.
		val isRefresh = ("" == cursor)
		if (isRefresh) {
			nextCursor = ""
		}
		val request: BaseRequest = object : TapeBaseRequest() {
			override fun onGetURL(): String {
				return ApiPath.QUESTION_BATCH_LIST
			}
		}
		request.addParams("batchId", question.batchId)
		request.addParams("nextCb", cursor)
		request.setResultObjectClass(Resp::class.java)
		// The spinner is marked successful only for code 200; on any other code, or a null body,
		// the list is left as is and the message is toasted.
		request.send(object : BaseRequest.ObjectCallBack<Resp>() {
			override fun onResponse(code: Int, msg: String?, resp: Resp?) {
				if (isRefresh) {
					binding.refreshLayout.finishRefresh(code == 200)
				} else {
					binding.refreshLayout.finishLoadMore(code == 200)
				}
				if (code == 200 && resp != null) {
					bindResponse(resp, isRefresh)
				} else {
					ToastUtil.show(msg)
				}
			}
		})
	}

	private fun setListener() {
		headerViewBinding.moreBtn.setOnClickListener {
			if (question.isMyQuestion) {
				QuestionActionHelper.showMoreActions(it, question, QuestionSceneType.FROM_MINE_ANSWER_LIST_Q)
			} else {
				QuestionActionHelper.showMoreActions(it, question, QuestionSceneType.FROM_OTHER_ANSWER_LIST_Q)
			}
		}
		binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onLoadMore(refreshLayout: RefreshLayout) {
				if (nextCursor.isEmpty()) {
					refreshLayout.finishLoadMore()
					return
				}
				fetchAnswers(nextCursor)
			}

			override fun onRefresh(refreshLayout: RefreshLayout) {
				fetchAnswers("")
			}
		})
		binding.answerBtn.setOnClickListener {
			QuestionAnswerEditActivity.launch(context, question, pageId)
		}
	}

	private fun bindResponse(resp: Resp, isRefresh: Boolean) {
		if (isRefresh) {
			// A refresh replaces the rows and adopts the server's question when one is returned; a
			// load-more only appends rows.
			listAdapter.bindData(resp.answerList)
			if (resp.question != null) {
				question = resp.question
			}
		} else {
			listAdapter.appendAll(resp.answerList)
		}
		// hasMore of 1 keeps load-more enabled; any other value, such as 0, marks the list as
		// complete.
		binding.refreshLayout.setNoMoreData(resp.hasMore != 1)
		nextCursor = resp.nextCb
		if (ListUtil.isEmpty(resp.answerList) && isRefresh) {
			// Let the empty view fill the screen space left below the question header
			var emptyHeight = (DeviceUtil.getDisplayHeight()
					- headerViewBinding.clQuestion.height
					- DeviceUtil.getStatusBarHeight()
					- DeviceUtil.getNavBarHeight() - DeviceUtil.dip2px(120))
			// For example, with a 2000 px display, a 400 px header, 80 px status bar, 120 px nav
			// bar and dip2px(120) giving 360, the empty view is 1040 px tall.
			ViewUtil.setViewHeight(headerViewBinding.clEmpty, emptyHeight)
			headerViewBinding.clEmpty.visibility = View.VISIBLE
		} else {
			headerViewBinding.clEmpty.visibility = View.GONE
		}
		// Redrawn after every page because a refresh may have replaced question.
		refreshHeader()
	}

	private fun refreshHeader() {
		headerViewBinding.questionContent.setText(question.content)
		headerViewBinding.questionTime.setText(question.timeStr)
		headerViewBinding.questionFrom.setText(question.source)
	}

	/**
	 * Gson maps the JSON field questionList onto answerList; the same type is also read from the
	 * intent extra in onCreate.
	 */
	data class Resp(
		val hasMore: Int,
		val nextCb: String,
		val question: Question?,
		@SerializedName("questionList")
		val answerList: List<Question>,
	) : BaseResponse()

	companion object {
		@JvmStatic
		fun launch(context: Context, question: Question, from: String?) {
			val intent = Intent()
			intent.putExtra("EXTRA_QUESTION", question)
			intent.putExtra("from", from)
			intent.setClass(context, AnswerListActivity::class.java)
			MethodCompat.startActivity(context, intent)
		}
	}
}
