/*
 * Adapter for HomeListBean cells, used by SquareRecyclerAdapter for its channel grid. Each cell
 * uses the item_aquare_mass layout, and bindData sets nothing, so cells appear as inflated.
 */
package com.renroria.honght.adapter.community;

import android.content.Context;

import com.renroria.honght.R;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

public class SquareMassAdapter extends AbstractLxcBaseAdapter<HomeListBean, SquareMassAdapter.MyViewHolder> {

    public SquareMassAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_aquare_mass ;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, HomeListBean entity) {

    }


    /**
     * Holds no views, so there is nothing to fill per cell.
     */
    public class MyViewHolder extends BaseHoler {

    }
}
