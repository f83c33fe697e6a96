/*
 * Declares an empty final class with no fields or methods.
 */
package cn.mivonia.tapeapp;

public final class EmptyPlaceholder {

}
