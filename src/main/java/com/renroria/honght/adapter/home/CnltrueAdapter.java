package com.renroria.honght.adapter.home;

import android.content.Context;

import com.renroria.honght.R;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

/**
 * Rows inflate activity_culture_list_item. bindData sets nothing, so each row shows the layout as
 * declared, whatever HomeListBean it holds.
 */
public class CnltrueAdapter extends AbstractLxcBaseAdapter<HomeListBean, CnltrueAdapter.MyViewHolder> {


    public CnltrueAdapter(Context activity) {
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
        return R.layout.activity_culture_list_item;
    }

    public class MyViewHolder extends BaseHoler {

    }


}
