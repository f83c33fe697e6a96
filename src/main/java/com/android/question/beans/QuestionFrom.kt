/*
 * Assigns each question source kind an integer code; no entry uses code 2.
 */
package com.android.question.beans

enum class QuestionFrom(val code: Int) {

    TYPE_ONE_TO_ONE_FREE(1),

    TYPE_MAIL_BOX_FREE(3),

    TYPE_MAIL_BOX_PAY(4)

}
