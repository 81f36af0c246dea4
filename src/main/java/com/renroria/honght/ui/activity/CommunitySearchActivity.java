/*
 * Sets up a vertical list beside a letter index bar. While a letter on the bar is pressed, the
 * indicator text shows that letter; it hides again when the listener receives null.
 */
package com.renroria.honght.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.view.IndexBar;
import com.hy.basic.framework.base.BaseActivity;

/**
 * 社区搜索：按字母索引的列表，当前位置。
 */
public class CommunitySearchActivity extends BaseActivity {

    @BindView(R.id.img_information)
    ImageView imgInformation;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.ib_indicator)
    IndexBar ibIndicator;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.txt_location)
    TextView txtLocation;

    @Override
    public int getLayoutId() {
        return R.layout.ht_activity_community_search;
    }

    @Override
    public void initData() {
        // Only the layout manager is set here; the list's adapter is not.
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        // 按住索引条时在中间显示该字母
        ibIndicator.setOnIndexPressedListener(letter -> {
            tvIndicator.setText(letter);
            // A null letter hides the indicator; any other value shows it with that letter.
            tvIndicator.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        });
    }
}
