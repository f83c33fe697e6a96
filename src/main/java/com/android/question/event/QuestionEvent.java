/*
 * Describes one action taken on a Question as an event object, pairing an int action code with the
 * question it applies to. Each static factory creates a fresh event, stores one ACTION_ constant
 * and the given question, and returns it. Receivers then branch on the is...Event predicates, each
 * of which compares action with a single constant. The fields are public and mutable, so a
 * predicate reflects whatever action holds at the moment it is called.
 */
package com.android.question.event;

import cn.mivonia.tapeapp.tools.BaseEvent;

import com.android.question.beans.Question;

public class QuestionEvent extends BaseEvent {
  //定位置顶
  public static final int ACTION_TOP = 1;
  //删除
  public static final int ACTION_DELETE = 3;
  //屏蔽
  public static final int ACTION_BLOCK = 4;
  //取消屏蔽
  public static final int ACTION_REMOVE_BLOCK = 5;
  //举报
  public static final int ACTION_REPORT = 6;
  //关联
  public static final int ACTION_BIND = 7;
  //不喜欢
  public static final int ACTION_DISLIKE = 8;
  //发布
  public static final int ACTION_PUBLISH = 9;
  //编辑
  public static final int ACTION_EDIT = 10;
  //加入收藏
  public static final int ACTION_COLLECT = 11;
  //删除收藏
  public static final int ACTION_DIS_COLLECT = 12;
  //回退
  public static final int ACTION_ROLLBACK = 13;

  //回复问题
  public static final int ACTION_REPLY = 2;

  /**
   * Holds one ACTION_ code, and the codes run from 1 to 13 with no repeats, so at most one
   * predicate is true for an event. An event made with new QuestionEvent() keeps the default 0 and
   * matches none of the predicates.
   */
  public int action;
  /**
   * The question the action refers to, which the factories store exactly as given, including null.
   */
  public Question question;

  /**
   * Every factory below follows the same pattern of a new event, then the action, then the
   * question. Adding an action means adding a new unique constant, a factory and, if needed, a
   * predicate.
   */
  public static QuestionEvent top(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_TOP;
    event.question = question;
    return event;
  }

  public static QuestionEvent delete(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_DELETE;
    event.question = question;
    return event;
  }

  public static QuestionEvent block(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_BLOCK;
    event.question = question;
    return event;
  }

  public static QuestionEvent removeBlock(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_REMOVE_BLOCK;
    event.question = question;
    return event;
  }

  public static QuestionEvent report(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_REPORT;
    event.question = question;
    return event;
  }

  public static QuestionEvent bind(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_BIND;
    event.question = question;
    return event;
  }

  public static QuestionEvent edit(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_EDIT;
    event.question = question;
    return event;
  }

  public static QuestionEvent disLike(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_DISLIKE;
    event.question = question;
    return event;
  }

  /**
   * REPLY uses code 2, which is declared apart from the other constants but still falls inside the
   * 1 to 13 range.
   */
  public static QuestionEvent reply(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_REPLY;
    event.question = question;
    return event;
  }

  public static QuestionEvent publish(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_PUBLISH;
    event.question = question;
    return event;
  }

  public static QuestionEvent collect(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_COLLECT;
    event.question = question;
    return event;
  }

  public static QuestionEvent disCollect(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_DIS_COLLECT;
    event.question = question;
    return event;
  }

  public static QuestionEvent rollback(Question question) {
    QuestionEvent event = new QuestionEvent();
    event.action = ACTION_ROLLBACK;
    event.question = question;
    return event;
  }

  /**
   * The predicates compare codes by value only, and the question field plays no part in the
   * result.
   */
  public boolean isTopEvent() {
    return action == ACTION_TOP;
  }

  public boolean isDeleteEvent() {
    return action == ACTION_DELETE;
  }

  public boolean isBlockEvent() {
    return action == ACTION_BLOCK;
  }

  public boolean isRemoveBlockEvent() {
    return action == ACTION_REMOVE_BLOCK;
  }

  public boolean isReportEvent() {
    return action == ACTION_REPORT;
  }

  public boolean isReplyEvent() {
    return action == ACTION_REPLY;
  }

  public boolean isBindEvent() {
    return action == ACTION_BIND;
  }

  public boolean isPublishEvent() {
    return action == ACTION_PUBLISH;
  }

  public boolean isEditEvent() {
    return action == ACTION_EDIT;
  }

  public boolean isCollectEvent() {
    return action == ACTION_COLLECT;
  }

  /**
   * Matches ACTION_DIS_COLLECT, the code that disCollect sets.
   */
  public boolean isDelCollectEvent() {
    return action == ACTION_DIS_COLLECT;
  }

  /**
   * ACTION_DISLIKE, set by disLike, has no predicate here, so test it by comparing action with the
   * constant directly.
   */
  public boolean isRollbackEvent() {
    return action == ACTION_ROLLBACK;
  }
}
