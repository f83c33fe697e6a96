/*
 * Declares a final class with no members, which cannot be subclassed and holds no state.
 */
package cn.mivonia.tapeapp.effects.shadow;

public final class ShadowHelper {
}
