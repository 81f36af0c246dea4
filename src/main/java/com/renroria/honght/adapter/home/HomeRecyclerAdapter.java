/*
 * Builds the home feed as a single RecyclerView: position 0 is an image banner, position 1 a
 * channel grid, and every later position one message row. All three lists come from the
 * constructor and are read on each bind. Banner images, channel cells and message rows check the
 * user id before opening anything: an empty id opens LoginActivity, and otherwise the matching
 * screen opens. Each banner URL carries its list index so that a click can find the right entry
 * again.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.HomeBean;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.TheArticleDetailsActivity;
import com.renroria.honght.ui.activity.WebActivity;
import com.renroria.honght.ui.activity.home.KungFuActivity;
import com.renroria.honght.ui.activity.login.LoginActivity;
import com.renroria.honght.view.MyGridView;
import com.hy.basic.framework.App;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context   context;
    private List<HomeBean.ResultsBean.BannerBean> bannerList;
    private List<HomeBean.ResultsBean.ColumnBean> column;
    private List<HomeBean.ResultsBean.MessageBean> message;
    /**
     * These constants follow the mapping in getItemViewType: 0 is the banner, 1 the channels, and
     * any position from 2 on is a message.
     */
    private final int BANNER_VIEW_TYPE = 0;
    private final int CHANNEL_VIEW_TYPE = 1;
    private final int GIRL_VIEW_TYPE = 2;

    public HomeRecyclerAdapter(Context context, List<HomeBean.ResultsBean.BannerBean> bannerList, List<HomeBean.ResultsBean.ColumnBean> column, List<HomeBean.ResultsBean.MessageBean> message) {
        this.context = context;
        this.bannerList = bannerList;
        this.column = column;
        this.message = message;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == BANNER_VIEW_TYPE) {
            View banner_view = getView(R.layout.fragment_home_banner);
            return new BannerHolder(banner_view);
        } else if (viewType == CHANNEL_VIEW_TYPE) {
            View chance_view = getView(R.layout.fragment_home_channe);
            return new ChanneHolder(chance_view);
        } else {
            View girl = getView(R.layout.fragment_home_list_item);
            // View.inflate with a null parent drops the root's XML width and height, so message
            // rows get explicit full-width, wrap-height params. The banner and channel views get
            // no params here.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            girl.setLayoutParams(lp);
            return new NormaHolder(girl);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            BannerHolder banner = (BannerHolder) holder;
            // Rebuilt on every bind: entry i's address gets "?index=i" appended, so a third banner
            // "pic.jpg" becomes "pic.jpg?index=2".
            ArrayList<String>  strings = new ArrayList<>();

            // the index suffix lets the loader map a clicked image back to its banner entry
            for (int i = 0 ; i < bannerList.size() ;i++){
                strings.add(bannerList.get(i).getBanner_address()+"?index="+i);
            }
            setBanner(banner, strings);
        } else if (holder instanceof ChanneHolder) {
            setChanne((ChanneHolder) holder);
        } else if (holder instanceof NormaHolder) {

            // The first two positions are the banner and the channels, so position p shows message
            // p - 2; with 3 messages there are 5 items, and position 4 shows message 2.
            final HomeBean.ResultsBean.MessageBean listBean = message.get(position - 2 );

            NormaHolder normaHolder = (NormaHolder) holder;

            GlideUtils.disPlay ( context ,  listBean.getMessage_img() ,    normaHolder.img);

            normaHolder.read.setText(listBean.getMessage_answer() + "阅读");
            normaHolder.comment.setText(listBean.getMessage_comment() + "评论");
            normaHolder.titile.setText(listBean.getMessage_title());

            // TextUtils.isEmpty treats both null and "" as empty, so either case sends the user to
            // LoginActivity instead of the article.
            normaHolder.relationIitem.setOnClickListener( v -> {
                if (TextUtils.isEmpty( App.manager.getUserId())){
                    context.startActivity( new Intent( context  , LoginActivity.class));
                }else {
                    Intent  intent = new Intent(  context  ,  TheArticleDetailsActivity.class);
                    // The bean goes into the Intent under "data", so MessageBean must be
                    // Serializable or Parcelable for this putExtra overload to apply.
                    intent.putExtra("data" , listBean);
                    context.startActivity(   intent   );
                }

            });

        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per message, so an empty message list still shows the banner and
        // the channels.
        return 2 + message.size();

    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return BANNER_VIEW_TYPE;
        } else if (position == 1) {
            return CHANNEL_VIEW_TYPE;
        } else {
            return GIRL_VIEW_TYPE;
        }

    }

    /**
     * The view is inflated with no root, so the XML layout params of its root view are not
     * applied.
     */
    private View getView(int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    /**
     * Configures and restarts the banner each time its holder binds, with MyLoader loading the
     * images; 3000 is the delay between slides in milliseconds.
     */
    public void setBanner(BannerHolder banner, ArrayList<String> list) {
        //设置banner样式
        //设置图片加载器
        //设置图片集合
        banner.banner
                .setBannerStyle(1)
                .setImageLoader(new MyLoader())
                .setImages(list)
                //设置轮播时间
                .setDelayTime(3000)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(6)
                //banner设置方法全部调用完毕时最后调用
                .start();

    }

    /**
     * Loads each banner image with Glide and gives the image a click handler that recovers the
     * entry index from the path.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, final Object path, ImageView imageView) {
            // The path still carries the "?index=i" suffix, so Glide requests the address with
            // that query added.
            Glide.with(context).load((String) path).into(imageView);

            imageView.setOnClickListener( view -> {
                if (TextUtils.isEmpty( App.manager.getUserId())){
                    context.startActivity( new Intent(context  , LoginActivity.class));
                }else {

                    // split takes a regex: "/?index=" matches "index=" with an optional slash
                    // before it, so "pic.jpg?index=2" splits into "pic.jpg?" and "2". A path that
                    // contains "index=" more than once gives more than two parts, and the click
                    // then opens nothing.
                    String[]  strings = ((String) path).split("/?index=");
                    if (strings.length == 2 ){
                        Intent  intent = new Intent(context  , WebActivity.class);
                        // strings[1] is parsed as the banner position, and that entry's
                        // url_address is passed to WebActivity under "url".
                        intent.putExtra("url" ,bannerList.get(Integer.valueOf(strings[1])).getUrl_address());
                        context.startActivity(intent);
                    }
                }
            });
        }


    }


    /**
     * A new HomeGridAdapter is made over the shared column list on each bind. Up to 3 channels get
     * one column each, and more wrap into 4 columns: 2 channels give 2 columns, and 7 give 4
     * columns over 2 rows.
     */
    public void setChanne(ChanneHolder channeHolder) {

        HomeGridAdapter gridAdapter = new HomeGridAdapter(context, column);
        if (column.size() <= 3) {
            channeHolder.gridView.setNumColumns(column.size());
        } else {
            channeHolder.gridView.setNumColumns(4);
        }
        channeHolder.gridView.setAdapter(gridAdapter);
        channeHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (TextUtils.isEmpty( App.manager.getUserId())){
                    context.startActivity( new Intent(context  , LoginActivity.class));
                }else {

                    // The grid position indexes column directly, because HomeGridAdapter shows the
                    // same list in order.
                    final HomeBean.ResultsBean.ColumnBean channelBean = column.get(position);
                    Intent intent = new Intent(context, KungFuActivity.class);
                    // KungFuActivity receives the fixed id 1 together with the tapped column bean.
                    intent.putExtra("id", 1);
                    intent.putExtra("columnBean", channelBean);
                    context.startActivity(intent);

                }
            }
        });
    }

    /**
     * Holds the banner widget found by banner_home_top in fragment_home_banner.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        Banner banner;

        public BannerHolder(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.banner_home_top);
        }
    }

    /**
     * Holds the MyGridView found by grid_view in fragment_home_channe.
     */
    public static class ChanneHolder extends RecyclerView.ViewHolder {
        MyGridView gridView;

        public ChanneHolder(View view) {
            super(view);
            gridView = (MyGridView) view.findViewById(R.id.grid_view);
        }
    }


    /**
     * Views of a message row from fragment_home_list_item; relationIitem is the row's click
     * target.
     */
    public static class NormaHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView titile;
        TextView read;
        RelativeLayout relationIitem;
        TextView comment;

        public NormaHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img_title);
            titile = (TextView) view.findViewById(R.id.txt_title);
            read = (TextView) view.findViewById(R.id.txt_read);
            comment = (TextView) view.findViewById(R.id.txt_comment);
            relationIitem = (RelativeLayout) view.findViewById(R.id.relation_item);
        }
    }


}
