package com.renroria.honght.adapter.home;

import android.content.Context;

import com.renroria.honght.R;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

/**
 * HomeListBean adapter with an empty holder. bindData writes no row data.
 */
public class ArrangeAdapter extends AbstractLxcBaseAdapter<HomeListBean, ArrangeAdapter.MyViewHolder> {


    public ArrangeAdapter(Context activity) {
        super(activity);
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, HomeListBean t) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_arrange;
    }

    public class MyViewHolder extends BaseHoler {
    }


}
