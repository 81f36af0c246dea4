/*
 * Collects a participant's registration details for one match and hands them to a confirmation
 * screen. initVariables reads matchId and matchPrice from the launching Intent and starts
 * presenter loads for the top level of projects, the province tree and the age list. The
 * presenters call back into showMatchProjectInfo, showProviceInfo, showAgeList and
 * showFileLoadResult, which fill the spinners, the address picker lists and userImage. Projects
 * are chosen as a three-level cascade: picking a level-1 item requests level 2, picking level 2
 * requests level 3, and picking level 3 stores the chosen bean. onNextStuep checks the fields in a
 * fixed order, builds a MatchRegisterBean and starts MatchRegisterConfirActivity with it.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.GifSizeFilter;
import com.renroria.honghuating.common.Glide4Engine;
import com.renroria.honghuating.manager.ImageManager;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.CommanApiImpl;
import com.renroria.honghuating.mvp.model.MatchApiImpl;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchRegisterBean;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.presenter.FileLoadPresenterImpl;
import com.renroria.honghuating.mvp.presenter.MatchProjectPresenterImpl;
import com.renroria.honghuating.mvp.presenter.MatchRegisterPresenterImpl;
import com.renroria.honghuating.mvp.presenter.ProvicePresenterImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.ProjectAgePresenterImpl;
import com.renroria.honghuating.mvp.view.FileManagerView;
import com.renroria.honghuating.mvp.view.MatchRegisterView;
import com.renroria.honghuating.utils.DateUtils;
import com.renroria.honghuating.utils.ToastUtils;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both view interfaces so the project, province, age and file-upload presenters can all
 * deliver their results to this one screen.
 */
public class MatchRegisterActivity extends BaseAppCompatActivity implements MatchRegisterView, FileManagerView {
    /**
     * Passed to Matisse forResult and matched again in onActivityResult to pick out the
     * image-picker result.
     */
    private static final int REQUEST_CODE_CHOOSE = 11;
    /**
     * Holds the URIs returned by the last successful image pick.
     */
    List<Uri> mSelected;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private TimePickerView pvTime;
    private String matchId;
    private String matchPrice;
    /**
     * type is the project level sent with the next project request. It starts at "1" for the top
     * level, and projectId is the id sent with that first request.
     */
    private String type = "1", projectId = " ";
    private MatchProjectPresenterImpl matchProjectPresenter;
    /**
     * Holds at most one level-3 project bean, because the level-3 listener clears it before
     * adding. onNextStuep refuses to continue while it is empty.
     */
    private ArrayList<MatchProjectBean> projectMessages = new ArrayList<>();


    //参赛者报名
    private MatchRegisterPresenterImpl matchRegisterPresenter;
    @BindView(R.id.match_register_et_name)
    EditText matchRegisterEtName;
    @BindView(R.id.match_register_spinner_sex)
    Spinner matchRegisterSpinnerSex;
    /**
     * Set to the selected position plus one, so the first spinner entry gives 1 and the second
     * gives 2.
     */
    private int userSex;
    @BindView(R.id.match_register_tv_bir_data)
    TextView matchRegisterTvBirData;
    @BindView(R.id.match_register_et_crad_number)
    EditText matchRegisterEtCradNumber;
    @BindView(R.id.match_register_spinner_type)
    Spinner matchRegisterSpinnerType;
    /**
     * Set to the card-type spinner position plus one, the same way as userSex.
     */
    private int userCardType;
    @BindView(R.id.match_register_et_club)
    EditText matchRegisterEtClub;
    @BindView(R.id.match_register_et_address)
    TextView matchRegisterEtAddress;
    @BindView(R.id.match_project_name)
    Spinner mMatchProjectName;
    @BindView(R.id.match_project_age)
    Spinner mMatchProjectAge;
    @BindView(R.id.match_project_kg)
    Spinner mMatchProjectKg;


