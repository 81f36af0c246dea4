/* Stands in for the framework com.hy.basic.framework (not served): its AbstractLxcBaseAdapter. */
package com.hy.basic.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hy.basic.framework.entity.BaseHoler;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 框架 com.hy.basic.framework 的 AbstractLxcBaseAdapter 的替身：ListView/GridView 的适配器，
 * 每行一个 BaseHoler（ButterKnife 绑定），数据可追加或替换。
 */
public abstract class AbstractLxcBaseAdapter<T, H extends BaseHoler> extends BaseAdapter {

    protected Context mContext;
    private final List<T> data = new ArrayList<>();

    public AbstractLxcBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract H bindHolder();

    public abstract void bindData(H holder, int position, T item);

    public void addMoreData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        data.clear();
        addMoreData(list);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false);
            holder = bindHolder();
            holder.setConvertView(convertView);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        bindData(holder, position, getItem(position));
        return convertView;
    }
}
