/*
 * Adapter for HomeListBean rows using the attention list item layout. bindData sets nothing, so
 * each row shows the layout as inflated.
 */
package com.renroria.honght.adapter.community;

import android.content.Context;

import com.renroria.honght.R;
import com.renroria.honght.entity.HomeListBean;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;

public class AttentionAdapter extends AbstractLxcBaseAdapter<HomeListBean, AttentionAdapter.MyViewHolder> {


    public AttentionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attention_list_item;
    }

    @Override
    public MyViewHolder bindHolder() {
        // Returns a new holder that has no view fields, since there is nothing to bind.
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, HomeListBean entity) {

    }


    public class MyViewHolder extends BaseHoler {

    }
}
