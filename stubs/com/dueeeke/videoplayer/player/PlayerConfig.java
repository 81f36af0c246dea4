// Stand-in for com.dueeeke.videoplayer.player.PlayerConfig (DKVideoPlayer, not served): the player's settings.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    public final boolean autoRotate;

    PlayerConfig(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public static class Builder {

        private boolean autoRotate;

        /** Turns the video with the device. */
        public Builder autoRotate() {
            autoRotate = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(autoRotate);
        }
    }
}
