/*
 * Connects the six annotated view fields of a MatchInfoTrendsAdpter row holder, including a round
 * avatar view, to the views with the matching ids in the row, and clears them on unbind. The
 * constructor fills all six fields and keeps the holder. unbind nulls the same six fields and then
 * drops the holder, so a second call is refused.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchInfoTrendsAdpter$NormalViewHolder_ViewBinding<T extends MatchInfoTrendsAdpter.NormalViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MatchInfoTrendsAdpter$NormalViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the row or
        // the view has another class, so the row layout must contain all six ids with these types.
        target.mMatchTrendsCivPersonImg = Utils.findRequiredViewAsType(view,
                R.id.match_trends_civ_person_img, "field 'mMatchTrendsCivPersonImg'", CircleImageView.class);
        target.mMatchTrendsTvPersonName = Utils.findRequiredViewAsType(view,
                R.id.match_trends_tv_person_name, "field 'mMatchTrendsTvPersonName'", TextView.class);
        target.mMatchTrendsTvThumbsSize = Utils.findRequiredViewAsType(view,
                R.id.match_trends_tv_thumbs_size, "field 'mMatchTrendsTvThumbsSize'", TextView.class);
        target.mMatchTrendsIvVideImg1 = Utils.findRequiredViewAsType(view,
                R.id.match_trends_iv_vide_img_1, "field 'mMatchTrendsIvVideImg1'", ImageView.class);
        target.mMatchTrendsIvVideImg = Utils.findRequiredViewAsType(view,
                R.id.match_trends_iv_vide_img, "field 'mMatchTrendsIvVideImg'", ImageView.class);
        target.mMatchTrendsTvVideName = Utils.findRequiredViewAsType(view,
                R.id.match_trends_tv_vide_name, "field 'mMatchTrendsTvVideName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran for this binding, so the call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mMatchTrendsCivPersonImg = null;
        target.mMatchTrendsTvPersonName = null;
        target.mMatchTrendsTvThumbsSize = null;
        target.mMatchTrendsIvVideImg1 = null;
        target.mMatchTrendsIvVideImg = null;
        target.mMatchTrendsTvVideName = null;

        // Dropping the holder is what makes any later unbind hit the check above.
        this.target = null;
    }
}
