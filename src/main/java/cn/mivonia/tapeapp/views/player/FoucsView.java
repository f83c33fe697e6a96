package cn.mivonia.tapeapp.views.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus mark of the camera layout (chat_input_camera_view). No screen of the app shows it.
 */
public class FoucsView extends View {

    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
