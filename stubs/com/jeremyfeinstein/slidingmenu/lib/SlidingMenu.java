// Stand-in for com.jeremyfeinstein.slidingmenu.lib.SlidingMenu (SlidingMenu, not served): takes over the activity's
// content, holds the menu view on the left or right side (all but the behind offset of the width) and shows or
// hides it with toggle(); while it shows, the content is dimmed by the fade degree and a
// tap there closes it. It has no swipe, so it opens only through toggle() (as TOUCHMODE_NONE asks).
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int RIGHT = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;

    private final View shade;
    private View menu;
    private int mode;
    private int behindOffset;
    private float fadeDegree;

    public SlidingMenu(Context context) {
        super(context);
        shade = new View(context);
        shade.setBackgroundColor(Color.BLACK);
        shade.setVisibility(GONE);
        shade.setOnClickListener(v -> showContent());
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
    }

    /** Moves the activity's content views into this layout, which takes their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int i = 0;
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            addView(child, i++, child.getLayoutParams());
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        if (menu != null) {
            removeView(menu);
        }
        menu = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        // The white fallback background is this stub's own; SlidingMenu leaves the menu's
        // background as inflated.
        if (menu.getBackground() == null) {
            menu.setBackgroundColor(Color.WHITE);
        }
        menu.setClickable(true);
        menu.setVisibility(GONE);
        addView(menu);
    }

    public View getMenu() {
        return menu;
    }

    public void toggle() {
        if (menu != null && menu.getVisibility() == VISIBLE) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void showMenu() {
        if (menu == null) {
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT);
        if (mode == RIGHT) {
            lp.leftMargin = behindOffset;
        } else {
            lp.rightMargin = behindOffset;
        }
        menu.setLayoutParams(lp);
        // SlidingMenu slides the menu in and fades the menu itself as it moves; this stub shows
        // the menu at once and dims the content instead.
        shade.setAlpha(fadeDegree);
        shade.setVisibility(VISIBLE);
        shade.bringToFront();
        menu.bringToFront();
        menu.setVisibility(VISIBLE);
    }

    private void showContent() {
        shade.setVisibility(GONE);
        if (menu != null) {
            menu.setVisibility(GONE);
        }
    }
}
