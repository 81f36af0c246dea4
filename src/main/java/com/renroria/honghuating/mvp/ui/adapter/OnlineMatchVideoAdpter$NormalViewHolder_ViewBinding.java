/*
 * Looks up the four child views of an online match video row by id inside the given root view and
 * stores them in the holder's fields, then nulls them again on unbind. The constructor has to run
 * before the adapter touches those fields, and unbind may be called only once for each binding
 * object.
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

public class OnlineMatchVideoAdpter$NormalViewHolder_ViewBinding<T extends OnlineMatchVideoAdpter.NormalViewHolder>
		implements Unbinder {
	protected T target;

	@UiThread
	public OnlineMatchVideoAdpter$NormalViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws an exception that names the field if the layout has no view with that
		// id or the view has another type, so a mismatch between layout and holder fails as soon
		// as the row is created.
		target.itemIvOnlineVideoBg = Utils.findRequiredViewAsType(source, R.id.item_iv_online_video_bg, "field 'itemIvOnlineVideoBg'", ImageView.class);
		target.itemTvOnlineVideoUsername = Utils.findRequiredViewAsType(source, R.id.item_tv_online_video_username, "field 'itemTvOnlineVideoUsername'", TextView.class);
		target.itemTvOnlineVideoProject = Utils.findRequiredViewAsType(source, R.id.item_tv_online_video_project, "field 'itemTvOnlineVideoProject'", TextView.class);
		target.itemTvOnlineVideoThumbsSize = Utils.findRequiredViewAsType(source, R.id.item_tv_online_video_thumbs_size, "field 'itemTvOnlineVideoThumbsSize'", TextView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// A second unbind finds target already cleared and throws instead of silently doing
		// nothing; subclasses that override unbind must still call this one because of @CallSuper.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.itemIvOnlineVideoBg = null;
		target.itemTvOnlineVideoUsername = null;
		target.itemTvOnlineVideoProject = null;
		target.itemTvOnlineVideoThumbsSize = null;

		this.target = null;
	}
}
