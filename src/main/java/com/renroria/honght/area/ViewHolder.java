/*
 * Row holder for CommonAdapter. setText looks the view up by id on every call and returns the
 * holder, so calls can be chained.
 */
package com.renroria.honght.area;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * RecyclerView 的通用行。
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
