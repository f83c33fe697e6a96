package cn.mivonia.tapeapp.views.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that can loop and that follows its screen's pause and resume.
 */
public class SimpleVideoView extends VideoView {

    private boolean mLooping = false;

    public SimpleVideoView(Context context) {
        this(context, null);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(mp -> mp.setLooping(mLooping));
    }

    /**
     * Takes effect when the video is prepared.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void onVideoPause() {
        pause();
    }

    public void onVideoResume() {
        start();
    }
}
