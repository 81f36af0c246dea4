/*
 * Drives a RecyclerView whose first row is a header, with a banner image and four tappable tiles,
 * and whose other rows list either column trends or match entries, depending on typeNum. When
 * typeNum is 1 the adapter reads from a ColumnRespond; for any other value it reads from a
 * MatchDetailRespond, so the constructor used must supply the response that typeNum will read.
 * getItemViewType marks position 0 as the header. onCreateViewHolder picks the row layout from
 * typeNum, and the holders look up the views for that mode. onBindViewHolder shifts the position
 * down by one to index the data list. Tile taps go through setOnClickType, which either opens a
 * screen or, in column mode, closes the host activity and posts an event.
 */
package com.renroria.honght.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renroria.honght.R;
import com.renroria.honght.entity.AnyEventType;
import com.renroria.honght.entity.HomeBean;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.VideoDisplayActivity;
import com.renroria.honght.ui.activity.competition.CompetitionTerrainActivity;
import com.renroria.honght.ui.activity.home.ArrangeActivity;
import com.renroria.honght.ui.activity.home.CompetitionAapplyActivity;
import com.renroria.honght.ui.activity.home.CultureActivity;
import com.renroria.honght.ui.activity.home.JoinGameActivity;
import com.renroria.honght.ui.activity.home.SchoolOfNamesActivity;
import com.renroria.honght.ui.activity.home.StudyActivity;
import com.renroria.honght.view.RoundImageView;
import com.hy.basic.framework.http.respond.ColumnRespond;
import com.hy.basic.framework.http.respond.MatchDetailRespond;
import com.hy.basic.framework.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class KungFuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Selects the mode: 1 is column mode, backed by columnRespond, and any other value is match
     * mode, backed by matchDetailRespond. Layout choice, binding, item count, tile labels and tile
     * actions all branch on it.
     */
    private final int typeNum;
    /**
     * May be null. When it is, the column-mode tiles that need its column id show a toast instead
     * of navigating.
     */
    HomeBean.ResultsBean.ColumnBean columnBean;
    /**
     * View type codes returned by getItemViewType; only position 0 gets BANNER_VIEW_TYPE.
     */
    private final int BANNER_VIEW_TYPE = 0, GIRL_VIEW_TYPE = 1;
    /**
     * Assigned by setTypeTextView from the most recently created header view, so each new header
     * holder overwrites them.
     */
    private TextView txtOne, txtTwo, txtThree, txtFour;
    private ColumnRespond columnRespond;
    private MatchDetailRespond matchDetailRespond;

    /**
     * Column-mode constructor: matchDetailRespond stays null, so pair it with typeNum 1.
     */
    public KungFuAdapter(Context mContext, int typeNum, HomeBean.ResultsBean.ColumnBean columnBean, ColumnRespond columnRespond) {
        this.mContext = mContext;
        this.typeNum = typeNum;
        this.columnBean = columnBean;
        this.columnRespond = columnRespond;
    }

    /**
     * Match-mode constructor: columnRespond stays null, so pair it with a typeNum other than 1.
     */
    public KungFuAdapter(Context mContext, int typeNum, HomeBean.ResultsBean.ColumnBean columnBean, MatchDetailRespond matchDetailRespond) {
        this.mContext = mContext;
        this.typeNum = typeNum;
        this.columnBean = columnBean;
        this.matchDetailRespond = matchDetailRespond;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_VIEW_TYPE) {
            return new BannerHolder(getView(R.layout.activity_kungfu_item_one, parent));
        } else {
            // Column mode uses the trend card layout and any other mode uses the competition entry
            // layout. MyHolder looks up its views by the same typeNum test, so the layout and the
            // lookups stay matched.
            if (typeNum == 1) {
                return new MyHolder(getView(R.layout.fragment_square_girl, parent));
            }
            return new MyHolder(getView(R.layout.item_competition_recycler_view, parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header shows the column banner image in column mode and the match image otherwise.
        if (holder instanceof BannerHolder) {
            if (1 == typeNum) {
                GlideUtils.disPlay(mContext, columnRespond.getResults().getBanner_img(), ((BannerHolder) holder).img);
            } else {
                GlideUtils.disPlay(mContext, matchDetailRespond.getResults().getMatch_img(), ((BannerHolder) holder).img);
            }
        }
        if (holder instanceof MyHolder) {
            if (1 == typeNum) {
                // Position 0 is the header, so the data index is position - 1; for example,
                // position 3 binds trend 2.
                ColumnRespond.ResultsBean.TrendsBean bean = columnRespond.getResults().getTrends().get(position - 1);
                GlideUtils.disPlay(mContext, bean.getTrend_img(), ((MyHolder) holder).headImage);
                GlideUtils.disPlay(mContext, bean.getTrend_pic(), ((MyHolder) holder).imageView);
                ((MyHolder) holder).userName.setText(bean.getTrend_name());
                ((MyHolder) holder).txt_dec.setText(bean.getTrend_des());
                ((MyHolder) holder).txt_user_like.setText(bean.getTrend_help());
            } else {
                // Same offset as the column branch: position 1 binds the first project message.
                MatchDetailRespond.ProjectMessage message = matchDetailRespond.getResults().getProject_message().get(position - 1);
                // The click listener below captures this row's message and is set again on every
                // bind, so a recycled holder opens the video screen for the entry it currently
                // shows.
                GlideUtils.disPlay(mContext, message.getVideo_img(), ((MyHolder) holder).img);
                ((MyHolder) holder).address.setText(message.getProject_area());
                ((MyHolder) holder).name.setText(message.getUser_name());
                ((MyHolder) holder).projectName.setText(message.getProject_name());
                ((MyHolder) holder).likes.setText(message.getHelp_num());
                ((MyHolder) holder).img.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, VideoDisplayActivity.class);
                    intent.putExtra("id", message.getUser_match_id());
                    mContext.startActivity(intent);
                });
            }

        }

    }


    @Override
    public int getItemCount() {
        // One extra row is counted for the header; for example, 5 trends give 6 items, and an
        // empty list still yields the header alone.
        if (typeNum == 1) {
            return columnRespond.getResults().getTrends().size() + 1;
        } else {
            return matchDetailRespond.getResults().getProject_message().size() + 1;
        }

    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the view itself, while parent
     * still supplies the layout params.
     */
    private View getView(int id, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(id, parent, false);
    }

    /**
     * Handles a tap on header tile 1 to 4, using the codes wired in BannerHolder. Each case
     * chooses between a column destination and a match destination by typeNum; any other code does
     * nothing.
     */
    private void setOnClickType(int type) {

        switch (type) {
            case 1:
                // In column mode, tile 1 casts mContext to Activity, so the adapter must be built
                // with an Activity context or the cast throws. It then finishes that activity and
                // posts an AnyEventType on the default EventBus for its subscribers.
                if (typeNum == 1) {
                    ((Activity) mContext).finish();
                    EventBus.getDefault().post(new AnyEventType());
                } else {
                    // 报名
                    Intent intent = new Intent(mContext, CompetitionAapplyActivity.class);
                    // The application screen receives the match description and match id from the
                    // match response.
                    intent.putExtra("des", matchDetailRespond.getResults().getMatch_des());
                    intent.putExtra("match_id", matchDetailRespond.getResults().getMatch_id());
                    mContext.startActivity(intent);
                }
                break;
            case 2:
                if (typeNum == 1) {
                    // 名家
                    if (columnBean != null) {
                        Intent intent = new Intent(mContext, SchoolOfNamesActivity.class);
                        intent.putExtra("id", columnBean.getColumn_id());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("没有获取到名家id，请稍后重试");
                    }
                } else {
                    // 参赛
                    Intent intent = new Intent(mContext, JoinGameActivity.class);
                    // The whole match response object is passed as the extra, not just an id.
                    intent.putExtra("data", matchDetailRespond);
                    mContext.startActivity(intent);
                }
                break;
            case 3:
                if (typeNum == 1) {
                    // 文化
                    if (columnBean != null) {
                        Intent intent = new Intent(mContext, CultureActivity.class);
                        intent.putExtra("id", columnBean.getColumn_id());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("没有获取到名家id，请稍后重试");
                    }
                } else {
                    // 赛场
                    Intent intent = new Intent(mContext, CompetitionTerrainActivity.class);
                    // The arena screen receives both the column id and the match id, taken from
                    // the match response.
                    intent.putExtra("id", matchDetailRespond.getResults().getcolumn_id());
                    intent.putExtra("matchId", matchDetailRespond.getResults().getMatch_id());
                    mContext.startActivity(intent);
                }
                break;
            case 4:
                if (typeNum == 1) {
                    // 学习
                    if (columnBean != null) {
                        Intent intent = new Intent(mContext, StudyActivity.class);
                        intent.putExtra("id", columnBean.getColumn_id());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.show("没有获取到名家id，请稍后重试");
                    }

                } else {
                    // 排行
                    Intent intent = new Intent(mContext, ArrangeActivity.class);
                    // Both responses are checked. If both are set, the match id is written second
                    // and replaces the column id under the same "id" key; if neither is set, the
                    // screen opens without an id.
                    if (columnRespond != null) {
                        intent.putExtra("id", columnRespond.getResults().getColumn_id());
                    }
                    if (matchDetailRespond != null) {
                        intent.putExtra("id", matchDetailRespond.getResults().getMatch_id());
                    }

                    mContext.startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Sets the four tile captions and icons for the current mode. It runs from the BannerHolder
     * constructor, so the tiles are labelled once per header view, not on each bind.
     */
    private void setTypeTextView(View view) {
        txtOne = view.findViewById(R.id.txt_one);
        txtTwo = view.findViewById(R.id.txt_two);
        txtThree = view.findViewById(R.id.txt_three);
        txtFour = view.findViewById(R.id.txt_four);

        ImageView img_o = view.findViewById(R.id.img_zl_one);
        ImageView img_t = view.findViewById(R.id.img_zl_two);
        ImageView img_th = view.findViewById(R.id.img_zl_three);
        ImageView img_f = view.findViewById(R.id.img_zl_four);


        if (typeNum == 1) {
            txtOne.setText("赛事");
            txtTwo.setText("名家");
            txtThree.setText("文化");
            txtFour.setText("学习");


            // Glide loads the bundled drawables as bitmaps straight into the tile images.
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_saishi).into(img_o);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_mingjia).into(img_t);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_wenhua).into(img_th);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_xuexi).into(img_f);
        } else {
            txtOne.setText("报名");
            txtTwo.setText("参赛");
            txtThree.setText("赛场");
            txtFour.setText("排行榜");

            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_baoming).into(img_o);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_cansai).into(img_t);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_changdi).into(img_th);
            Glide.with(mContext).asBitmap().load(R.drawable.icon_zl_bang).into(img_f);
        }


    }

    private void startActivity(Class c) {
        mContext.startActivity(new Intent(mContext, c));
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every later position is a data row.
        if (position == 0) {
            return BANNER_VIEW_TYPE;
        } else {
            return GIRL_VIEW_TYPE;
        }
    }

    /**
     * Holds the views of one data row. The constructor reads typeNum to decide which fields to
     * look up, so the fields of the other mode stay null.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView name, projectName, address, likes, userName,
                txt_dec, txt_user_like;
        private ImageView img, headImage;
        private RoundImageView imageView;

        public MyHolder(View itemView) {
            super(itemView);
            if (1 != typeNum) {
                img = (ImageView) itemView.findViewById(R.id.img);
                name = (TextView) itemView.findViewById(R.id.name);
                projectName = (TextView) itemView.findViewById(R.id.projectName);
                address = (TextView) itemView.findViewById(R.id.address);
                likes = (TextView) itemView.findViewById(R.id.likes);
            } else {
                headImage = (ImageView) itemView.findViewById(R.id.img_user_head);
                userName = (TextView) itemView.findViewById(R.id.txt_user_name);
                imageView = (RoundImageView) itemView.findViewById(R.id.img_src);
                txt_dec = (TextView) itemView.findViewById(R.id.txt_dec);
                txt_user_like = (TextView) itemView.findViewById(R.id.txt_user_like);
            }

        }
    }

    /**
     * Holds the header: the banner image plus four tile layouts whose clicks map to setOnClickType
     * codes 1 to 4.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {

        LinearLayout linearOne, linearTwo, linearThree, linearFour;
        ImageView img;


        public BannerHolder(View view) {
            super(view);
            linearOne = (LinearLayout) view.findViewById(R.id.linear_wushu);
            linearTwo = (LinearLayout) view.findViewById(R.id.linear_two);
            linearThree = (LinearLayout) view.findViewById(R.id.linear_three);
            linearFour = (LinearLayout) view.findViewById(R.id.linear_four);
            img = (ImageView) view.findViewById(R.id.img);
            // Labels and icons are set once here, when the header view is created.
            setTypeTextView(view);

            // Each tile's code follows its layout id: linear_wushu is 1, linear_two is 2,
            // linear_three is 3 and linear_four is 4. The order in which the listeners are
            // registered does not change this.
            linearOne.setOnClickListener(v -> {
                setOnClickType(1);
            });
            linearTwo.setOnClickListener(v -> {
                setOnClickType(2);
            });
            linearFour.setOnClickListener(v -> {
                setOnClickType(4);
            });
            linearThree.setOnClickListener(v -> {
                setOnClickType(3);
            });
        }
    }


}
