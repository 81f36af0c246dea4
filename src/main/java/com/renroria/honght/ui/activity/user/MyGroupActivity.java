/*
 * Screen on layout activity_my_group2 with two bound text views. Only txtEstablishGroup gets a
 * listener, which opens EstablishMyGroupActivity; initData does nothing.
 */
package com.renroria.honght.ui.activity.user;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.ui.activity.establish.EstablishMyGroupActivity;
import com.hy.basic.framework.base.BaseActivity;

public class MyGroupActivity extends BaseActivity {

    /**
     * No listener is attached to this view, so tapping it has no effect.
     */
    @BindView(R.id.txt_add_group)
    TextView txtAddGroup;
    @BindView(R.id.txt_establish_group)
    TextView txtEstablishGroup;

    @Override
    public void setListener() {
        txtEstablishGroup.setOnClickListener(v -> startActivity(new Intent(MyGroupActivity.this,EstablishMyGroupActivity.class)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group2;
    }

    @Override
    public void initData() {


    }
}
