/*
 * Draws the letters A to Z and # in equal vertical slices, and reports the letter under the finger
 * to a listener. When the finger lifts or the gesture is cancelled, it reports null.
 */
package com.renroria.honght.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：竖排 A-Z 与 #，按住某个字母时告诉监听者。
 */
public class IndexBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexPressedListener listener;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexPressedListener(OnIndexPressedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each of the 27 characters gets an equal slice of the height. The text size is 80% of the
        // slice or of the width, whichever is smaller.
        float cell = getHeight() / (float) LETTERS.length();
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length(); i++) {
            // Each baseline sits 80% of the way down its slice. With 20 px slices, A is drawn at y
            // 16 and B at 36.
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: with height 540, y 45 gives 45/540*27 = 2.25, which becomes 2, the letter C.
        // The cast truncates toward zero, so y -10 (-0.5) still gives A, and only values below 0
        // or above 26 are ignored.
        int i = (int) (event.getY() / getHeight() * LETTERS.length());
        if (listener != null && i >= 0 && i < LETTERS.length()) {
            boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
            listener.onIndexPressed(up ? null : LETTERS.substring(i, i + 1));
        }
        // Returning true claims the gesture, so the move and up events keep arriving here.
        return true;
    }

    /** 按下的字母；抬起时为 null。 */
    public interface OnIndexPressedListener {
        void onIndexPressed(String letter);
    }
}
