// Stand-in for com.dueeeke.videoplayer.player.IjkVideoView (DKVideoPlayer, not served; a device): plays nothing. It
// keeps the URL, title and controller, shows the title, keeps the play state (start / pause / resume /
// release) and tells the listeners of each change.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    public static final int PLAYER_TINY_SCREEN = 12;

    private final TextView titleView;
    private final List<OnVideoViewStateChangeListener> listeners = new ArrayList<>();
    private String url;
    private int playState = STATE_IDLE;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setVideoController(StandardVideoController controller) {
        if (controller.getParent() == null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This is empty here; the library's player applies the config, for instance turning to full
     * screen with the device when autoRotate is set.
     */
    public void setPlayerConfig(PlayerConfig config) {
    }

    /**
     * This stub never sends onPlayerStateChanged, since it has no screen modes to switch between.
     */
    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    /** Plays when there is a URL to play. */
    public void start() {
        if (!TextUtils.isEmpty(url)) {
            // This jumps straight to STATE_PLAYING, where the library first passes through its
            // preparing and prepared states.
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    private void setPlayState(int state) {
        playState = state;
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }
}
