/*
 * Binds one user row per item and wires its buttons according to the list type given by the
 * activity. Tapping a row opens that user's question box. For type 2, a remove button asks for
 * confirmation, then drops the row and sends a relation-removal request. For type 3, a delete
 * button sends a question-relation removal and drops the row at once. Rows are removed locally
 * without waiting for the server, and a failed request only shows a toast through its callback.
 */
package com.android.tapechat.homepage

import android.text.TextUtils
import android.view.View
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.QuestionContactChildItemBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.views.follow.FollowActionRequest
import com.android.question.questionbox.OtherQuestionBoxActivity
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.views.AlertDialog
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

class UserListAdapter(private var listType: Int) : SingleTypeVBAdapter<UserInfo, QuestionContactChildItemBinding>() {

    init {
        setOnItemClickListener {
            val user: UserInfo? = it.data
            if (user != null) {
                OtherQuestionBoxActivity.start(it.context, user, "")
            }
        }
    }

    override fun onBindViewHolder(holder: LibxBindingViewHolder<UserInfo, QuestionContactChildItemBinding>) {
        holder.binding.userName.text = holder.data.nickName
        if (TextUtils.isEmpty(holder.data.url)) {
            holder.binding.tvBoxUrl.visibility = View.GONE
        } else {
            holder.setText(holder.binding.tvBoxUrl, holder.data.url.replace("https://", ""), true)
        }
        ImageLoader.showImage(holder.binding.userHead, holder.data.avatar)
        holder.binding.followBtn.setFollowState(holder.data, null)
        // Both visibilities are set on each bind: remove shows only for type 2 and delete only for
        // type 3.
        holder.binding.removeBtn.visibility = if (listType == 2) View.VISIBLE else View.GONE
        holder.binding.deleteBtn.visibility = if (listType == 3) View.VISIBLE else View.GONE

        holder.binding.removeBtn.setOnClickListener {
            if (listType == 2) {
                val dialog = AlertDialog.newInstance(
                    holder.context, "移除粉丝", "确定移除该用户吗？",
                    ResourceUtil.getString(R.string.cancel),
                    ResourceUtil.getString(R.string.confirm)
                )
                // The dialog is dismissed for any result code, but the row is removed only when
                // the code is 1.
                dialog.show { dialog1, code ->
                    // 1为确认
                    if (code == 1) {
                        // The position is read at click time, so it reflects any rows removed
                        // since this row was bound.
                        remove(holder.bindingAdapterPosition)
                        removeRelation((holder.data).userId)
                    }
                    dialog1.dismiss()
                }
            } else if (listType == 1) {
                // Type 1 removes the row and unfollows without asking for confirmation.
                remove(holder.bindingAdapterPosition)
                FollowActionRequest.toUnFollow((holder.data).userId, "", "")
            }
        }

        holder.binding.deleteBtn.setOnClickListener {
            removeQuestionRelation(holder.data.userId)
            // The position is shifted by headerCount here before the row is removed.
            remove(holder.bindingAdapterPosition - headerCount)
        }

    }

    /**
     * The request is not awaited, and the callback reacts only to a non-200 code.
     */
    private fun removeRelation(id: String) {
        TapeBaseRequest.load(ApiPath.RELATION_REMOVE)
            .addParams("uid", id)
            .request(RemoveRelationCallback())
    }

    private fun removeQuestionRelation(id: String) {
        TapeBaseRequest.load(ApiPath.RELATION_REMOVE_Q)
            .addParams("uid", id)
            .request(RemoveQuestionCallback())
    }
}
