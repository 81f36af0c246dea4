/*
 * Shows one company's culture messages in a pull-to-refresh list, and opens a message's detail
 * page only for a logged-in user. newInstance stores the company id in the arguments, and initData
 * reads it back, builds the presenter and asks it for the messages. The presenter answers through
 * showCultureCompanyMessage, which installs a fresh adapter, wires the item taps and stops the
 * refresh spinner. A swipe repeats the same request through loadCompayCulture. Tapping a news or
 * video item looks up the message by position and goes through startArticelActivity, which opens
 * the login screen instead when the stored login flag is false.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.model.CultureApiImpl;
import com.renroria.honghuating.mvp.model.bean.CompanyInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureInfoBean;
import com.renroria.honghuating.mvp.model.bean.CultureMessage;
import com.renroria.honghuating.mvp.presenter.CultureCompanyMessagePresenterImpl;
import com.renroria.honghuating.mvp.ui.activities.LoginActivity;
import com.renroria.honghuating.mvp.ui.activities.WebCultureDetailsActivity;
import com.renroria.honghuating.mvp.ui.adapter.CultureMessageAdpter;
import com.renroria.honghuating.mvp.view.CultureCompanyMessageView;
import com.renroria.honghuating.utils.PreferenceUtils;

import java.util.List;

public class CultureFragment extends BaseFragment implements CultureCompanyMessageView {
    /**
     * Argument key under which newInstance stores the company id and initData reads it back.
     */
    private static final String COMPANY_ID = "COMPANY_ID";
    @BindView(R.id.culture_recycler_view)
    RecyclerView mCultureRecyclerView;
    @BindView(R.id.culture_swipe_layout)
    SwipeRefreshLayout mCultureSwipeLayout;
    private CultureCompanyMessagePresenterImpl cultureCompanyMessagePresenter;
    /**
     * Company whose culture messages are fetched. It stays 0 when the fragment was built without
     * arguments.
     */
    private int mCompanyID;

    public CultureFragment() {
    }

    /**
     * Use this factory instead of the constructor so the company id travels in the arguments
     * bundle, which the platform keeps when it recreates the fragment.
     */
    public static CultureFragment newInstance(int companyId) {
        CultureFragment fragment = new CultureFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COMPANY_ID, companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mCultureRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each swipe re-issues the full request. The spinner is cleared in
        // showCultureCompanyMessage once the result arrives.
        mCultureSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCompayCulture();
            }
        });
        initSwipeRefersh(mCultureSwipeLayout);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mCompanyID = getArguments().getInt(COMPANY_ID);
        }
        // The swipe listener set in initViews calls loadCompayCulture, which needs this presenter
        // to exist.
        cultureCompanyMessagePresenter = new
                CultureCompanyMessagePresenterImpl(this, new CultureApiImpl());
        loadCompayCulture();
    }

    private void loadCompayCulture() {
        // Sends the stored company id with the fixed arguments 1 and 100. The result comes back
        // through showCultureCompanyMessage.
        cultureCompanyMessagePresenter.loadCompanyCultureMessage4Net(mCompanyID, 1, 100);
    }

    @Override
    public void showCompanyDesc(CompanyInfoBean bean) {

    }

    @Override
    public void showCompanyList(List<CompanyInfoBean> mCompanyInfoList) {

    }

    @Override
    public void showCultureCompanyMessage(final CultureInfoBean cultureInfoBean) {
        // A new adapter is built for every result, so a refresh replaces the whole list rather
        // than adding to it.
        CultureMessageAdpter messageAdpter = new CultureMessageAdpter(cultureInfoBean, mContext);
        mCultureRecyclerView.setAdapter(messageAdpter);
        messageAdpter.setOnConpayItemClick(new CultureMessageAdpter.OnItemClickListener() {
            @Override
            public void onCompanyItemClick(View view, int position) {

            }

            @Override
            public void onNewItemClick(View view, int position) {

            }
        });

        messageAdpter.setOnNewItemClick(new CultureMessageAdpter.OnItemClickListener() {
            @Override
            public void onNewItemClick(View view, int position) {
                // The tapped position is used as an index into List_message. That entry's type and
                // news id decide which article opens.
                CultureMessage cultureMessage = cultureInfoBean.List_message.get(position);
                startArticelActivity(cultureMessage.getType(), cultureMessage.getNews_id());
            }

            @Override
            public void onCompanyItemClick(View view, int position) {

            }
        });

        messageAdpter.setOnVideoItemClick(new CultureMessageAdpter.OnVideoItemClickListener() {
            @Override
            public void onVideoItemClick(View view, int position) {
                CultureMessage cultureMessage = cultureInfoBean.List_message.get(position);
                startArticelActivity(cultureMessage.getType(), cultureMessage.getNews_id());
            }
        });


        // Stops the spinner that a swipe started, now that fresh data is shown.
        mCultureSwipeLayout.setRefreshing(false);


    }

    @Override
    public void showCompanyMessageList(List<CultureMessage> cultureInfoBean) {

    }

    /**
     * The login flag is read with a default of false, so a user who never logged in is sent to
     * LoginActivity instead of the article.
     */
    private void startArticelActivity(String type, String articleId) {
        boolean loginState = PreferenceUtils.getPrefBoolean(mContext,
                PreferenceConstants.PREFERENCE_LOGIN_STATE, false);
        if (loginState) {
            Intent intent = new Intent(getActivity(), WebCultureDetailsActivity.class);
            // The extras are keyed "type" and "articleId", so the receiving activity must read
            // exactly these keys.
            intent.putExtra("type", type);
            intent.putExtra("articleId", articleId);
            startActivity(intent);
        } else {
            startLoginActivity();
        }

    }

    private void startLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Applies the slide animation pair right after the login screen is started.
        getActivity().overridePendingTransition(R.anim.set_anmi_right_in, R.anim.set_anmi_left_out);
    }


    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_culture;
    }

    @Override
    protected void onRefersh() {

    }


}
