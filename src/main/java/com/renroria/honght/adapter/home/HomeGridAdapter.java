/*
 * Plain BaseAdapter for the home channel grid. It holds the column list by reference and reports
 * the list's size as the count. Each cell is built from fragment_home_grid_view_item, with a
 * ViewHolder kept in the view's tag so recycled cells reuse it. A cell shows the column's name and
 * its image, which Glide loads as a bitmap.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.HomeBean;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Held by reference, so changes to the caller's list show on the next getCount or getView.
     */
    private List<HomeBean.ResultsBean.ColumnBean> mChannelList;
    private final LayoutInflater inflater;

    public HomeGridAdapter(Context mContext, List<HomeBean.ResultsBean.ColumnBean> mChannelList) {
        this.mContext = mContext;
        this.mChannelList = mChannelList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mChannelList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so callers index the column list themselves,
        // as HomeRecyclerAdapter's grid click listener does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a new cell: it is inflated against parent with attachToRoot
        // false so the XML layout params apply, and its two views are cached in the tag. Recycled
        // cells reuse those cached lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_home_grid_view_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_pic);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.txt_title);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        for (int i = 0; i < mChannelList.size(); i++) {
            HomeBean.ResultsBean.ColumnBean channelBean = mChannelList.get(position);
            viewHolder.textView.setText(channelBean.getColumn_name());
            Glide.with(mContext).asBitmap().load( channelBean.getColumn_img()).into(viewHolder.imageView);

        }

        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
