/*
 * Stand-in for the vivo push SDK (com.vivo.push), which can't be had here: the registry serves no
 * build of it. Only the members the app calls are present. What a receiver may return when a
 * notification arrives (null leaves the notification to the SDK).
 */
package com.vivo.push.model;

public class NotifyArriveCallbackByUser {
}
