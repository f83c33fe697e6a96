/*
 * Renders a LinkCard as cover, title, optional description and source, plus a play/pause button
 * for music cards. showData binds the card and registers with the TapePlayer singleton only when
 * musicUrl is set, so the button icon follows playback. It unregisters on detach or when rebound
 * to a card without music. Tapping the card routes to its getJumpUrl target.
 */
package cn.mivonia.tapeapp.linkcard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.tools.music.MusicItem;
import cn.mivonia.tapeapp.tools.music.TapePlayer;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.views.CompatTextView;
import com.mivonia.common.R;

public class LinkCardView extends ConstraintLayout {
    private ImageView mMusicStateView;
    /**
     * This is the last card bound by showData; the player callbacks compare its musicUrl to decide
     * which icon to show.
     */
    private LinkCard mLinkCard;
    /**
     * When true, playback started from the button is passed auto = false.
     */
    private boolean mEditMode = false;

    public LinkCardView(Context context) {
        this(context, null, 0);
    }

    public LinkCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.linkcard_layout, this, true);
        mMusicStateView = findViewById(R.id.music_state);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the singleton player from calling into a detached view. Registration happens again
        // only through a later showData call, not on reattach.
        TapePlayer.getInstance().unregisterCallback(mCallback);
        super.onDetachedFromWindow();
    }

    public void setEditMode(boolean editMode) {
        this.mEditMode = editMode;
    }

    /**
     * onPlay and onResume show the pause icon only if the item's audioUrl equals this card's
     * musicUrl, so only the card matching the current track shows pause. onStop and onPause reset
     * to play regardless of item.
     */
    private final TapePlayer.OnPlayerStateCallback mCallback = new TapePlayer.OnPlayerStateCallback() {
        @Override
        public void onPlay(MusicItem musicItem) {
            if(mLinkCard != null && TextUtils.equals(musicItem.audioUrl, mLinkCard.musicUrl)){
                mMusicStateView.setImageResource(R.drawable.linkcard_music_pause_ic);
            } else {
                mMusicStateView.setImageResource(R.drawable.linkcard_music_play_ic);
            }
        }

        @Override
        public void onStop(MusicItem musicItem) {
            mMusicStateView.setImageResource(R.drawable.linkcard_music_play_ic);
        }

        @Override
        public void onProgress(MusicItem musicItem, float position) {

        }

        @Override
        public void onPause(MusicItem musicItem) {
            mMusicStateView.setImageResource(R.drawable.linkcard_music_play_ic);
        }

        @Override
        public void onResume(MusicItem musicItem) {
            if(mLinkCard != null && TextUtils.equals(musicItem.audioUrl, mLinkCard.musicUrl)){
                mMusicStateView.setImageResource(R.drawable.linkcard_music_pause_ic);
            } else {
                mMusicStateView.setImageResource(R.drawable.linkcard_music_play_ic);
            }
        }
    };

    public void showData(final LinkCard linkCard) {
        mLinkCard = linkCard;
        ImageView cover = findViewById(R.id.linkcard_cover);
        boolean useDefaultColor;
        // With no cover, a default drawable is set and the default text colors are applied further
        // down. Otherwise ImageLoader shows that drawable as the placeholder.
        if (!TextUtils.isEmpty(linkCard.coverUrl)) {
            ImageLoader.showImage(cover, linkCard.coverUrl, R.drawable.linkcard_cover_default_ic);
            useDefaultColor = false;
        } else {
            cover.setImageResource(R.drawable.linkcard_cover_default_ic);
            useDefaultColor = true;
        }

        CompatTextView titleTv = findViewById(R.id.linkcard_title);
        titleTv.setText(linkCard.title);
        CompatTextView describeTv = findViewById(R.id.linkcard_describe);
        if (!TextUtils.isEmpty(linkCard.description)) {
            describeTv.setVisibility(View.VISIBLE);
            describeTv.setText(linkCard.description);
        } else {
            describeTv.setVisibility(View.GONE);
        }

        TextView fromTv = findViewById(R.id.linkcard_from);
        if (!TextUtils.isEmpty(linkCard.comeFrom)) {
            fromTv.setVisibility(View.VISIBLE);
            fromTv.setText(linkCard.comeFrom);
        } else {
            fromTv.setVisibility(View.GONE);
        }

        // Colors are set only in the default case and are never reset otherwise, so a reused view
        // keeps the colors of its previous binding.
        if (useDefaultColor) {
            titleTv.setTextColor(ResourceUtil.getColor(R.color.text_dark));
            describeTv.setTextColor(ResourceUtil.getColor(R.color.text_gray));
            fromTv.setTextColor(ResourceUtil.getColor(R.color.text_gray));
        }

        // Unregistering here matters when a reused view switches from a music card to a plain one,
        // so player events no longer change a hidden button.
        if(TextUtils.isEmpty(linkCard.musicUrl)){
            mMusicStateView.setVisibility(View.GONE);
            TapePlayer.getInstance().unregisterCallback(mCallback);
        } else {
            TapePlayer.getInstance().registerCallback(mCallback);
            mMusicStateView.setVisibility(View.VISIBLE);
            // The initial icon is pause only when this track is current and playing. Example: the
            // current track matches but is paused, giving the play icon.
            if(TapePlayer.getInstance().isCurrMusic(linkCard.musicUrl)
                    && TapePlayer.getInstance().isPlaying()){
                mMusicStateView.setImageResource(R.drawable.linkcard_music_pause_ic);
            } else {
                mMusicStateView.setImageResource(R.drawable.linkcard_music_play_ic);
            }
            mMusicStateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicItem currItem = TapePlayer.getInstance().getCurrMusic();
                    // Same track as current toggles pause/resume; no current track or a different
                    // one starts this card's music. Each branch logs its own event.
                    if(currItem!=null && TextUtils.equals(currItem.audioUrl, linkCard.musicUrl)){
                        if (TapePlayer.getInstance().isPlaying()) {
                            TapePlayer.getInstance().pause();
                            StatHelper.onClickEvent("MUSIC_PAUSE", "from", "linkcard");
                        } else {
                            TapePlayer.getInstance().resume();
                            StatHelper.onClickEvent("MUSIC_RESUME", "from", "linkcard");
                        }
                    } else {
                        boolean auto = !mEditMode;
                        TapePlayer.getInstance().play(MusicItem.create(linkCard.id, linkCard), auto);
                        StatHelper.onClickEvent("MUSIC_START", "from", "linkcard");
                    }
                }
            });
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a music card this dispatches the playMusic route built by LinkCard, not the
                // web link.
                TapeRouteDispatcher.dispatch(linkCard.getJumpUrl());
            }
        });
    }

    /**
     * Only toggles visibility and leaves player registration alone; a later showData sets
     * visibility again from musicUrl.
     */
    public void updatePlayBtn(boolean show){
        if(show){
            mMusicStateView.setVisibility(View.VISIBLE);
        } else {
            mMusicStateView.setVisibility(View.GONE);
        }
    }
}
