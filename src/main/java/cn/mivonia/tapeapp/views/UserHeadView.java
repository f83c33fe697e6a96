/*
 * Gives a round-cornered image view a center-cropped scale type, fully rounded pill corners and no
 * accessibility focus.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrimex.views.roundcorner.RCImageView;

public class UserHeadView extends RCImageView {

    public UserHeadView(Context context) {
        // Routes through the two-argument constructor so the same setup applies.
        this(context,null);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setShapeAppearanceModel(getShapeAppearanceModel().withCornerSize(com.google.android.material.shape.ShapeAppearanceModel.PILL));
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

}
