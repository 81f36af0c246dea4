/*
 * Drives a fixed 50-row square feed in a RecyclerView. getItemViewType maps position 0 to a banner
 * row, 1 to a channel grid, 2 to a topic list and every later position to a girl row.
 * onCreateViewHolder inflates the matching layout into a holder. onBindViewHolder fills the first
 * three kinds by building a new child adapter and its entries each time such a row is bound. Girl
 * rows are inflated but receive no data.
 */
package com.renroria.honght.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.CnltrueAdapter;
import com.renroria.honght.entity.HomeListBean;
import com.renroria.honght.view.HorizontalListView;
import com.renroria.honght.view.MyGridView;
import com.renroria.honght.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SquareRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder branches on them, so
     * the two must agree.
     */
    private final int BANNER_VIEW_TYPE = 0;
    private final int CHANNEL_VIEW_TYPE = 1;
    private final int TOPIC_VIEW_TYPE = 2;
    private final int GIRL_VIEW_TYPE = 3;

    public SquareRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_VIEW_TYPE) {
            View view = getView(R.layout.fragment_square_banner);

            return new BannerHolder(view);
        } else if (viewType == CHANNEL_VIEW_TYPE) {
            View view = getView(R.layout.fragment_square_channe);

            return new ChanneHolder(view);
        } else if (viewType == TOPIC_VIEW_TYPE) {
            View view = getView(R.layout.fragment_square_topic);

            return new TopicHolder(view);
        } else {
            View view = getView(R.layout.fragment_square_girl);
            // Inflated with no parent, the root loses the layout params from its XML. Full width
            // and wrapped height are therefore set here. The other three kinds get no explicit
            // params.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new GirlHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Dispatch is by holder class, not by position, and GirlHolder rows are left unchanged.
        if (holder instanceof ChanneHolder) {
            setChanneHolder((ChanneHolder) holder);
        } else if (holder instanceof TopicHolder) {
            setTopicHolder((TopicHolder) holder);
        } else if (holder instanceof GirlHolder) {

        } else if (holder instanceof BannerHolder) {
            setBanner((BannerHolder) holder);
        }
    }

    private void setChanneHolder(ChanneHolder holder) {
        // Creates a new grid adapter on every bind and gives it five HomeListBean entries through
        // addMoreData.
        SquareMassAdapter adapter = new SquareMassAdapter(mContext);
        ArrayList<HomeListBean> entities = new ArrayList<>();
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        adapter.addMoreData(entities);
        holder.gridView.setAdapter(adapter);

    }
    /**
     * Banner data from the latest setBanner call. Each call replaces it with a new list.
     */
    private ArrayList<Map<String,String>> channeList;
    public void setBanner(BannerHolder holder) {


        channeList = new ArrayList<>();
        // Twenty items, each a map with the keys pic and title. Every title ends in the loop
        // index, so the suffixes run from 0 to 19.
        for (int i = 0; i < 20; i++) {
            Map<String,String> map = new HashMap<>();
            map.put("pic","https://goss.veer.com/creative/vcg/veer/612/veer-157501229.jpg");
            map.put("title","武术" + i);
            channeList.add(map);
        }
        SquareHorizontaListAdapter listAdapter = new SquareHorizontaListAdapter(mContext,channeList);
        holder.listView.setAdapter(listAdapter);
    }

    public void setTopicHolder(TopicHolder holder) {
        // The three entries are added after the adapter is already set on the list.
        CnltrueAdapter adapter = new CnltrueAdapter(mContext);
        holder.listView.setAdapter(adapter);

        ArrayList<HomeListBean> entities = new ArrayList<>();
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        adapter.addMoreData(entities);
    }

    private View getView(int layoutId) {
        // A null root means the view is returned unattached and carries no parent layout params.
        return View.inflate(mContext, layoutId, null);
    }


    @Override
    public int getItemCount() {
        // Constant count: three header rows plus 47 girl rows, for positions 0 to 49.
        return 50;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return BANNER_VIEW_TYPE;
        } else if (position == 1) {
            return CHANNEL_VIEW_TYPE;
        } else if (position == 2) {
            return TOPIC_VIEW_TYPE;
        } else {
            return GIRL_VIEW_TYPE;
        }

    }

    public static class GirlHolder extends RecyclerView.ViewHolder {

        public GirlHolder(View itemView) {
            super(itemView);

        }

    }


    public static class TopicHolder extends RecyclerView.ViewHolder {

        private final MyListView listView;

        public TopicHolder(View itemView) {
            super(itemView);

            // The cast throws ClassCastException if this id refers to a view of another type.
            listView = (MyListView) itemView.findViewById(R.id.list_square_topic);

        }

    }

    public static class ChanneHolder extends RecyclerView.ViewHolder {


        private final MyGridView gridView;

        public ChanneHolder(View itemView) {
            super(itemView);


            gridView = (MyGridView) itemView.findViewById(R.id.grid_mass);

        }

    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        HorizontalListView listView;

        public BannerHolder(View itemView) {
            super(itemView);

            listView = (HorizontalListView) itemView.findViewById(R.id.horizontal_list);

        }

    }

}
