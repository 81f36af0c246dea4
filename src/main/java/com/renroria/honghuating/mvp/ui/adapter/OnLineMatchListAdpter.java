/*
 * Lists ProjectDataBean items as rows showing a project name and a user name plus a button. Taps
 * on that button are reported to one BtnOnClickListener together with the row's position. Rows are
 * inflated from hht_item_online_match_list in getItemViewHolder and filled in onBindViewHolder
 * unless the base class's footer flag is set. The listener is stored by setBtnOnClickListener and
 * read only when a button is tapped, so it can be set or replaced after rows exist.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.model.bean.ProjectDataBean;

import java.util.List;

public class OnLineMatchListAdpter extends BaseRecyclerViewAdapter<ProjectDataBean> {
    /**
     * Receives button taps. It is null until setBtnOnClickListener is called. The click handler
     * calls it without a check, so it must be set before the first tap.
     */
    private BtnOnClickListener btnOnClickListener;
    public OnLineMatchListAdpter(List<ProjectDataBean> list, Context context) {
        super(list);
        // The context is stored on the base class's mContext field.
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (!mIsShowFooter) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            setMatchInfo(holder, position);
        }
    }

    private void setMatchInfo(NormalViewHolder holder, final int position) {
        final ProjectDataBean projectDataBean = mList.get(position);
        holder.itemTvOnlineMatchProject.setText(projectDataBean.getProject_name());
        holder.itemTvOnlineMatchUserName.setText(projectDataBean.getUser_name());
        // The handler is replaced on each bind. It reports the position the row had when it was
        // last bound, for example 3 for the fourth item.
        holder.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so whichever listener is set when the button is
                // tapped receives the position.
                btnOnClickListener.onClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // The holder is built from hht_item_online_match_list and gets its item click handling
        // once, here, apart from the per-bind button handler.
        NormalViewHolder holder = new NormalViewHolder(getView(parent, R.layout.hht_item_online_match_list));
        setItemOnClickEvent(holder);
        return holder;
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_online_match_project)
        TextView itemTvOnlineMatchProject;
        @BindView(R.id.button3)
        Button button3;
        @BindView(R.id.item_tv_online_match_username)
        TextView itemTvOnlineMatchUserName;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replacing the listener takes effect for all rows at once, including rows bound earlier,
     * because their handlers read this field when tapped.
     */
    public void setBtnOnClickListener(BtnOnClickListener btnOnClickListener) {
        this.btnOnClickListener = btnOnClickListener;
    }

    /**
     * Callback for a row button tap. It receives the position the row was bound at, not a bean.
     */
    public interface BtnOnClickListener {
        void onClick(int position);
    }

}
