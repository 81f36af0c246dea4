// Stand-in for com.dueeeke.videocontroller.StandardVideoController (DKVideoPlayer, not served): the control layer
// over the player; a tap plays or pauses it.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
        // A tap toggling play is all this does; the library's controller also draws seek and
        // full-screen controls.
        setOnClickListener(v -> {
            if (getParent() instanceof IjkVideoView) {
                IjkVideoView player = (IjkVideoView) getParent();
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }
}
