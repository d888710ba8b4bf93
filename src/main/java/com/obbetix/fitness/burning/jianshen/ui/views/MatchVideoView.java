/*
 * A VideoView that starts playing as soon as the media is prepared and loops by seeking back to 0
 * on completion. It measures itself to the space offered rather than to the video.
 */
package com.obbetix.fitness.burning.jianshen.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MatchVideoView extends VideoView {

    public MatchVideoView(Context context) {
        super(context.getApplicationContext());
        init();
    }

    public MatchVideoView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        init();
    }

    public MatchVideoView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context.getApplicationContext(), attrs, defStyle);
        init();
    }

    private void init() {
        // 设置播放准备就绪监听
        this.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                start();
                setBackgroundColor(Color.WHITE);
                // 自动循环
                setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        seekTo(0);
                        start();
                    }
                });
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, so
        // the view fills its slot. Each pass also resets to transparent the background that
        // onPrepared set white.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        setBackgroundColor(Color.TRANSPARENT);
    }
}
