/*
 * Shows a community screen with two pages, a square list and an attention list, switched by two
 * tab labels, plus a search icon. init gives both lists adapters, puts two rows into the attention
 * list and opens on the square page. setListener then makes each tab call showSquare and makes the
 * icon open the search screen. The annotated view fields are filled by the matching binding class.
 */
package com.renroria.honght.ui.fragment.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.community.AttentionAdapter;
import com.renroria.honght.adapter.community.SquareRecyclerAdapter;
import com.renroria.honght.entity.HomeListBean;
import com.renroria.honght.ui.activity.CommunitySearchActivity;
import com.hy.basic.framework.base.BaseFragment;

import java.util.ArrayList;

/**
 * 社区：广场与关注两页，右上角搜索。
 */
public class CommunityFragment extends BaseFragment {

    @BindView(R.id.txt_square)
    TextView txtSquare;
    @BindView(R.id.txt_attention)
    TextView txtAttention;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.recycler_square)
    RecyclerView recyclerSquare;
    @BindView(R.id.list_attention)
    ListView listAttention;

    @Override
    public void init() {
        // A RecyclerView lays out no rows without a layout manager, and a LinearLayoutManager
        // gives a vertical list.
        recyclerSquare.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerSquare.setAdapter(new SquareRecyclerAdapter(getContext()));
        AttentionAdapter attentionAdapter = new AttentionAdapter(getContext());
        listAttention.setAdapter(attentionAdapter);
        // The attention adapter receives two entries built from empty strings, so its list starts
        // with two rows.
        ArrayList<HomeListBean> entities = new ArrayList<>();
        entities.add(new HomeListBean("", "", ""));
        entities.add(new HomeListBean("", "", ""));
        attentionAdapter.addMoreData(entities);
        // Selects the square tab at start, so the tab state and the visible page match before the
        // first tap.
        showSquare(true);
    }

    @Override
    protected void setListener() {
        txtSquare.setOnClickListener(view -> showSquare(true));
        txtAttention.setOnClickListener(view -> showSquare(false));
        //搜索
        imgSearch.setOnClickListener(view -> startActivity(new Intent(getActivity(), CommunitySearchActivity.class)));
    }

    /**
     * Keeps the tabs exclusive: exactly one label is selected and only its page is visible, and
     * GONE means the hidden page takes no space. For example, showSquare(false) selects the
     * attention label, removes the recycler from the layout and shows the list.
     */
    private void showSquare(boolean square) {
        txtSquare.setSelected(square);
        txtAttention.setSelected(!square);
        recyclerSquare.setVisibility(square ? View.VISIBLE : View.GONE);
        listAttention.setVisibility(square ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }
}
