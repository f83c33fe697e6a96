/*
 * Assigns each named question error case its integer code.
 */
package com.android.question.beans

enum class QuestionErrorCode(val code: Int) {

    TYPE_QUESTION_NOT_FOUND(10005),

    TYPE_QUESTION_PRIVATE(10006),

    TYPE_QUESTION_BAN(10004),

    TYPE_QUESTION_CAN_NOT_SEE(10019)

}
