/*
 * Contract for reacting to a long press on the list item at a given position.
 */
package com.renroria.honghuating.mvp.ui.adapter.interfaces;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
