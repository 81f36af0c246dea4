// Stand-in for com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener (DKVideoPlayer, not served): told of
// the player's screen mode (IjkVideoView.PLAYER_*) and play state (IjkVideoView.STATE_*).
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {

    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
