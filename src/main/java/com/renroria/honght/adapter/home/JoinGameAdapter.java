/*
 * Lists the projects on the join-game page, one row per project with its project name and the
 * entrant's user name. The base adapter takes the row layout from getLayoutResId, makes holders
 * through bindHolder and calls bindData for each item.
 */
package com.renroria.honght.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.renroria.honght.R;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;
import com.hy.basic.framework.http.respond.JoinGame;

/**
 * 参赛页的项目列表：每行一个项目名称与参赛人。
 */
public class JoinGameAdapter extends AbstractLxcBaseAdapter<JoinGame.ResultsBean.ProjectDataBean, JoinGameAdapter.MyViewHolder> {

    public JoinGameAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ht_item_join_game;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    /**
     * Both text views are looked up by id on every bind instead of being cached in the holder.
     */
    @Override
    public void bindData(MyViewHolder holder, int position, JoinGame.ResultsBean.ProjectDataBean data) {
        ((TextView) holder.getConvertView().findViewById(R.id.projectName)).setText(data.getProject_name());
        ((TextView) holder.getConvertView().findViewById(R.id.name)).setText(data.getUser_name());
    }

    /**
     * The holder has no fields of its own, and as an inner class it can only be created from an
     * adapter instance.
     */
    public class MyViewHolder extends BaseHoler {
    }
}
