/*
 * GridView adapter for person entries. getView inflates hht_item_gridview only when no recycled
 * view is offered and caches the image and name views in a ViewHolder stored as the view's tag. It
 * then fills them with the person's image through Glide and the person's name. A null list gives
 * zero cells.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.InforPersonBean;

import java.util.List;

/**
 * 人物介绍网格：头像和姓名
 */
public class PersonGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<InforPersonBean> mList;

    public PersonGridViewAdapter(Context mContext, List<InforPersonBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list changes.
        return i;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only for a fresh cell; recycled cells reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hht_item_gridview, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_grid_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_grid_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        InforPersonBean person = mList.get(position);
        // Every bind loads the image again, replacing whatever the recycled cell showed before.
        Glide.with(mContext).load(person.getPerson_img()).into(viewHolder.imageView);
        viewHolder.textView.setText(person.getPerson_name());
        return convertView;
    }
}
