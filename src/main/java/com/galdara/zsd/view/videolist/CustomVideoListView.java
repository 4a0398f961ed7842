package com.galdara.zsd.view.videolist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.zsd.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the moments video pager: cover, author, text and the like/comment/favourite/share
 * buttons over the video. The cover shows until the video plays; a tap pauses or resumes it.
 */
public class CustomVideoListView extends FrameLayout implements IControlComponent {
    private ImageView mCover;
    private ImageView mPlay;
    private ControlWrapper mControlWrapper;

    public CustomVideoListView(@NonNull Context context) {
        this(context, null);
    }

    public CustomVideoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_video_list_view, this, true);
        mCover = findViewById(R.id.tx_cover_image);
        mPlay = findViewById(R.id.img_play);
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                mCover.setVisibility(VISIBLE);
                mPlay.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mCover.setVisibility(GONE);
                mPlay.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                mCover.setVisibility(GONE);
                mPlay.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
