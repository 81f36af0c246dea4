// Stand-in for com.dueeeke.videoplayer.player.PlayerConfig (DKVideoPlayer, not served): the player's settings;
// the stand-in player has no device to turn with, so it keeps none.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    public static class Builder {

        public Builder autoRotate() {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}
