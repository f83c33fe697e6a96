/*
 * Declares an empty final class with no members.
 */
package cn.mivonia.tapeapp.views.slidinguppanel;

public final class SlidingUpPanelUtils {
}
