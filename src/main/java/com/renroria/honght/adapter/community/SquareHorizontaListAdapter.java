/*
 * Fills a horizontal row of tiles from a list of string maps, each tile showing an image and a
 * title. getView reuses the row it is given and inflates the tile layout only when convertView is
 * null. It then has GlideUtils load the map's "pic" value into the image and writes its "title"
 * value into the text.
 */
package com.renroria.honght.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 广场顶部横排的条目：图片（"pic"）与标题（"title"）。
 */
public class SquareHorizontaListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The list is kept as passed, not copied, so changes the caller makes show up only after the
     * adapter is told the data changed.
     */
    private final ArrayList<Map<String, String>> list;

    public SquareHorizontaListAdapter(Context context, ArrayList<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the AdapterView adds the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_square_horizontal, parent, false);
        }
        GlideUtils.disPlay(context, list.get(position).get("pic"), (ImageView) convertView.findViewById(R.id.img_pic));
        ((TextView) convertView.findViewById(R.id.txt_title)).setText(list.get(position).get("title"));
        return convertView;
    }
}
