// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard (JieCaoVideoPlayer, not served; a device): the
// player with its thumbnail (shown while not playing) and its title (the first object given to setUp).
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;
    private final TextView titleView;

    /**
     * The library's standard player inflates a layout with playback controls; this constructor
     * adds only a black background, a full-size thumbnail and a white title.
     */
    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public boolean setUp(String url, int screen, Object... objs) {
        if (!super.setUp(url, screen, objs)) {
            return false;
        }
        titleView.setText(objs.length > 0 ? String.valueOf(objs[0]) : "");
        return true;
    }

    @Override
    void onStateChanged(boolean isPlaying) {
        thumbImageView.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }
}
