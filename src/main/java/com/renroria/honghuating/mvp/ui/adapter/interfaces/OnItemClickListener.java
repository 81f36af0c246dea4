/*
 * Contract for reacting to a tap on the list item at a given position.
 */
package com.renroria.honghuating.mvp.ui.adapter.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
