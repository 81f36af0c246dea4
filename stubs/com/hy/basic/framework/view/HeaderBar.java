/* Stands in for the framework com.hy.basic.framework (not served): its HeaderBar. */
package com.hy.basic.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 框架 com.hy.basic.framework 的 HeaderBar 的替身：页面顶部的标题栏，显示标题文字。
 */
public class HeaderBar extends TextView {

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(String title) {
        setText(title);
    }
}
