/*
 * Binds MeiTuanBean records to rows of the given layout through CommonAdapter, showing each
 * record's name in the tvCity view.
 */
package com.renroria.honght.area;

import android.content.Context;

import com.renroria.honght.R;

import java.util.List;

public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {


    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean meiTuanBean) {
        holder.setText(R.id.tvCity, meiTuanBean.getName());
    }
}
