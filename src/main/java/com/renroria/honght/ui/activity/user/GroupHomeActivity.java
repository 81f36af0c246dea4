/*
 * Screen backed by layout activity_group_home with six view fields filled by
 * GroupHomeActivity_ViewBinding; initData is empty, so the views keep whatever the layout defines.
 */
package com.renroria.honght.ui.activity.user;

import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;
import com.renroria.honght.view.HorizontalListView;
import com.hy.basic.framework.base.BaseActivity;

public class GroupHomeActivity extends BaseActivity {

    @BindView(R.id.img_group_head)
    CircleImageView imgGroupHead;
    @BindView(R.id.txt_group_name)
    TextView txtGroupName;
    @BindView(R.id.txt_group_id)
    TextView txtGroupId;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;
    @BindView(R.id.txt_group_address)
    TextView txtGroupAddress;
    @BindView(R.id.txt_group_des)
    TextView txtGroupDes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_home;
    }

    @Override
    public void initData() {

    }
}
