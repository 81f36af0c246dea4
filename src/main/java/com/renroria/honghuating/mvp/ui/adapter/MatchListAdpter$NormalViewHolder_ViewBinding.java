/*
 * Connects the six annotated view fields of a MatchListAdpter row holder to the views with the
 * matching ids in the row, and clears them on unbind. The constructor fills all six fields and
 * keeps the holder. unbind nulls the same fields and drops the holder, so it works only once per
 * binding.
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

public class MatchListAdpter$NormalViewHolder_ViewBinding<T extends MatchListAdpter.NormalViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MatchListAdpter$NormalViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from the row or the
        // view is of another class.
        target.mItemTvMatchType = Utils.findRequiredViewAsType(view, R.id.item_tv_match_type,
                "field 'mItemTvMatchType'", TextView.class);
        target.mItemIvMatchBg = Utils.findRequiredViewAsType(view, R.id.item_iv_match_bg,
                "field 'mItemIvMatchBg'", ImageView.class);
        target.mItemTvMatchTitle = Utils.findRequiredViewAsType(view, R.id.item_tv_match_title,
                "field 'mItemTvMatchTitle'", TextView.class);
        target.mItemTvMatchTime = Utils.findRequiredViewAsType(view, R.id.item_tv_match_time,
                "field 'mItemTvMatchTime'", TextView.class);
        target.mItemTvMatchPeopleSize = Utils.findRequiredViewAsType(view,
                R.id.item_tv_match_people_size, "field 'mItemTvMatchPeopleSize'", TextView.class);
        target.mItemTvMatchStatus = Utils.findRequiredViewAsType(view, R.id.item_tv_match_status,
                "field 'mItemTvMatchStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mItemTvMatchType = null;
        target.mItemIvMatchBg = null;
        target.mItemTvMatchTitle = null;
        target.mItemTvMatchTime = null;
        target.mItemTvMatchPeopleSize = null;
        target.mItemTvMatchStatus = null;

        // Dropping the holder is what causes a later unbind to be rejected by the check above.
        this.target = null;
    }
}
