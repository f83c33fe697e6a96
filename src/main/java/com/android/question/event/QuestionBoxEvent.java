/*
 * Wraps a QuestionBoxInfo in a BaseEvent subclass through updateBoxInfo, which stores the given
 * reference without checks.
 */
package com.android.question.event;

import cn.mivonia.tapeapp.tools.BaseEvent;

import com.android.question.beans.QuestionBoxInfo;

public class QuestionBoxEvent extends BaseEvent {

  public QuestionBoxInfo boxInfo;

  public static QuestionBoxEvent updateBoxInfo(QuestionBoxInfo boxInfo) {
    QuestionBoxEvent event = new QuestionBoxEvent();
    event.boxInfo = boxInfo;
    return event;
  }
}
