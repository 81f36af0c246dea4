/*
 * Three-step picker over province, city and district data parsed from the bundled city.json.
 * initData shows the provinces, and every tap goes to pick. pick uses whether province and city
 * are still null to tell which level is on screen, stores the choice, and shows that choice's
 * children. The third tap posts an EventBusAddress built from the three picks and finishes the
 * activity.
 */
package com.renroria.honght.area;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renroria.honght.R;
import com.renroria.honght.utils.GetJsonDataUtil;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.respond.Address;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选城市：先选省，再选市，再选区；选好后发出 EventBusAddress 并关闭。
 */
public class MeituanSelectCityActivity extends BaseActivity {

    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    /**
     * The whole tree is parsed once in initData; province and city hold the picks so far and
     * decide which level a tap belongs to.
     */
    private List<Address.ResultsBean> provinces;
    private Address.ResultsBean province;
    private Address.ResultsBean.ChildrenBeanX city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meituan_select_city;
    }

    @Override
    public void initData() {
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        // 省市区数据随应用带在 assets/city.json 里
        provinces = new Gson().fromJson(GetJsonDataUtil.getJson(this, "city.json"), Address.class).getResults();
        // Rows keep only id and name, in the same order as the source list, so a tapped position
        // indexes straight back into provinces or the children lists.
        List<MeiTuanBean> list = new ArrayList<>();
        for (Address.ResultsBean p : provinces) {
            list.add(bean(p.getArea_id(), p.getName()));
        }
        show("选择省份", list);
    }

    private MeiTuanBean bean(String id, String name) {
        MeiTuanBean bean = new MeiTuanBean();
        bean.setArea_id(id);
        bean.setName(name);
        return bean;
    }

    private void show(String level, List<MeiTuanBean> list) {
        txtLevel.setText(level);
        // A new adapter is made for each level and replaces the previous one.
        MeituanAdapter adapter = new MeituanAdapter(this, R.layout.ht_item_city, list);
        adapter.setOnItemClickListener(new OnItemClickListener<MeiTuanBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, MeiTuanBean bean, int position) {
                // Only the position is used; pick maps it back into the source list according to
                // the current level.
                pick(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, MeiTuanBean bean, int position) {
                return false;
            }
        });
        rvCity.setAdapter(adapter);
    }

    private void pick(int position) {
        List<MeiTuanBean> list = new ArrayList<>();
        // Example: tapping row 0 stores provinces[0] and lists its cities; tapping row 2 then
        // stores that province's child 2 and lists its districts; tapping row 1 then posts
        // district 1 and finishes.
        if (province == null) {
            province = provinces.get(position);
            for (Address.ResultsBean.ChildrenBeanX c : province.getChildren()) {
                list.add(bean(c.getArea_id(), c.getName()));
            }
            show("选择城市", list);
        } else if (city == null) {
            city = province.getChildren().get(position);
            for (Address.ResultsBean.ChildrenBeanX.ChildrenBean a : city.getChildren()) {
                list.add(bean(a.getArea_id(), a.getName()));
            }
            show("选择区县", list);
        } else {
            Address.ResultsBean.ChildrenBeanX.ChildrenBean area = city.getChildren().get(position);
            EventBus.getDefault().post(new EventBusAddress(province.getName(), province.getArea_id(),
                    city.getName(), city.getArea_id(), area.getName(), area.getArea_id()));
            // Finishing right after posting returns to the screen that opened the picker.
            finish();
        }
    }
}
