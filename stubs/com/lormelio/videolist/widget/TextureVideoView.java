// Stand-in for the video list library (com.lormelio.videolist): a TextureView that plays one looping clip through android.media.MediaPlayer.
package com.lormelio.videolist.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays the clip of the last path given, looping, into this view's surface. A start request made
 * before the surface exists is kept and carried out once it is available. Message 1 plays the path
 * just set, message 6 releases the player.
 */
public class TextureVideoView extends TextureView implements Handler.Callback {

    public static final int MSG_PLAY_PATH = 1;
    public static final int MSG_RELEASE = 6;

    private Uri uri;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWanted;
    private boolean muted;
    private MediaPlayerCallback callback;

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * FIT_XY: the frame is stretched to the view, which is the identity transform.
     */
    public void setScaleType(ScaleType scaleType) {
        setTransform(null);
    }

    public void mute() {
        muted = true;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0f, 0f);
        }
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes a URI string (file, content or android.resource). A clip already open is released; the
     * new one plays on the next start() or message 1.
     */
    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        releasePlayer();
    }

    public void start() {
        if (uri == null) {
            return;
        }
        playWanted = true;
        if (mediaPlayer == null) {
            openVideo();
        } else if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        playWanted = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        playWanted = false;
        releasePlayer();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLAY_PATH:
                if (uri != null) {
                    playWanted = true;
                    releasePlayer();
                    openVideo();
                }
                return true;
            case MSG_RELEASE:
                stop();
                return true;
        }
        return false;
    }

    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), uri);
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            releasePlayer();
            return;
        }
        player.setSurface(surface);
        player.setLooping(true);
        if (muted) {
            player.setVolume(0f, 0f);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (callback != null) {
                callback.onPrepared(mp);
            }
            if (playWanted) {
                mp.start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (callback != null) {
                callback.onBufferingUpdate(mp, percent);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(mp);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> callback != null && callback.onInfo(mp, what, extra));
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            return callback != null && callback.onError(mp, what, extra);
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (callback != null) {
                callback.onVideoSizeChanged(mp, width, height);
            }
        });
        player.prepareAsync();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    private final SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            surface = new Surface(surfaceTexture);
            if (playWanted) {
                openVideo();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            releasePlayer();
            surface.release();
            surface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

    /**
     * The player's events, handed on as they come.
     */
    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onCompletion(MediaPlayer mp);

        boolean onInfo(MediaPlayer mp, int what, int extra);

        boolean onError(MediaPlayer mp, int what, int extra);

        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }
}
