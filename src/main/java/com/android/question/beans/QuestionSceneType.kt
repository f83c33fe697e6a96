package com.android.question.beans

/**
 * buildActions matches raw Int scene codes against these values, so every code must stay unique.
 */
enum class QuestionSceneType(val code: Int) {

    // 问题列表-删除屏蔽
    FROM_QUESTION_LIST_DELETE_BLOCK(1),

    // 我的提问箱
    FROM_MINE_QUESTION_BOX(2),

    // 别人提问箱
    FROM_OTHER_QUESTION_BOX(3),

    // 问题回答编辑页
    FROM_QUESTION_ANSWER_EDIT(4),

    // 问题详情页
    FROM_QUESTION_DETAIL(5),

    // 回答列表 - 问
    FROM_MINE_ANSWER_LIST_Q(6),

    // 回答列表 - 问
    FROM_OTHER_ANSWER_LIST_Q(7),

    // 回答列表 - 答
    FROM_MINE_ANSWER_LIST_A(8),

    // 回答列表 - 答
    FROM_OTHER_ANSWER_LIST_A(9),

    // 问题邮箱列表
    FROM_QUESTION_MAIL_BOX(10)

}
