// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (JieCaoVideoPlayer, not served; a device): plays nothing.
// It keeps the URL, the screen mode and the play state; a tap starts it (one player at a time) or stops it.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {

    static final int SCREEN_WINDOW_FULLSCREEN = 2;
    private static JCVideoPlayer playing;
    String url;
    int screen;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap anywhere on the view starts or stops playback here, where the library starts from
        // its own start button and shows its controls.
        setOnClickListener(v -> {
            if (playing == this) {
                releaseAllVideos();
            } else if (url != null) {
                releaseAllVideos();
                playing = this;
                onStateChanged(true);
            }
        });
    }

    /** Keeps the URL and screen mode; false when this URL is already set up. */
    public boolean setUp(String url, int screen, Object... objs) {
        if (url == null || url.equals(this.url)) {
            return false;
        }
        this.url = url;
        this.screen = screen;
        return true;
    }

    abstract void onStateChanged(boolean isPlaying);

    public static void releaseAllVideos() {
        if (playing != null) {
            JCVideoPlayer player = playing;
            playing = null;
            player.onStateChanged(false);
        }
    }

    /** Leaves a full-screen player, if one is playing: true when it did. */
    public static boolean backPress() {
        if (playing != null && playing.screen == SCREEN_WINDOW_FULLSCREEN) {
            releaseAllVideos();
            return true;
        }
        return false;
    }
}
