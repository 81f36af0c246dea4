/*
 * Shows the people of one category in a two-column grid and opens a person's details on tap.
 * newInstance stores the category id in the arguments, and initData reads it and asks
 * InformationApiImpl for the list, passing the fragment itself as the callback. success builds the
 * grid adapter from the returned list. It also maps a tapped position back to that same list to
 * get the person id for PersonInforDetailsAcitivy. The error and beforeRequest callbacks do
 * nothing.
 */
package com.renroria.honghuating.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.InformationApiImpl;
import com.renroria.honghuating.mvp.model.bean.InforPersonBean;
import com.renroria.honghuating.mvp.ui.activities.PersonInforDetailsAcitivy;
import com.renroria.honghuating.mvp.ui.adapter.PersonGridViewAdapter;
import com.socks.library.KLog;

import java.util.List;

public class InformationFragment extends BaseFragment implements RequestCallBack<List<InforPersonBean>> {

    private static final String Catetory_ID = "Catetory_ID";
    @BindView(R.id.infor_gridview)
    GridView mInforGridview;
    /**
     * Category whose people are loaded. It is 0 if no arguments were set.
     */
    private int mCatetoryID;

    @Override
    public int getLayoutId() {
        return R.layout.hht_fragment_infomation;
    }

    @Override
    protected void onRefersh() {

    }

    public static InformationFragment newInstance(int Catetoryid) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Catetory_ID, Catetoryid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mInforGridview.setNumColumns(2);
    }

    private void startDetailsActivity(String personid) {
        Intent intent = new Intent(getActivity(), PersonInforDetailsAcitivy.class);
        // The person id is sent under the key "personID".
        intent.putExtra("personID", personid);
        getActivity().startActivity(intent);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mCatetoryID = getArguments().getInt(Catetory_ID);
        }
        InformationApiImpl informationApi = new InformationApiImpl();
        // The outcome arrives through success or one of the onError methods of this fragment.
        informationApi.loadPersonInforList(this, mCatetoryID, 1, 100);

    }

    @Override
    public void success(final List<InforPersonBean> data) {
        PersonGridViewAdapter adapter = new PersonGridViewAdapter(mContext, data);
        mInforGridview.setAdapter(adapter);

        mInforGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter and this lookup share the same list, so the grid position equals the
                // index in data.
                InforPersonBean personBean = data.get(position);
                KLog.e(personBean.getPerson_id());
                startDetailsActivity(personBean.getPerson_id());
            }
        });
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void beforeRequest() {

    }


}
