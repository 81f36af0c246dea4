// Stand-in for com.youth.banner.Banner (banner, not served): shows its images one page at a time through the
// given ImageLoader, moves on every delay time, shows titles / an indicator by style, and reports a tapped page.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final FrameLayout pages;
    private final TextView titleView;
    private final TextView indicatorView;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = 1;
    private OnBannerListener listener;
    private int current;

    /**
     * Pages only advance on this timer; unlike the library's pager, there is no swiping between
     * them and no slide animation.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % pages.getChildCount());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x66000000);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    /** 1 dots, 5 dots with title. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** 6 centre, the only place the callers ask for (and where the dots stand anyway). */
    public Banner setIndicatorGravity(int indicatorGravity) {
        // The argument is ignored here and show() keeps placing the indicator itself, while the
        // library moves the indicator to the side it is given.
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Like a pager, takes all the width it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Builds one page per image (each drawn by the loader) and starts on the first. */
    public Banner start() {
        removeCallbacks(next);
        pages.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            pages.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
        }
        show(0);
        autoPlay();
        return this;
    }

    private void show(int position) {
        current = position;
        int count = pages.getChildCount();
        for (int i = 0; i < count; i++) {
            pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        // Only style 5 gets a title here, and every other style shows plain dots, including the
        // library's number and title styles.
        boolean withTitle = bannerStyle == 5 && position < titles.size();
        titleView.setText(withTitle ? titles.get(position) : "");
        titleView.setVisibility(withTitle ? View.VISIBLE : View.GONE);
        StringBuilder indicator = new StringBuilder();
        // The dots are text characters here rather than the library's drawn indicator images.
        for (int i = 0; i < count; i++) {
            indicator.append(i == position ? '●' : '○');
        }
        indicatorView.setText(indicator);
        int side = withTitle ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicatorView.getLayoutParams()).gravity = Gravity.BOTTOM | side;
        indicatorView.requestLayout();
    }

    private void autoPlay() {
        removeCallbacks(next);
        if (pages.getChildCount() > 1) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
