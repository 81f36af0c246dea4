/*
 * Loads a saved match sign-up record, fills an edit form with it, lets the user change it and
 * sends the changes back. initVariables starts the province load and the record load.
 * showMatchSignInfo then stores the saved ids and starts the project-stage load and the age-year
 * load. showMatchProjectInfo fills three linked spinners in turn: a project choice asks for stage
 * "2", an age choice asks for stage "3", and the shared type field carries the stage between
 * replies. The photo goes through a picker, compression and upload, and modifyMatchInfo checks the
 * form before showModifyResult closes the screen on success.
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
import android.view.inputmethod.InputMethodManager;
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
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.bean.ProvinceInfoBean;
import com.renroria.honghuating.mvp.presenter.FileLoadPresenterImpl;
import com.renroria.honghuating.mvp.presenter.MatchProjectPresenterImpl;
import com.renroria.honghuating.mvp.presenter.MatchSignUpPresenterImpl;
import com.renroria.honghuating.mvp.presenter.ModifyMatchInfoPresenterImpl;
import com.renroria.honghuating.mvp.presenter.ProvicePresenterImpl;
import com.renroria.honghuating.mvp.presenter.interfaces.ProjectAgePresenterImpl;
import com.renroria.honghuating.mvp.view.FileManagerView;
import com.renroria.honghuating.mvp.view.MatchRegisterView;
import com.renroria.honghuating.mvp.view.ModifyMatchView;
import com.renroria.honghuating.utils.DateUtils;
import com.renroria.honghuating.utils.ToastUtils;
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

public class ModifyMatchActivity extends BaseAppCompatActivity implements ModifyMatchView,MatchRegisterView, FileManagerView {

    @BindView(R.id.match_register_spinner_type)
    Spinner matchRegisterSpinnerType;
    @BindView(R.id.match_register_spinner_sex)
    Spinner matchRegisterSpinnerSex;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.match_register_iv_photo)
    ImageView matchRegisterIvPhoto;
    @BindView(R.id.match_register_et_name)
    EditText matchRegisterEtName;
    @BindView(R.id.match_register_et_crad_number)
    EditText matchRegisterEtCradNumber;
    @BindView(R.id.match_register_et_club)
    EditText matchRegisterEtClub;
    @BindView(R.id.match_register_et_address)
    TextView matchRegisterEtAddress;
    @BindView(R.id.match_register_et_jl_name)
    EditText matchRegisterEtJlName;
    @BindView(R.id.match_register_et_jl_phone)
    EditText matchRegisterEtJlPhone;
    @BindView(R.id.match_register_et_jz_name)
    EditText matchRegisterEtJzName;
    @BindView(R.id.match_register_et_jz_phone)
    EditText matchRegisterEtJzPhone;
    @BindView(R.id.match_register_tv_bir_data)
    TextView matchRegisterTvBirData;
    @BindView(R.id.match_register_tv_project_name)
    TextView matchRegisterTvProjectName;
    @BindView(R.id.match_register_tv_project_age)
    TextView matchRegisterTvProjectAge;
    @BindView(R.id.match_register_tv_project_kg)
    TextView matchRegisterTvProjectKg;
    @BindView(R.id.match_register_tv_project_other)
    TextView matchRegisterTvProjectOther;
    @BindView(R.id.match_project_name)
    Spinner mMatchProjectName;
    @BindView(R.id.match_project_age)
    Spinner mMatchProjectAge;
    @BindView(R.id.match_project_kg)
    Spinner mMatchProjectKg;
    @BindView(R.id.match_project_other)
    Spinner matchProjectOther;


    /**
     * Sex code taken from the sex spinner; it starts at 1, not at 0, and is sent as a string on
     * submit.
     */
    private int userSex;
    /**
     * Project choice sent on submit, which refuses to send while it is empty. showMatchSignInfo
     * seeds it with the saved weight entry. The weight spinner clears it and adds the chosen bean,
     * so after a weight choice it holds exactly one entry.
     */
    private ArrayList<MatchProjectBean> projectMessages = new ArrayList<>();
    /**
     * Project ids and names kept in parallel with the project spinner, so a spinner position
     * indexes both lists.
     */
    private ArrayList<String> matchIDList;
    private ArrayList<String> matchNameList;
    /**
     * Age-stage names and ids, indexed by position in the age spinner.
     */
    private ArrayList<String> ageNameList;
    private ArrayList<String> ageIDList;
    /**
     * Weight-stage names and ids, indexed by position in the weight spinner.
     */
    private ArrayList<String> kgNameList;
    private ArrayList<String> kgIDList;

    /**
     * Stage of the next project request: "1" for projects, "2" for ages of a project, "3" for
     * weights of an age. The spinner listeners in showMatchProjectInfo change it before they
     * request the next stage.
     */
    private String type = "1";

    private MatchProjectPresenterImpl matchProjectPresenter;
    /**
     * Parent id sent with the first, stage "1", request.
     */
    private String projectId = " ";
    private String matchId;
    /**
     * Photo URL sent on submit. It starts as the saved record's image and is replaced when an
     * upload succeeds.
     */
    private String userImage;
    /**
     * Card-type code from the type spinner, 1-based like userSex.
     */
    private int userCardType;
    /**
     * Assigned the chosen project's id from matchIDList, not its display name.
     */
    private String userProjectName;
    private String userAage;
    /**
     * The address names only build the text shown in the address view. The ids are what submit
     * sends, and showMatchSignInfo fills them from the saved record.
     */
    private String address_provice;
    private String address_city;
    private String address_area;
    private String address_cityID;
    private String address_areaID;
    private String address_proviceID;
    private String matchUserId;
    private ModifyMatchInfoPresenterImpl modifyMatchInfo;
    /**
     * Id of the saved sign-up record; submit passes it so the change applies to that record.
     */
    private String signID;
    /**
     * Age-year entry chosen in the age-year spinner; it stays null when the age list is empty or
     * has not loaded yet.
     */
    private MatchAgeBean matchAgeBean;
    /**
     * Ids from the saved record, used to preselect matching spinner entries when each list
     * arrives.
     */
    private String savedProjectId, savedAgeId, savedKgId, savedAgeYear;

    /**
     * Starts the loads this screen needs; showMatchSignInfo starts the project and age loads.
     * Replies arrive through the show* callbacks. fileLoadPresenter must be created here, because
     * onActivityResult uses it.
     */
    @Override
    public void initVariables() {
        // Both extras come from the starting intent: matchId scopes the project and age loads, and
        // matchUserId picks the sign-up record to load.
        matchId = getIntent().getStringExtra("matchId");
        matchUserId = getIntent().getStringExtra("matchUserId");
        ProvicePresenterImpl provicePresenter = new ProvicePresenterImpl(this, new CommanApiImpl());
        // The reply reaches showProviceInfo, which builds the address picker data; until then the
        // address tap does nothing.
        provicePresenter.loadProvicePresenter();
        // Kept in a field because showMatchSignInfo and the spinner listeners make further project
        // requests with it.
        matchProjectPresenter=new MatchProjectPresenterImpl(this,new MatchApiImpl());
        fileLoadPresenter=new FileLoadPresenterImpl(this,new MineApiImpl(mContext));
        MatchSignUpPresenterImpl matchSignUpPresenter=new MatchSignUpPresenterImpl(this,new MatchApiImpl());
        // The saved record arrives in showMatchSignInfo, which starts the rest of the loads.
        matchSignUpPresenter.showMatchSginUpInfo(matchUserId);
        modifyMatchInfo=new ModifyMatchInfoPresenterImpl(this,new MatchApiImpl(mContext));

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        initRegisterInfo();


    }

    private void initRegisterInfo() {
        matchRegisterSpinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions start at 0 and the stored sex code starts at 1. For example,
                // position 0 becomes 1. initMatchView applies the reverse with sex-1.
                userSex=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Hides the keyboard first so it does not cover the date picker.
        matchRegisterTvBirData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSofrinput();

                TimePickerView pvTime = new TimePickerBuilder(ModifyMatchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked Date's milliseconds are passed as a string to DateUtils, and
                        // the returned text is what submit sends as the birthday.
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
                // Same mapping as for sex: position 0 becomes card type 1. initMatchView undoes it
                // with cardType-1.
                userCardType=position+1;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }



    /**
     * The picker opens only after the province data has filled options1Items; before that the tap
     * has no effect.
     */
    @OnClick(R.id.match_register_et_address)
    public void showAddress() {

        showSofrinput();
        if (options1Items != null && options1Items.size() > 0) {
            showPickerView();
        }
    }

    @OnClick(R.id.match_register_iv_photo)
    public void takePhoto4User() {
        selectImage();

    }
    /**
     * Requests storage and camera access together. RxPermissions emits a single true only when all
     * requested permissions are granted, and only then does the picker open. Its result comes back
     * through onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void selectImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            Matisse.from(ModifyMatchActivity.this)
                                    //能选择的类型
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    //照相功能
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.renroria.honght.fileprovider", "test"))
                                    //上限是1
                                    .maxSelectable(1)
                                    //过滤条件
                                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                    //网格数
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    //竖向模式
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    //缩略图倍数
                                    .thumbnailScale(0.85f)
                                    //自定义图片加载引擎
                                    .imageEngine(new Glide4Engine())
                                    //选择时回调监听
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                        }
                                    })
                                    //原图功能
                                    .originalEnable(true)
                                    //最大原图尺寸
                                    .maxOriginalSize(1)
                                    //单击隐藏工具栏
                                    .autoHideToolbarOnSingleTap(true)
                                    //选中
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



    /**
     * Request code that links the picker launch in selectImage to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 11;
    List<Uri> mSelected;
    /**
     * Created in initVariables; onActivityResult calls it, so a result before initVariables would
     * find it null.
     */
    private FileLoadPresenterImpl fileLoadPresenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or any other request code leaves the current photo and userImage
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            List<String> pathResult = Matisse.obtainPathResult(data);
            // maxSelectable(1) limits the picker to one image, so the first path is the chosen
            // one.
            File file = new File(pathResult.get(0));
            // The file is passed through ImageManager.imageYasuo and the returned file is
            // uploaded; the resulting URL arrives in showFileLoadResult.
            File newFile = ImageManager.imageYasuo(file);
            fileLoadPresenter.uploadFile(newFile);

        }
    }


    private OptionsPickerView citypOptions;

    /**
     * Builds and shows a three-level province, city and area picker over the lists initdata
     * filled. The picked positions index the name lists and the parallel id lists alike.
     */
    private void showPickerView() {

        citypOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String address = "";

                // The same indices read names and ids. For example, option1=2, option2=0 and
                // option3=1 give province [2], city [2][0] and area [2][0][1] from both trees.
                address_provice = options1Items.get(option1);
                address_proviceID = options1ItemsID.get(option1);


                address_city = options2Items.get(option1).get(option2);
                address_cityID = options2ItemsID.get(option1).get(option2);
                address_area = options3Items.get(option1).get(option2).get(option3);
                address_areaID = options3ItemsID.get(option1).get(option2).get(option3);
                // The names are joined with no separator for display only; submit sends the three
                // ids.
                address = address_provice + address_city + address_area;
                matchRegisterEtAddress.setText(address);

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Passing all three levels links them, so the city column follows the chosen province and
        // the area column follows the chosen city.
        citypOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        citypOptions.show();
        citypOptions.isDialog();

    }

    /**
     * Hides the soft keyboard using the address view's window token, so pickers opened next are
     * not covered.
     */
    private void showSofrinput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(matchRegisterEtAddress.getWindowToken(), 0); //强制隐藏键盘
    }


    /**
     * Handles one stage reply; the list must be non-empty, because the stage is read from its
     * first element. Stage "1" fills the project spinner, "2" the age spinner and "3" the weight
     * spinner, and each selection asks for the next stage.
     */
    @Override
    public void showMatchProjectInfo(final List<MatchProjectBean> matchProjectBeanList) {
            // This local shadows the type field; it holds the stage of this reply, while the field
            // holds the stage to request next.
            String type = matchProjectBeanList.get(0).getType();
            if (type.equals("1")) {
                matchIDList=new ArrayList<>();
                matchNameList=new ArrayList<>();
                for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                    matchNameList.add(matchProjectBean.getProject_name());
                    matchIDList.add(matchProjectBean.getProject_id());
                }
                ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(matchNameList);
                stringArrayAdapter.notifyDataSetChanged();
                mMatchProjectName.setAdapter(stringArrayAdapter);
                // indexOf gives -1 when the saved id is missing, and Math.max turns that into
                // position 0. For example, a saved id not in the list selects the first project.
                mMatchProjectName.setSelection(Math.max(0, matchIDList.indexOf(savedProjectId)));
                // Spinners also report their initial selection, so the saved or first project
                // triggers the age request without user input.
                mMatchProjectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Sets the shared stage to "2" before the request, so the reply is handled
                        // by the age branch.
                        ModifyMatchActivity.this.type="2";
                        userProjectName = matchIDList.get(position);
                        matchProjectPresenter.loadMatchProjectInfo(matchId,ModifyMatchActivity.this.type,matchIDList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }else if (type.equals("2")) {

                ageNameList=new ArrayList<>();
                ageIDList=new ArrayList<>();
                for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                    ageNameList.add(matchProjectBean.getProject_name());
                    ageIDList.add(matchProjectBean.getProject_id());
                }
                ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(ageNameList);
                stringArrayAdapter.notifyDataSetChanged();
                mMatchProjectAge.setAdapter(stringArrayAdapter);
                // Same clamp as for projects: a missing saved age id selects position 0.
                mMatchProjectAge.setSelection(Math.max(0, ageIDList.indexOf(savedAgeId)));
                // Here this is the activity, so this sets the shared field; the age spinner's
                // requests then ask for stage "3".
                this.type="3";
                mMatchProjectAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        userAage = ageNameList.get(position);
                        matchProjectPresenter.loadMatchProjectInfo(matchId,ModifyMatchActivity.this.type,ageIDList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }else if (type.equals("3")) {

                kgNameList=new ArrayList<>();
                kgIDList=new ArrayList<>();
                for (MatchProjectBean matchProjectBean : matchProjectBeanList) {
                    kgNameList.add(matchProjectBean.getProject_name());
                    kgIDList.add(matchProjectBean.getProject_id());
                }
                ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(kgNameList);
                stringArrayAdapter.notifyDataSetChanged();
                mMatchProjectKg.setAdapter(stringArrayAdapter);
                mMatchProjectKg.setSelection(Math.max(0, kgIDList.indexOf(savedKgId)));
                // The weight spinner's positions match matchProjectBeanList, so the bean at the
                // chosen position becomes the only project entry sent on submit.
                mMatchProjectKg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        projectMessages.clear();
                        projectMessages.add(matchProjectBeanList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }

    }

    /**
     * Wraps the given list in an adapter that uses the platform's simple spinner item layout.
     */
    @NonNull
    private ArrayAdapter<String> getStringArrayAdapter(ArrayList<String> spinnerList) {
        return new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, spinnerList);
    }

    @Override
    public void showProviceInfo(List<ProvinceInfoBean> provinceInfoBeanList) {
        initdata(provinceInfoBeanList);

    }

    @Override
    public void showAgeList(final List<MatchAgeBean> matchAgeBeanList) {
        // With a null or empty age list the spinner is hidden. matchAgeBean is then never set, and
        // modifyMatchInfo sends an empty age id, as the sign-up does.
        if (matchAgeBeanList == null || matchAgeBeanList.size() == 0)
         {
             matchProjectOther.setVisibility(View.GONE);
        }else {
             // The spinner shows the age_year strings, in the same order as matchAgeBeanList, so
             // positions map back to beans.
             ArrayList<String> ageList=new ArrayList<>();
             for (MatchAgeBean matchAgeBean :matchAgeBeanList)
            {
                ageList.add(matchAgeBean.getAge_year());
            }
            ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(ageList);
             matchProjectOther.setAdapter(stringArrayAdapter);
             // Selects the entry whose age id equals savedAgeYear. When several match, the last
             // one wins; when none match, the spinner keeps position 0.
             for (int i = 0; i < matchAgeBeanList.size(); i++) if (matchAgeBeanList.get(i).getAge_id().equals(savedAgeYear)) matchProjectOther.setSelection(i);
             // The initial selection also fires this listener, so matchAgeBean is set as soon as
             // the list is shown.
             matchProjectOther.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                 @Override
                 public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        matchAgeBean = matchAgeBeanList.get(position);
                 }

                 @Override
                 public void onNothingSelected(AdapterView<?> parent) {

                 }
             });

        }

    }


    /**
     * Name trees for the address picker: [i] is a province, [i][j] a city of it and [i][j][k] an
     * area of that city.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Id trees with the same shape as the name trees, so a picked position yields both the name
     * and the id.
     */
    private ArrayList<String> options1ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();

    /**
     * Appends every province, city and area from the reply to the name and id trees without
     * clearing them first. For example, a province with two cities, the first having three areas,
     * adds an entry of size 2 at [i] and of size 3 at [i][0].
     */
    private void initdata(List<ProvinceInfoBean> provinceInfoBeanList) {
        for (ProvinceInfoBean provinceInfoBean : provinceInfoBeanList) {
            //                省数据
            options1Items.add(provinceInfoBean.Name);
            options1ItemsID.add(provinceInfoBean.Area_id);
            //              市数据
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();

            ArrayList<String> options2ItemsID_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3ItemsID_01 = new ArrayList<>();
            for (int i = 0; i < provinceInfoBean.children.size(); i++) {
                options2Items_01.add(provinceInfoBean.children.get(i).Name);
                options2ItemsID_01.add(provinceInfoBean.children.get(i).Area_id);
                //                区数据
                ArrayList<String> Area_Name = new ArrayList<>();
                ArrayList<String> Area_ID = new ArrayList<>();
                for (int j = 0; j < provinceInfoBean.children.get(i).children.size(); j++) {
                    Area_Name.add(provinceInfoBean.children.get(i).children.get(j).Name);
                    Area_ID.add(provinceInfoBean.children.get(i).children.get(j).Area_id);
                }
                // Area lists are added even when empty, so city and area indices stay aligned.
                options3Items_01.add(Area_Name);
                options3ItemsID_01.add(Area_ID);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
            options2ItemsID.add(options2ItemsID_01);
            options3ItemsID.add(options3ItemsID_01);
        }

    }

    /**
     * A null path keeps the previous photo and userImage.
     */
    @Override
    public void showFileLoadResult(String path) {
        if (path != null) {
            Glide.with(mContext).load(path).into(matchRegisterIvPhoto);
            userImage = path;
        }
    }

    @Override
    public void showMatchSignInfo(MatchSignInfo matchSignInfos) {
        // The record's ids are kept for submission; the address names are only shown by
        // initMatchView.
        signID=matchSignInfos.getSign_id();
        userImage=matchSignInfos.getIdcard_img();
        address_areaID=matchSignInfos.getAddress_area();
        address_proviceID=matchSignInfos.getAddress_province();
        address_cityID=matchSignInfos.getAddress_city();
            // Rebuilds the saved weight choice as a stage "3" bean, so the form can be submitted
            // without touching the project spinners.
            MatchProjectBean matchProjectBean = new MatchProjectBean(matchSignInfos.getProject_match_id(), "3", matchSignInfos.getProject_kilo_id(), matchSignInfos.getProject_kilo_name());
        projectMessages.add(matchProjectBean);
        // The pickers are loaded only now, so each can select the saved entry instead of its first.
        savedProjectId = matchSignInfos.getProject_match_id();
        savedAgeId = matchSignInfos.getProject_age_id();
        savedKgId = matchSignInfos.getProject_kilo_id();
        savedAgeYear = matchSignInfos.getAge_year();
        // Starts the project cascade with type "1" and the blank projectId; the reply goes to the
        // stage "1" branch of showMatchProjectInfo.
        matchProjectPresenter.loadMatchProjectInfo(matchId,type,projectId);
        // The age-year list arrives in showAgeList.
        new ProjectAgePresenterImpl(this, new MatchApiImpl()).getAgeList(matchId);

        initMatchView(matchSignInfos);

    }

    /**
     * Copies the saved record into the form views and sets the sex and card-type spinners from its
     * codes.
     */
    private void initMatchView(MatchSignInfo matchSignInfos) {
        matchRegisterEtName.setText(matchSignInfos.getUser_name());
        matchRegisterTvBirData.setText(matchSignInfos.getBirth_id());
        matchRegisterEtCradNumber.setText(matchSignInfos.getId_number());
        matchRegisterEtClub.setText(matchSignInfos.getClub_name());
        matchRegisterEtJlName.setText(matchSignInfos.getCoach_name());
        matchRegisterEtJlPhone.setText(matchSignInfos.getCoach_phone());
        matchRegisterEtJzName.setText(matchSignInfos.getParent_name());
        matchRegisterEtJzPhone.setText(matchSignInfos.getParent_phone());
        matchRegisterEtAddress.setText(matchSignInfos.getAddress_province_name()+matchSignInfos.getAddress_city_name()+matchSignInfos.getAddress_area_name());
        matchRegisterTvProjectOther.setText(matchSignInfos.getAge_year_name());
        Glide.with(mContext).load(matchSignInfos.getIdcard_img()).into(matchRegisterIvPhoto);
        // Both codes must be numeric strings, or parseInt throws NumberFormatException.
        int sex = Integer.parseInt(matchSignInfos.getSex());
        int cardType = Integer.parseInt(matchSignInfos.getIdcardtpye());
        // Subtracting 1 maps the codes back to positions. The spinner listeners then set the same
        // codes again; for example, sex "2" selects position 1, and the listener sets userSex to
        // 2.
        matchRegisterSpinnerSex.setSelection(sex-1,true);
        matchRegisterSpinnerType.setSelection(cardType-1,true);
        matchRegisterTvProjectName.setText(matchSignInfos.getProject_match_name());
        matchRegisterTvProjectAge.setText(matchSignInfos.getProject_age_name());
        matchRegisterTvProjectKg.setText(matchSignInfos.getProject_kilo_name());

    }

    /**
     * The modify button submits the form. The checks run in the order shown, and the first
     * failing one shows a toast and sends nothing.
     */
    @OnClick(R.id.match_info_modify_match)
    public void modifyMatchInfo(){
        String userName = matchRegisterEtName.getText().toString();
        String cradNumber = matchRegisterEtCradNumber.getText().toString();
        String clubName = matchRegisterEtClub.getText().toString();
        // The address check reads the displayed text, which initMatchView fills from the saved
        // names, so it passes without reopening the picker.
        String address = matchRegisterEtAddress.getText().toString();
        String birData = matchRegisterTvBirData.getText().toString();
        String jzName = matchRegisterEtJzName.getText().toString();
        String jzPhone = matchRegisterEtJzPhone.getText().toString();
        String jlName = matchRegisterEtJlName.getText().toString();
        String jlPhone = matchRegisterEtJlPhone.getText().toString();

        if (jlName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者教练姓名不能为空");
            return;
        }
        if (jlPhone.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者教练手机号不能为空");
            return;
        }
        if (jzName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者家长姓名不能为空");
            return;
        }
        if (jzPhone.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者家长手机号不能为空");
            return;
        }

        if (userName.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛者姓名不能为空");
            return;
        }
        if (birData.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择参赛者生日");
            return;
        }

        if (cradNumber.isEmpty()) {
            ToastUtils.showToast(mContext, "请输入参赛者证件号");
            return;
        }
        if (clubName.isEmpty()) {
            ToastUtils.showToast(mContext, "请输入参赛者俱乐部名称");
            return;
        }
        if (address.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择参赛者所在地址");
            return;
        }
        // userImage starts as the saved record's image, so this fails only when the record had
        // none and no upload has set one.
        if (userImage == null) {
            ToastUtils.showToast(mContext, "选手照片上传失败，请重新选择");
            return;
        }


        if (projectMessages.isEmpty()) {
            ToastUtils.showToast(mContext, "参赛项目选择失败，请重新选择");
            return;
        }
// Sex and card type go as strings, and the age id is sent as an empty string when no age-year
// entry was chosen.
modifyMatchInfo.submitModifyInfo(userName,userSex+"",birData,cradNumber,userCardType+"",clubName,address_proviceID,address_cityID,address_areaID,userImage,projectMessages,jzName,jzPhone,jlName,jlPhone,signID,matchAgeBean == null ? "" : matchAgeBean.getAge_id());


    }

    /**
     * On false the screen stays open with no message; on true it shows a toast and closes.
     */
    @Override
    public void showModifyResult(Boolean result) {
        if (result){
            ToastUtils.showToast(mContext,"修改成功！");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_modify_match_info;
    }

    /**
     * Left empty because the click handlers are bound through the OnClick annotations.
     */
    @Override
    public void initOnClick() {
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void showMatchRegisterResult(OrderInfoBean orderInfoBean) {

    }

}
