/*
 * Runs a group-creation form with three inputs: a two-option gender spinner, a three-level
 * province, city and district picker, and a single-image picker. The picker reads the asset
 * "province.json" and parses it into three lists that line up by index. The chosen image path
 * comes back through onActivityResult and is shown in the add-picture view.
 */
package com.renroria.honght.ui.activity.establish;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renroria.honght.R;
import com.renroria.honght.utils.GetJsonDataUtil;
import com.hy.basic.framework.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstablishMyGroupActivity extends BaseActivity {
    @BindView(R.id.relative_certificate_type)
    RelativeLayout relativeCertificateType;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    //性别
    String[] mItems = new String[]{"男", "女"};
    @BindView(R.id.rel_add_address)
    RelativeLayout mRelAddAddress;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.img_add_picture)
    ImageView imgAddPicture;
    private OptionsPickerView pvOptions;
    /**
     * Request code passed to the image selector and checked again in onActivityResult.
     */
    private final int REQUEST_IMAGE = 1;
    /**
     * The three lists line up by index: entry i of provinceBeanList matches cityList.get(i) and
     * districtList.get(i), and cityList.get(i).get(j) matches districtList.get(i).get(j).
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
    /**
     * Scratch lists that parseJson makes new on each province or city, so each entry added to the
     * outer lists is its own instance.
     */
    ArrayList<String> cities;
    ArrayList<String> district;
    ArrayList<List<String>> districts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_establish_my_group;
    }

    @Override
    public void initData() {
        // 建立数据源
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(this,
                R.layout.simple_spinner_dropdown_item, R.id.text_select, mItems);
        // 设置样式
        arr_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // The closed spinner and its dropdown use the same item layout, and each item's text goes
        // into text_select.
        mSpinner.setAdapter(arr_adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setListener() {
        mRelAddAddress.setOnClickListener(view -> {
            // The JSON file is read and parsed again on every open; parseJson clears the lists
            // first so entries are not added twice.
            showAddressPickerViewPop();
        });
        imgAddPicture.setOnClickListener(view -> {
            //选择图片
            MultiImageSelector.create(EstablishMyGroupActivity.this)
                    .single() // 单选模式
                    .start(EstablishMyGroupActivity.this, REQUEST_IMAGE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收图片选择结果
        if (requestCode == REQUEST_IMAGE && data != null) {
            List<String> images = data.getStringArrayListExtra("select_result");
            // The chosen image is shown straight from its local file path through a file URI.
            imgAddPicture.setImageURI(Uri.fromFile(new File(images.get(0))));
        }
    }

    /**
     * Reads and parses the JSON, builds the picker with black text and a fixed title, selects the
     * first entry at every level and shows it.
     */
    private void showAddressPickerViewPop() {
        String json = GetJsonDataUtil.getJson(this, "province.json");//获取json文件数据
        parseJson(json);//解析得到数据源
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinceBeanList.get(options1);
                // The three picker positions index the aligned lists; for example, (1, 0, 2) reads
                // province 1, that province's city 0, and that city's district 2.
                String city = cityList.get(options1).get(options2);
                String district = districtList.get(options1).get(options2).get(options3);
                // When province and city carry the same name, it is shown once: province "A", city
                // "A", district "B" gives "AB", while city "C" would give "ACB".
                if (province.equals(city)) {
                    txtAddress.setText(city + district);
                } else {
                    txtAddress.setText(province + city + district);
                }
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setTitleText("选择城市")
                .setCyclic(false, false, false)
                .build();

        // Needs the three lists aligned as parseJson builds them, or a selection can index past
        // the end of a nested list.
        pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.show();
    }

    /**
     * Expects an array of provinces, each with a "name" and a "city" array; each city has a "name"
     * and an "area" array of strings. On a JSONException, parsing stops and whatever was added
     * before the failure stays in the lists.
     */
    public void parseJson(String json) {//解析数据
        provinceBeanList.clear();
        cityList.clear();
        districtList.clear();
        try {
            JSONArray dataArray = new JSONArray(json);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject provinceObjc = dataArray.optJSONObject(i);//省
                // getString makes the province name required and throws if it is absent, while
                // optString below gives a city with no name an empty string.
                String provinceName = provinceObjc.getString("name");
                provinceBeanList.add(provinceName);
                JSONArray cityArray = provinceObjc.optJSONArray("city");
                cities = new ArrayList<>();//市
                districts = new ArrayList<>();//区
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObjc = cityArray.optJSONObject(j);
                    String cityName = cityObjc.optString("name");
                    cities.add(cityName);
                    district = new ArrayList<>();
                    JSONArray areaArray = cityObjc.optJSONArray("area");
                    for (int k = 0; k < areaArray.length(); k++) {
                        String areaName = areaArray.getString(k);
                        district.add(areaName);
                    }
                    districts.add(district);
                }
                // Both lists are added after this province's cities are done, keeping their index
                // equal to the province's index in provinceBeanList.
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