    @BindView(R.id.match_register_iv_photo)
    ImageView matchRegisterIvPhoto;
    private FileLoadPresenterImpl fileLoadPresenter;
    /**
     * Stays null until an upload succeeds in showFileLoadResult; onNextStuep stops with a toast
     * while it is null.
     */
    private String userImage;
    @BindView(R.id.match_register_et_jl_name)
    EditText matchRegisterEtJlName;
    @BindView(R.id.match_register_et_jl_phone)
    EditText matchRegisterEtJlPhone;
    @BindView(R.id.match_register_et_jz_name)
    EditText matchRegisterEtJzName;
    @BindView(R.id.match_register_et_jz_phone)
    EditText matchRegisterEtJzPhone;
    @BindView(R.id.match_project_other)
    Spinner matchProjectOther;
    /**
     * The age entry picked in matchProjectOther. It stays null when the age list is empty, and it
     * is passed to the confirmation screen either way.
     */
    private MatchAgeBean matchAgeBean;
    /**
     * Name of the selected level-2 project, set by the level-2 spinner listener.
     */
    private String userAage;
    /**
     * Name of the selected level-1 project, set by the level-1 spinner listener.
     */
    private String userProjectName;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_register;
    }

    @Override
    public void initVariables() {
        // Both extras must be put by the caller; matchId is reused for every presenter request and
        // forwarded to the confirmation screen.
        matchId = getIntent().getStringExtra("matchId");
        matchPrice = getIntent().getStringExtra("matchPrice");
        matchProjectPresenter = new MatchProjectPresenterImpl(this, new MatchApiImpl());
        // First request with type "1" and projectId " "; the reply arrives in
        // showMatchProjectInfo.
        matchProjectPresenter.loadMatchProjectInfo(matchId, type, projectId);
        fileLoadPresenter = new FileLoadPresenterImpl(this, new MineApiImpl(mContext));
        // The province tree arrives in showProviceInfo, which flattens it for the address picker.
        new ProvicePresenterImpl(this, new CommanApiImpl()).loadProvicePresenter();
        // The ages for this match arrive in showAgeList.
        new ProjectAgePresenterImpl(this, new MatchApiImpl()).getAgeList(matchId);
    }

    private void initRegisterInfo() {
        matchRegisterSpinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing position 1 stores userSex = 2.
                userSex = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        matchRegisterTvBirData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSofrinput(matchRegisterTvBirData);

                // A new picker is built on each tap. The chosen Date's milliseconds are turned
                // into a string and formatted by DateUtils, and the result becomes the text that
                // onNextStuep reads as the birthday.
                pvTime = new TimePickerBuilder(MatchRegisterActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = DateUtils.timeStamp2Date(date.getTime() + "");
                        matchRegisterTvBirData.setText(time);
                    }
                }).build();
                pvTime.show();
            }


        });
        matchRegisterSpinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                userCardType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * 拍照
     */
    @OnClick(R.id.match_register_iv_photo)
    public void takePhoto4User() {
        selectImage();
    }

    @OnClick(R.id.match_register_et_address)
    public void showAddress() {
        showSofrinput(matchRegisterEtAddress);
        // The picker opens only once the province lists have been filled; before that, a tap does
        // nothing more than showSofrinput.
        if (options1Items != null && options1Items.size() > 0) {
            showPickerView();
        }
    }



    /**
     * 选择城市dialog
     */
    private void showPickerView() {// 弹出选择器
        // The three indices point into the parallel name and ID lists, so each pick stores names
        // and IDs together. Example: options1=2, option2=0, options3=1 reads
        // options3Items.get(2).get(0).get(1) for the area name and the same path in
        // options3ItemsID for its ID.
        citypOptions = new OptionsPickerBuilder(MatchRegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address_provice = options1Items.get(options1);
                address_proviceID = options1ItemsID.get(options1);
                address_city = options2Items.get(options1).get(option2);
                address_cityID = options2ItemsID.get(options1).get(option2);
                address_area = options3Items.get(options1).get(option2).get(options3);
                address_areaID = options3ItemsID.get(options1).get(option2).get(options3);
                // The three names are joined with no separator. This text is what onNextStuep
                // checks for emptiness, so a non-empty address means this callback has also set
                // the six address fields.
                matchRegisterEtAddress.setText(address_provice + address_city + address_area);
            }
        })

                .setTitleText("城市选择")

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three lists are linked, so the second and third columns follow whatever is selected
        // in the column before them.
        citypOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        citypOptions.show();
        citypOptions.isDialog();
    }


    /**
     * Flattens the province tree into six lists that the picker reads by the same indices: names
     * go into options1Items/2/3 and IDs into options1ItemsID/2/3, each entry in the same order.
     * It appends without clearing, so a second call would add every province again.
     */
    private void initdata(List<ProvinceInfoBean> provinceInfoBeanList) {
        //  选项1
        for (ProvinceInfoBean Province : provinceInfoBeanList) {
            options1Items.add(Province.Name);
            options1ItemsID.add(Province.Area_id);
            //  选项2
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNames = new ArrayList<>();
            //  选项3
            ArrayList<String> cityIds = new ArrayList<>();
            ArrayList<ArrayList<String>> areaIds = new ArrayList<>();
            // For each city, its area names and IDs are gathered into their own lists. Example: a
            // province with 2 cities, the first having 3 areas, gives cityNames of size 2 and
            // areaNames.get(0) of size 3.
            for (int c = 0; c < Province.children.size(); c++) {

                cityNames.add(Province.children.get(c).Name);
                cityIds.add(Province.children.get(c).Area_id);
                ArrayList<String> options3Items_CName = new ArrayList<>();
                ArrayList<String> options3Items_CId = new ArrayList<>();
                for (int i = 0; i < Province.children.get(c).children.size(); i++) {
                    options3Items_CName.add(Province.children.get(c).children.get(i).Name);
                    options3Items_CId.add(Province.children.get(c).children.get(i).Area_id);
                }

                areaNames.add(options3Items_CName);
                areaIds.add(options3Items_CId);
            }
            // Added only after the city loop finishes, so a province's position in options2Items
            // and options3Items matches its position in options1Items.
            options2Items.add(cityNames);
            options3Items.add(areaNames);
            options2ItemsID.add(cityIds);
            options3ItemsID.add(areaIds);
        }
    }


    /**
     * 图片选择
     */
    public void selectImage() {
        // Asks for storage and camera together. request emits a single boolean that is true only
        // when both are granted, so the picker opens only in that case.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Opens Matisse for one image with the camera enabled, using the given
                    // file-provider authority for captured photos. The result comes back through
                    // onActivityResult under REQUEST_CODE_CHOOSE.
                    Matisse.from(MatchRegisterActivity.this)
                            .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.renroria.honght.fileprovider", "test"))
                            .maxSelectable(1) // 图片选择的最多数量
                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())    // for glide-V4
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(1)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(REQUEST_CODE_CHOOSE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code is ignored, which leaves any earlier userImage
        // in place.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            List<String> urlList = Matisse.obtainPathResult(data);
            // Only the first path is used because maxSelectable is 1. That file goes through
            // ImageManager.imageYasuo, and the returned file is uploaded; the URL comes back in
            // showFileLoadResult.
            File file = ImageManager.imageYasuo(new File(urlList.get(0)));
            fileLoadPresenter.uploadFile(file);
        }
    }


    /**
     * Checks the coach, parent, name, birthday, ID number, club, address, photo and project in
     * that order. The first failure shows a toast and returns. The sex and card-type values are
     * taken as their spinner listeners last set them.
     */
    public void onNextStuep(View view) {
        String userName = matchRegisterEtName.getText().toString();
        String userSchoolNumber = matchRegisterEtCradNumber.getText().toString();
        String userClub = matchRegisterEtClub.getText().toString();
        String userCity = matchRegisterEtAddress.getText().toString();
        String userBirStr = matchRegisterTvBirData.getText().toString();


        String userJlName = matchRegisterEtJlName.getText().toString();
        String userJlPhone = matchRegisterEtJlPhone.getText().toString();
        String userJzName = matchRegisterEtJzName.getText().toString();
        String userJzPhone = matchRegisterEtJzPhone.getText().toString();
        if (userJlName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者教练姓名不能为空");
            return;
        }
        if (userJlPhone.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者教练手机号不能为空");
            return;
        }
        if (userJzName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者家长姓名不能为空");
            return;
        }
        if (userJzPhone.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者家长手机号不能为空");
            return;
        }
        if (userName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者姓名不能为空");
            return;
        }

        if (userBirStr.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择参赛者生日");
            return;
        }

        if (userSchoolNumber.isEmpty()) {
            ToastUtils.showToast(mContext, "请输入参赛者证件号");
            return;
        }
        if (userClub.isEmpty()) {
            ToastUtils.showToast(mContext, "请输入参赛者俱乐部名称");
            return;
        }
        if (userCity.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择参赛者所在地址");
            return;
        }
        // userImage is set only by showFileLoadResult, so this also catches a picked photo whose
        // upload has not returned.
        if (userImage == null) {
            ToastUtils.showToast(mContext, "选手照片上传失败，请重新选择");
            return;
        }

        // projectMessages is filled only when a level-3 item is selected.
        if (projectMessages == null || projectMessages.size() == 0) {
            ToastUtils.showToast(mContext, "参赛项目选择失败，请重新选择");
            return;
        }

        // The address names and IDs come from the picker callback; userAage and userProjectName
        // come from the level-2 and level-1 spinner listeners.
        MatchRegisterBean matchBean = new MatchRegisterBean(userName, userSex, userBirStr, userSchoolNumber, userCardType, userClub, address_provice, address_city, address_area, address_proviceID, address_cityID, address_areaID, userImage, projectMessages, userJlName, userJlPhone, userJzName, userJzPhone, userAage, userProjectName);
        startConfiromActivity(matchBean);
    }

    /**
     * 跳转到 确认报名 Activity
     */
    private void startConfiromActivity(MatchRegisterBean matchRegisterBean) {
        // The confirmation screen reads these extras. matchType is copied unchanged from this
        // activity's own Intent.
        Intent intent = new Intent(MatchRegisterActivity.this, MatchRegisterConfirActivity.class);
        intent.putExtra("matchRegisterBean", matchRegisterBean);
        intent.putExtra("matchPrice", matchPrice);
        intent.putExtra("matchType", getIntent().getStringExtra("matchType"));
        intent.putExtra("matchId", matchId);
        // May be null when the match has no age list.
        intent.putExtra("matchAgeBean", matchAgeBean);
        startActivity(intent);
    }


    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.match_register_match));
        // Attaches the sex, birthday and card-type listeners once the views are bound.
        initRegisterInfo();
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initViewBefore() {

    }


    @NonNull
    private ArrayAdapter<String> getStringArrayAdapter(ArrayList<String> spinnerList) {
        // Uses the platform's simple_spinner_item layout, showing each string as plain text.
        return new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, spinnerList);
    }


    @Override
    public void showMatchProjectInfo(List<MatchProjectBean> matchProjectBeanList) {
        // The level is read from the reply's first bean, so an empty list throws at get(0). Each
        // branch builds parallel name and ID lists, so a spinner position maps to its project id.
        String type = matchProjectBeanList.get(0).getType();
        if (type.equals("1")) {
            ArrayList<String> spinnerList = new ArrayList<>();
            ArrayList<String> spinnerListID = new ArrayList<>();

            for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                spinnerList.add(matchProjectBean.getProject_name());
                spinnerListID.add(matchProjectBean.getProject_id());
            }

            // 将可选内容与ArrayAdapter连接起来,第一个参数是上下文
            ArrayAdapter adapter = getStringArrayAdapter(spinnerList);
            adapter.notifyDataSetChanged();
            // 将adapter 添加到spinner中
            mMatchProjectName.setAdapter(adapter);
            // The spinner reports its initial selection as well, so level 2 for the first project
            // is requested without a tap.
            mMatchProjectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    userProjectName = spinnerList.get(position);
                    // Sets type to "2" and sends it with the chosen project's id. The reply's own
                    // type then decides which branch renders it.
                    MatchRegisterActivity.this.type = "2";
                    matchProjectPresenter.loadMatchProjectInfo(matchId, MatchRegisterActivity.this.type, spinnerListID.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else if (type.equals("2")) {
            ArrayList<String> spinnerList = new ArrayList<>();
            ArrayList<String> spinnerListID = new ArrayList<>();

            for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                spinnerList.add(matchProjectBean.getProject_name());
                spinnerListID.add(matchProjectBean.getProject_id());
            }

            // 将可选内容与ArrayAdapter连接起来,第一个参数是上下文
            ArrayAdapter adapter = getStringArrayAdapter(spinnerList);
            adapter.notifyDataSetChanged();
            // 将adapter 添加到spinner中
            mMatchProjectAge.setAdapter(adapter);
            // Set to "3" as soon as the level-2 list is shown, so any later level-2 selection
            // requests level 3.
            MatchRegisterActivity.this.type = "3";
            mMatchProjectAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    userAage = spinnerList.get(position);
                    KLog.e(userAage);
                    // Sends the selected level-2 project id; the level-3 reply fills
                    // mMatchProjectKg.
                    matchProjectPresenter.loadMatchProjectInfo(matchId, MatchRegisterActivity.this.type, spinnerListID.get(position));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (type.equals("3")) {
            ArrayList<String> spinnerList = new ArrayList<>();
            ArrayList<String> spinnerListID = new ArrayList<>();

            for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                spinnerList.add(matchProjectBean.getProject_name());
                spinnerListID.add(matchProjectBean.getProject_id());
            }

            // 将可选内容与ArrayAdapter连接起来,第一个参数是上下文
            ArrayAdapter adapter = getStringArrayAdapter(spinnerList);
            adapter.notifyDataSetChanged();
            // 将adapter 添加到spinner中
            mMatchProjectKg.setAdapter(adapter);

            mMatchProjectKg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing first keeps exactly one chosen project, so reselecting replaces
                    // rather than appends.
                    projectMessages.clear();
                    // Stores the whole bean at the same position as the selected name, since
                    // spinnerList was built from this list in order.
                    projectMessages.add(matchProjectBeanList.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    //返回省市区信息
    private OptionsPickerView citypOptions;
    /**
     * Parallel lists: index i in options1Items, options2Items and options3Items and in their ID
     * twins all describe the same province.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /*    选取的地区的id       */
    private ArrayList<String> options1ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();
    /**
     * Filled only by the picker callback; they stay null until the user confirms a choice.
     */
    private String address_provice;
    private String address_city;
    private String address_area;

    private String address_proviceID;
    private String address_cityID;
    private String address_areaID;

    @Override
    public void showMatchRegisterResult(OrderInfoBean matchRegisterBean) {

    }

    @Override
    public void showProviceInfo(List<ProvinceInfoBean> provinceInfoBeanList) {
        // Called when the province load completes; options1Items then becomes non-empty and
        // showAddress can open the picker.
        initdata(provinceInfoBeanList);
    }

    @Override
    public void showAgeList(List<MatchAgeBean> matchAgeBeanList) {
        // With no ages for this match the spinner is hidden and matchAgeBean stays null.
        if (matchAgeBeanList == null || matchAgeBeanList.size() == 0) {
            matchProjectOther.setVisibility(View.GONE);
        } else {
            ArrayList<String> spinnerList = new ArrayList<>();
            for (MatchAgeBean matchAgeBean : matchAgeBeanList) {
                spinnerList.add(matchAgeBean.getAge_year());
            }

            // 将可选内容与ArrayAdapter连接起来,第一个参数是上下文
            ArrayAdapter adapter = getStringArrayAdapter(spinnerList);
            matchProjectOther.setAdapter(adapter);
            matchProjectOther.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Keeps the whole bean, not just its age_year text, for the confirmation
                    // screen.
                    matchAgeBean = matchAgeBeanList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void showFileLoadResult(String fileUrl) {
        // Shows the uploaded image from its URL and records the URL that onNextStuep requires and
        // puts into the registration bean.
        Glide.with(mContext).load(fileUrl).into(matchRegisterIvPhoto);
        userImage = fileUrl;
    }


}
