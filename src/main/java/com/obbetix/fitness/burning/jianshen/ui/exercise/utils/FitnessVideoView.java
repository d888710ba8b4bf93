/*
 * Video view for exercise clips. It plays them muted and stretched to fill the view, loads them
 * from raw resources by file name, and starts and stops playback with its visibility. When the
 * width spec is AT_MOST, it measures itself as a square based on the height. setVideoPath needs
 * the application context that each constructor captures in order to build the android.resource
 * URI.
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.lormelio.videolist.widget.ScaleType;
import com.lormelio.videolist.widget.TextureVideoView;

import java.lang.ref.WeakReference;

public class FitnessVideoView extends TextureVideoView {
    /**
     * Holds the application context weakly; setVideoPath reads the package name from it.
     */
    private WeakReference<Context> appContext;

    public FitnessVideoView(Context context) {
        this(context, null);
        appContext = new WeakReference<>(context.getApplicationContext());
        init();
    }

    public FitnessVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = new WeakReference<>(context.getApplicationContext());
        init();
    }

    public FitnessVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = new WeakReference<>(context.getApplicationContext());
        init();
    }

    /**
     * video view配置
     */
    private void init() {
        // FIT_XY stretches each frame to the view bounds regardless of aspect ratio.
        setScaleType(ScaleType.FIT_XY);
        mute();
        // Every callback is empty except onError, which only logs. Returning false from onError
        // and onInfo reports the event as not handled.
        setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {

            }

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w("BurningBaseActivity", "onError");

                return false;
            }

            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

            }

        });
    }

    /**
     * @param widthMeasureSpec  宽度
     * @param heightMeasureSpec 高度
     * 宽度为AT_MOST时按高度显示为正方形
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 returns the spec size for AT_MOST and EXACTLY, and 0
        // for UNSPECIFIED. Example: width AT_MOST 1080 with height EXACTLY 600 measures 600 by
        // 600, while width EXACTLY 1080 with the same height measures 1080 by 600.
        int defaultWidth = TextureView.getDefaultSize(0, widthMeasureSpec);
        int defaultHeight = TextureView.getDefaultSize(0, heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultHeight, defaultHeight);
        } else {
            setMeasuredDimension(defaultWidth, defaultHeight);
        }
    }

    /**
     * @param changedView 发生改变的view
     * @param visibility  是否可见
     *                    可见时播放，不可见时停止播放
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Called when this view or one of its ancestors changes visibility, so hiding a parent
        // also stops playback.
        if (visibility == View.VISIBLE) {//可见
            start();
        } else {//不可见
            stop();
        }
    }

    public void release() {
        // The release message is passed straight to handleMessage instead of being posted, so it
        // is handled on the calling thread before this method returns.
        Message message = new Message();
        // 释放播放器的消息
        message.what = MSG_RELEASE;
        handleMessage(message);
    }

    @Override
    public void setVideoPath(String path) {
        String packageName = appContext.get().getPackageName();
        String replacePath = path.replace(".webm", "");
        int resId = getResources().getIdentifier(replacePath, "raw", packageName);
        super.setVideoPath("android.resource://" + packageName + "/" + resId);
    }

    @Override
    public void start() {
        super.start();
    }
}
