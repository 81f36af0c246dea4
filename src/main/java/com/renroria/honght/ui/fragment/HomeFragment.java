/*
 * Builds the home screen as one vertical RecyclerView fed by a single home request, plus a
 * back-to-top button and two header icons. init fetches the data. On status "Y" it stores the
 * banner, column and message lists in fields and only then calls initRecyclerView, which hands all
 * three to HomeRecyclerAdapter, so the list is not set up until a successful response arrives. A
 * scroll listener shows the top button only when the list comes to rest away from its first item,
 * and tapping that button scrolls back to position 0.
 */
package com.renroria.honght.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.HomeRecyclerAdapter;
import com.renroria.honght.entity.HomeBean;
import com.renroria.honght.ui.activity.home.InformationActivity;
import com.renroria.honght.ui.activity.home.SeekActivity;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseFragment;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.utils.ToastUtils;

import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.recycler_home)
    RecyclerView recyclerView;
    @BindView(R.id.top_btn)
    ImageView topBtn;
    @BindView(R.id.img_information)
    ImageView imgInformation;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    private List<HomeBean.ResultsBean.BannerBean> banner;
    private List<HomeBean.ResultsBean.ColumnBean> column;
    private List<HomeBean.ResultsBean.MessageBean> message;
    //RecyclerView距底部距离
    int space = 10;

    @Override
    public void init() {
        String userId = App.manager.getUserId();
        RequestApi.getHome(userId, new AbstractNetWorkCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean bean) {
                String status = bean.getStatus();
                String error_msg = bean.getError_msg();
                // Any status other than "Y" only shows the error text; the three fields stay unset
                // and initRecyclerView is not called.
                if (status.equals("Y")) {
                    HomeBean.ResultsBean results = bean.getResults();
                    banner = results.getBanner();
                    column = results.getColumn();
                    message = results.getMessage();
                    initRecyclerView();
                } else {
                    ToastUtils.show(error_msg);
                }

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                dismissInfoProgressDialog();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                showInfoProgressDialog();
            }
        });

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // Orientation is set after the manager is attached; a LinearLayoutManager is vertical by
        // default, so the list is vertical either way.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        HomeRecyclerAdapter adapter = new HomeRecyclerAdapter(getContext(), banner, column, message);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //用于记录需要显示的条目是第几个
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // When idle with item 0 as the first visible row, the list is at the top and the
                // button hides; with, say, item 3 first it shows. Dragging always hides it, and
                // the settling state leaves it as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        topBtn.setVisibility(View.GONE);
                    } else {
                        topBtn.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    topBtn.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void setListener() {
        // The back-to-top button passes 0, the adapter's first position, to setListViewPos.
        topBtn.setOnClickListener(view -> {
            setListViewPos(0);
        });
        //资讯首页
        imgInformation.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), InformationActivity.class));
        });
        //搜索
        imgSearch.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SeekActivity.class));
        });
    }


    /**
     * Scrolls the list to position i, animated on API 8 and later and as an instant jump below
     * that; the only caller passes 0.
     */
    private void setListViewPos(int i) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            recyclerView.smoothScrollToPosition(i);
        } else {
            recyclerView.scrollToPosition(i);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    //recyclerView布局设置间距
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        /**
         * Gives every item a bottom inset of space pixels and no other offset, so rows are
         * separated by that gap; with space 10 each row, the last one included, has 10 pixels
         * below it.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            parent.getChildPosition(view);
        }
    }
}
