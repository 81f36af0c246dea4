/*
 * Finds the name, comment-count, image and title views of a personal video row inside the row
 * layout and assigns them to the holder. unbind nulls the same four fields so the holder no longer
 * references the views, and it may run only once.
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

public class PersonVideoAdpter$NormalViewHolder_ViewBinding<T extends PersonVideoAdpter.NormalViewHolder>
		implements Unbinder {
	protected T target;

	@UiThread
	public PersonVideoAdpter$NormalViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// A missing id or a view of the wrong type makes this lookup throw with the field name in
		// the message.
		target.mItemTvVideoPersonName = Utils.findRequiredViewAsType(source, R.id.item_tv_video_person_name, "field 'mItemTvVideoPersonName'", TextView.class);
		target.mItemTvVideoPersonCommand = Utils.findRequiredViewAsType(source, R.id.item_tv_video_person_command, "field 'mItemTvVideoPersonCommand'", TextView.class);
		target.mItemIvVideo = Utils.findRequiredViewAsType(source, R.id.item_iv_video, "field 'mItemIvVideo'", ImageView.class);
		target.mItemTvVideoName = Utils.findRequiredViewAsType(source, R.id.item_tv_video_name, "field 'mItemTvVideoName'", TextView.class);
	}

	@Override
	@CallSuper public void unbind() {
		T target = this.target;
		// Calling unbind again after the bindings were cleared throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mItemTvVideoPersonName = null;
		target.mItemTvVideoPersonCommand = null;
		target.mItemIvVideo = null;
		target.mItemTvVideoName = null;

		this.target = null;
	}
}
