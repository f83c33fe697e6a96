/*
 * Integer codes for a question's top state: 0 normal, 1 top.
 */
package com.android.question.beans

enum class QuestionTopType(val code: Int) {

    TYPE_NORMAL(0),

    TYPE_TOP(1)

}
