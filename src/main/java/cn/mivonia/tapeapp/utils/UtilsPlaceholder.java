/*
 * Declares an empty final class with no members.
 */
package cn.mivonia.tapeapp.utils;

public final class UtilsPlaceholder {
}
