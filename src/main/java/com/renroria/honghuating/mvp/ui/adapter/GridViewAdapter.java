/*
 * Feeds a grid of image-and-label cells from two parallel lists, one of drawable resource ids and
 * one of names, matched by position. getCount and getItem read only the names list, while getView
 * reads both lists at the same index. getView inflates a cell only when there is none to recycle,
 * and keeps its two views in a holder stored in the view's tag.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renroria.honghuating.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Read by position together with mImageName, so it needs at least as many entries as the names
     * list.
     */
    private List<Integer> mImageID;
    private List<String> mImageName;

    /**
     * 构造函数
     *
     * @param mContext 上下文
     * @param mImageID 图片的ID  R.mipmap.xxxx
     * @param mImageName 图片的名字
     */
    public GridViewAdapter(Context mContext, List<Integer> mImageID, List<String> mImageName) {
        this.mContext = mContext;
        this.mImageID = mImageID;
        this.mImageName = mImageName;
    }

    @Override
    public int getCount() {
        // Only the names list sets the cell count: with 3 names but 2 ids, getView for position 2
        // throws.
        return mImageName.size();
    }

    @Override
    public Object getItem(int i) {
        return mImageName.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is returned as the id, so ids follow positions, not items.
        return i;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With nothing to recycle, inflate a cell, look up its two views once and keep them in the
        // tag; a recycled cell skips findViewById and reads the holder back.
        if(convertView == null){
            //创建布局填充类实例
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hht_item_gridview, parent, false);
            viewHolder = new ViewHolder();
            //获得控件
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_grid_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.item_grid_name);
            //放入tag便于复用
            convertView.setTag(viewHolder);
        }else {
            //从tag取出ViewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //给控件赋值
        viewHolder.imageView.setImageResource(mImageID.get(position));
        // Both views are set on every call, whether the cell is new or recycled, so no content
        // from an earlier position remains.
        viewHolder.textView.setText(mImageName.get(position));

        return convertView;
    }
}
