/*
 * Binds the image, title, comment and read-count views of a news row to the holder's fields from
 * the row layout, and releases them again in unbind, which is allowed once per binding.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class RecommendNewsAdpter$NormalViewHolder_ViewBinding<T extends RecommendNewsAdpter.NormalViewHolder>
		implements Unbinder {
	protected T target;

	@UiThread
	public RecommendNewsAdpter$NormalViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// If the layout lacks this id or holds another view type, the lookup throws and names the
		// field in its message.
		target.mItemIvNewImg = Utils.findRequiredViewAsType(source, R.id.item_iv_new_img, "field 'mItemIvNewImg'", ImageView.class);
		target.mItemTvNewTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_new_title, "field 'mItemTvNewTitle'", TextView.class);
		target.mItemTvNewComment = Utils.findRequiredViewAsType(source, R.id.item_tv_new_comment, "field 'mItemTvNewComment'", TextView.class);
		target.mItemTvNewRead = Utils.findRequiredViewAsType(source, R.id.item_tv_new_read, "field 'mItemTvNewRead'", TextView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// Guard against double unbind: target is already null after the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mItemIvNewImg = null;
		target.mItemTvNewTitle = null;
		target.mItemTvNewComment = null;
		target.mItemTvNewRead = null;

		this.target = null;
	}
}
