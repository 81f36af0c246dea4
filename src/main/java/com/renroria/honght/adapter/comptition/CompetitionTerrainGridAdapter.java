/*
 * Fills grid cells for ProjectList.ResultsBean entries. Each cell's views come from the bound
 * MyViewHolder fields, and bindData writes the joined address, the project's video image, the user
 * name, the project name and the help count into them.
 */
package com.renroria.honght.adapter.comptition;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.hy.basic.framework.adapter.AbstractLxcBaseAdapter;
import com.hy.basic.framework.entity.BaseHoler;
import com.hy.basic.framework.http.respond.ProjectList;

public class CompetitionTerrainGridAdapter extends AbstractLxcBaseAdapter<ProjectList.ResultsBean, CompetitionTerrainGridAdapter.MyViewHolder> {

    /**
     * CompetitionTerrainGridAdapter$MyViewHolder_ViewBinding fills these fields, so each id must
     * match a view in item_competition_terrain_grid.
     */
    public class MyViewHolder extends BaseHoler {
        @BindView(R.id.iamge)
        ImageView iamge;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.projectName)
        TextView projectName;
        @BindView(R.id.num)
        TextView num;

    }

    /**
     * Used only to give GlideUtils a Context.
     */
    private Context context;

    public CompetitionTerrainGridAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MyViewHolder bindHolder() {
        return new MyViewHolder();
    }

    @Override
    public void bindData(MyViewHolder holder, int position, ProjectList.ResultsBean t) {
        // Province, city and area are joined with no separator, so parts A, B and C show as "ABC",
        // and a null part appears as the text "null".
        holder.address.setText(t.getAddress_province() + t.getAddress_city() + t.getAddress_area());
        GlideUtils.disPlay(context, t.getVideo_img(), holder.iamge);
        holder.name.setText(t.getUser_name());
        holder.projectName.setText(t.getProject_name());

        holder.num.setText(t.getHelp_num());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_competition_terrain_grid;
    }
}
