/*
 * Connects each annotated view field of a CultureAdapter row holder to the view with the matching
 * id inside the row, and clears those fields again on unbind. The constructor fills all five
 * fields at once and keeps the holder, and unbind nulls the same five fields and then drops the
 * holder. Each binding can therefore be unbound only once.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class CultureAdapter$NormalViewHolder_ViewBinding<T extends CultureAdapter.NormalViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CultureAdapter$NormalViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup fails with an error that quotes this field name if the row has no view with
        // this id, or if that view is not of the given class.
        target.mItemTvCultureTitle = Utils.findRequiredViewAsType(view, R.id.item_tv_culture_title,
                "field 'mItemTvCultureTitle'", TextView.class);
        target.mItemIvCultureImage = Utils.findRequiredViewAsType(view, R.id.item_iv_culture_image,
                "field 'mItemIvCultureImage'", ImageView.class);
        target.mItemTvCultureName = Utils.findRequiredViewAsType(view, R.id.item_tv_culture_name,
                "field 'mItemTvCultureName'", TextView.class);
        target.mItemTvCultureRecommend = Utils.findRequiredViewAsType(view,
                R.id.item_tv_culture_recommend, "field 'mItemTvCultureRecommend'", TextView.class);
        target.mItemTvClCultureNews = Utils.findRequiredViewAsType(view, R.id.item_cl_culture_news,
                "field 'mItemTvClCultureNews'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mItemTvCultureTitle = null;
        target.mItemIvCultureImage = null;
        target.mItemTvCultureName = null;
        target.mItemTvCultureRecommend = null;
        target.mItemTvClCultureNews = null;

        this.target = null;
    }
}
