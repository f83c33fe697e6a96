/*
 * Declares a chainable setter interface for shadow settings: each setter returns IShadow so calls
 * can be chained, each setter has an overload that takes an extra int unit, and commit() returns
 * nothing, ending a chain.
 */
package cn.mivonia.tapeapp.effects.shadow;

import androidx.annotation.ColorRes;

public interface IShadow {
    IShadow setShadowRadius(float radius);

    IShadow setShadowRadius(int unit, float radius);

    IShadow setShadowColorRes(@ColorRes int colorRes);

    IShadow setShadowColor(int color);

    IShadow setXOffset(float xOffset);

    IShadow setXOffset(int unit, float xOffset);

    IShadow setYOffset(float yOffset);

    IShadow setYOffset(int unit, float yOffset);

    IShadow setBlurRadius(float blurRadius);

    IShadow setBlurRadius(int unit, float blurRadius);

    void commit();
}
