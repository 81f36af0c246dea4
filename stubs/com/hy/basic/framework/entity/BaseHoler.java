/* Stands in for the framework com.hy.basic.framework (not served): its BaseHoler. */
package com.hy.basic.framework.entity;

import android.view.View;

/**
 * 框架 com.hy.basic.framework 的 BaseHoler 的替身：列表行的持有者，保存该行的视图。
 */
public class BaseHoler {

    private View convertView;

    public View getConvertView() {
        return convertView;
    }

    public void setConvertView(View convertView) {
        this.convertView = convertView;
    }
}
