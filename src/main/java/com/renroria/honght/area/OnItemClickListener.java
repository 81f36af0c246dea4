/*
 * Callback for taps and long taps on list items of type T, passing the parent, view, bean and
 * position.
 */
package com.renroria.honght.area;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T bean, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T bean, int position);
}
