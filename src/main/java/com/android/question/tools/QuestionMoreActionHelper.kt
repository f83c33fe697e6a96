/*
 * Builds the ordered list of more-menu actions for a question, depending on the screen code it is
 * shown from. The five ActionItem values live in one companion, so each icon and title is resolved
 * through ResourceUtil once, when the companion first loads. buildActions compares the raw scene
 * code against the QuestionSceneType codes and appends those shared items in display order. Its
 * question fields only change which items are added.
 */
package com.android.question.tools

import android.graphics.drawable.Drawable
import com.android.question.R
import com.android.question.beans.Question
import com.android.question.beans.QuestionSceneType
import com.zalrimex.utils.ResourceUtil

object QuestionMoreActionHelper {

    /**
     * Fields are var and the companion items are shared, so changing one item changes it in every
     * list returned.
     */
    data class ActionItem(var type: ActionType, var drawable: Drawable?, var title: String) {
        companion object {
            @JvmField
            val delete = ActionItem(
                ActionType.TYPE_DELETE, ResourceUtil.getDrawable(
                    R.drawable.action_delete
                ), ResourceUtil.getString(R.string.delete)
            )
            val report = ActionItem(
                ActionType.TYPE_REPORT, ResourceUtil.getDrawable(
                    R.drawable.action_report
                ), ResourceUtil.getString(R.string.report)
            )
            val setTop = ActionItem(
                ActionType.TYPE_SET_TOP, ResourceUtil.getDrawable(
                    R.drawable.action_set_top
                ), ResourceUtil.getString(R.string.topic_action_settop)
            )
            /**
             * Uses the same icon as setTop but a different title.
             */
            val cancelTop = ActionItem(
                ActionType.TYPE_CANCEL_TOP, ResourceUtil.getDrawable(
                    R.drawable.action_set_top
                ), ResourceUtil.getString(R.string.topic_profile_action_unsettop)
            )
            val block = ActionItem(
                ActionType.TYPE_BLOCK, ResourceUtil.getDrawable(
                    R.drawable.action_block
                ), ResourceUtil.getString(R.string.shield)
            )
        }
    }

    enum class ActionType(val code: Int) {

        TYPE_DELETE(1),

        TYPE_REPORT(2),

        TYPE_SET_TOP(3),

        TYPE_CANCEL_TOP(4),

        TYPE_BLOCK(5)
    }

    /**
     * An unrecognised sceneType returns an empty list. A null question takes the same branches as
     * isTop or role being unmatched.
     */
    @JvmStatic
    fun buildActions(question: Question?, sceneType: Int): MutableList<ActionItem> {
        val actions = mutableListOf<ActionItem>()
        if (sceneType == QuestionSceneType.FROM_QUESTION_LIST_DELETE_BLOCK.code) {
            actions.add(ActionItem.block)
            actions.add(ActionItem.delete)
        } else if (sceneType == QuestionSceneType.FROM_MINE_QUESTION_BOX.code) {
            actions.add(ActionItem.report)
            actions.add(ActionItem.block)
            actions.add(ActionItem.delete)
            // isTop 1 adds cancelTop last, so the order is report, block, delete, cancelTop; isTop
            // 0 or a null question adds setTop instead.
            if (question?.isTop == 1) {
                actions.add(ActionItem.cancelTop)
            } else {
                actions.add(ActionItem.setTop)
            }
        } else if (sceneType == QuestionSceneType.FROM_OTHER_QUESTION_BOX.code) {
            actions.add(ActionItem.report)
            actions.add(ActionItem.block)
        } else if (sceneType == QuestionSceneType.FROM_QUESTION_ANSWER_EDIT.code) {
            actions.add(ActionItem.report)
            actions.add(ActionItem.block)
            actions.add(ActionItem.delete)
        } else if (sceneType == QuestionSceneType.FROM_QUESTION_DETAIL.code) {
            actions.add(ActionItem.report)
            // role 1 gives report, block, delete; role 3 gives report only; any other role or a
            // null question gives report, delete.
            if (question?.role == 1) {
                actions.add(ActionItem.block)
            }
            if (!(question?.role == 3)) {
                actions.add(ActionItem.delete)
            }
        } else if (sceneType == QuestionSceneType.FROM_MINE_ANSWER_LIST_Q.code) {
            actions.add(ActionItem.delete)
        } else if (sceneType == QuestionSceneType.FROM_OTHER_ANSWER_LIST_Q.code) {
            actions.add(ActionItem.report)
        } else if (sceneType == QuestionSceneType.FROM_MINE_ANSWER_LIST_A.code) {
            actions.add(ActionItem.report)
        } else if (sceneType == QuestionSceneType.FROM_OTHER_ANSWER_LIST_A.code) {
            actions.add(ActionItem.report)
        } else if (sceneType == QuestionSceneType.FROM_QUESTION_MAIL_BOX.code) {
            actions.add(ActionItem.report)
        }
        return actions
    }
}
