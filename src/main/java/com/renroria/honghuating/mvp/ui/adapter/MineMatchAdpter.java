/*
 * Lists match entries (MineMatchInfoBean) with their dates, price, sign-up count, payment state
 * and match state, and opens pay or edit screens from each row. getItemViewHolder inflates
 * hht_item_mine_match, and the holder saves the status view's original background. setMatchInfo,
 * run from onBindViewHolder, parses four numeric string flags from the bean and uses them to
 * choose texts, visibility and backgrounds. Taps on the pay and modify views start
 * MatchPayAcitivity or ModifyMatchActivity with ids from the bean last bound to that row.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.MineMatchInfoBean;
import com.renroria.honghuating.mvp.ui.activities.MatchPayAcitivity;
import com.renroria.honghuating.mvp.ui.activities.ModifyMatchActivity;
import com.renroria.honghuating.utils.DateUtils;

import java.util.List;

public class MineMatchAdpter extends BaseRecyclerViewAdapter<MineMatchInfoBean> {
    public MineMatchAdpter(List<MineMatchInfoBean> list, Context context) {
        super(list);
        // mContext supplies resources, Glide loads and startActivity. Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context, and these
        // intents do not add it, so an Activity should be passed.
        this.mContext = context;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Rows bound while the base class's mIsShowFooter flag is set are left unfilled.
        if (!mIsShowFooter) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            setMatchInfo(holder, position);
        }
    }


    private void setMatchInfo(NormalViewHolder holder, final int position) {
        // Declared final so the click listeners below can capture the bean bound in this call.
        final MineMatchInfoBean mineMatchInfoBean = mList.get(position);

        Resources resources = mContext.getResources();

        holder.mineMatchTvMatchName.setText(mineMatchInfoBean.getMatch_title());
        // The raw order status string is shown first. The order_status switch below replaces it
        // with a readable text when the value is 1 or 2.
        holder.mineMatchTvPayStatus.setText(mineMatchInfoBean.getOrder_status());
        String time_start = DateUtils.timeStamp2Date(mineMatchInfoBean.getMatch_start_time());
        String time_end = DateUtils.timeStamp2Date(mineMatchInfoBean.getMatch_end_time());
        // Both timestamps go through DateUtils.timeStamp2Date and are joined by "--". For example,
        // start S and end E display as "S--E".
        StringBuffer time = new StringBuffer().append(time_start).append("--").append(time_end);
        holder.mineMatchTvMatchTime.setText(time);

        // 是否赛事进行中，是否支付，是否修改，
        int match_state = Integer.parseInt(mineMatchInfoBean.getMatch_state());
        // Integer.parseInt throws NumberFormatException if any of these four strings is null,
        // empty or not a whole number. That aborts binding of the row, so the bean must carry
        // numeric strings.
        int order_status = Integer.parseInt(mineMatchInfoBean.getOrder_status());
        int is_update = Integer.parseInt(mineMatchInfoBean.getIs_update());
        int is_online = Integer.parseInt(mineMatchInfoBean.getIs_online());

        //TODO: 赛事支付的点击事件
        holder.mineMatchTvPayMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind. A recycled holder's tap therefore
                // always uses the order id and price of the bean it was last bound to.
                startPayActivity(mineMatchInfoBean.getOrder_id(), mineMatchInfoBean.getMatch_price());
            }
        });

        //TODO: 点击修改活动的点击事件
        holder.mineMatchTvPayModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Like the pay listener, this one is reset on each bind, so it sends the match id
               // and user-match id of the current bean.
               startModifyActivity(mineMatchInfoBean.getMatch_id(), mineMatchInfoBean.getUser_match_id());
            }
        });

        //TODO: 根据是否更新修改控件状态
        switch (is_update) {
            // With is_update 1 the modify view is shown. With 2 it is hidden but keeps its space.
            // Any other value leaves whatever visibility the holder had from its previous bind.
            case 1:
                holder.mineMatchTvPayModify.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.mineMatchTvPayModify.setVisibility(View.INVISIBLE);
                break;
        }
        //TODO: 根据是否在线修改控件状态
        switch (is_online) {
            // With is_online 1, the pay status, its description, the money and the money
            // description are shown. With 2, all four become INVISIBLE, so the row keeps its
            // layout.
            case 1:
                holder.mineMatchTvPayStatus.setVisibility(View.VISIBLE);
                holder.mineMatchTvPayStatusDesc.setVisibility(View.VISIBLE);
                holder.mineMatchTvMoneyDesc.setVisibility(View.VISIBLE);
                holder.mineMatchTvMoney.setVisibility(View.VISIBLE);

                break;

            case 2:
                holder.mineMatchTvPayStatus.setVisibility(View.INVISIBLE);
                holder.mineMatchTvPayStatusDesc.setVisibility(View.INVISIBLE);
                holder.mineMatchTvMoneyDesc.setVisibility(View.INVISIBLE);
                holder.mineMatchTvMoney.setVisibility(View.INVISIBLE);

                break;

        }

        // With order_status 1, the unpaid texts are shown and the pay view is visible. With 2, the
        // paid texts are shown and the pay view is set to GONE, which also frees its space, unlike
        // the INVISIBLE views above.
        switch (order_status) {
            case 1:
                holder.mineMatchTvPayStatus.setText("未支付");
                holder.mineMatchTvPayStatusDesc.setText("需支付");
                holder.mineMatchTvPayMoney.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.mineMatchTvPayStatus.setText("已支付成功");
                holder.mineMatchTvPayStatusDesc.setText("已支付");
                holder.mineMatchTvPayMoney.setVisibility(View.GONE);
                break;
        }
        // A recycled holder may still carry the my_gray color that case 3 set for an earlier row.
        // Restoring the saved background before the switch clears that color.
        holder.mineMatchTvMatchStatus.setBackground(holder.mStatusBg);
        switch (match_state) {
            // 1, 2 and 3 pick the item_match_status_sign, _start and _end strings. Only 3 also
            // sets the my_gray background; the others keep the layout's, restored above.
            case 1:
                holder.mineMatchTvMatchStatus.setText(resources.getString(R.string.item_match_status_sign));
                break;

            case 2:
                holder.mineMatchTvMatchStatus.setText(resources.getString(R.string.item_match_status_start));
                break;

            case 3:
                holder.mineMatchTvMatchStatus.setText(resources.getString(R.string.item_match_status_end));
                holder.mineMatchTvMatchStatus.setBackgroundColor(resources.getColor(R.color.my_gray));
                break;
        }
        // The same price string is shown here and passed as orderPrice when the pay view is
        // tapped.
        holder.mineMatchTvMoney.setText(mineMatchInfoBean.getMatch_price());
        holder.mineMatchTvCansaiName.setText(mineMatchInfoBean.getName());
        // The sign-up count is shown with a suffix appended. For example, a match_user of "12"
        // displays as "12人报名".
        holder.mineMatchTvMatchPerson.setText(mineMatchInfoBean.getMatch_user() + "人报名");
        // Glide loads the match image into the row's image view and replaces any earlier load for
        // a recycled view.
        Glide.with(mContext).load(mineMatchInfoBean.getMatch_img()).into(holder.mineMatchIvImage);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // The holder is built from hht_item_mine_match and gets its item click handling once,
        // here.
        NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_mine_match));
        setItemOnClickEvent(holder);
        return holder;
    }

    /**
     * Opens the pay screen with the order id under the key "orderNumber" and the price under
     * "orderPrice". Unlike startModifyActivity, this method is public.
     */
    public void startPayActivity(String orderId, String orderPrice) {

        Intent intent = new Intent(mContext, MatchPayAcitivity.class);
        intent.putExtra("orderNumber", orderId);
        intent.putExtra("orderPrice", orderPrice);
        mContext.startActivity(intent);
    }

    /**
     * Opens the edit screen with the match id under "matchId" and the user-match id under
     * "matchUserId".
     */
    private void startModifyActivity(String matchId, String matchUserId){
        Intent intent = new Intent(mContext, ModifyMatchActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("matchUserId", matchUserId);
        mContext.startActivity(intent);
    }
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_match_tv_match_name)
        TextView mineMatchTvMatchName;
        @BindView(R.id.mine_match_tv_pay_status)
        TextView mineMatchTvPayStatus;
        @BindView(R.id.mine_match_iv_image)
        ImageView mineMatchIvImage;
        @BindView(R.id.mine_match_tv_match_time)
        TextView mineMatchTvMatchTime;
        @BindView(R.id.mine_match_tv_match_status)
        TextView mineMatchTvMatchStatus;
        @BindView(R.id.mine_match_tv_match_person)
        TextView mineMatchTvMatchPerson;
        @BindView(R.id.mine_match_tv_cansai_name)
        TextView mineMatchTvCansaiName;
        @BindView(R.id.mine_match_tv_money)
        TextView mineMatchTvMoney;
        @BindView(R.id.mine_match_tv_pay_status_desc)
        TextView mineMatchTvPayStatusDesc;
        @BindView(R.id.mine_match_tv_pay_money)
        TextView mineMatchTvPayMoney;
        @BindView(R.id.mine_match_tv_pay_modify)
        TextView mineMatchTvPayModify;
        @BindView(R.id.textView28)
        TextView mineMatchTvMoneyDesc;
        /**
         * The status view's background as inflated, captured once per holder so that setMatchInfo
         * can restore it before each bind.
         */
        android.graphics.drawable.Drawable mStatusBg;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This read must come after ButterKnife.bind, because mineMatchTvMatchStatus is null
            // until bind fills it.
            mStatusBg = mineMatchTvMatchStatus.getBackground();
        }
    }
}
