/*
 * A sign-up form for one match: it collects name, sex, birth date, ID number, club, address, a
 * cropped and uploaded photo, and one or more project rows with three tiers each. initData reads
 * match_id, requests the parent projects, and then requests each parent's second-tier list, which
 * is stored in map by parent name. The first parent's answer also builds row 0. Rows added later
 * copy from map, and each row's tier spinners write into that row's ApplyProjectS. The photo path
 * runs permission, popup, pick or camera, crop, then upload, and it fills cardUrl. The Next button
 * checks the fields and passes everything in a ProjectMessage to ApplyConfirmActivity.
 */
package com.renroria.honght.ui.activity.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.area.EventBusAddress;
import com.renroria.honght.area.MeituanSelectCityActivity;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.ui.activity.ProjectMessage;
import com.renroria.honght.utils.getPhotoFromPhotoAlbum;
import com.renroria.honght.view.PhotoPopupWindow;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.ApplyProject;
import com.hy.basic.framework.http.respond.ApplyProjectBean;
import com.hy.basic.framework.http.respond.ApplyProjectS;
import com.hy.basic.framework.http.respond.Project;
import com.hy.basic.framework.http.respond.UploadeFile;
import com.hy.basic.framework.utils.DateUtils;
import com.hy.basic.framework.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  去报名页面
 *
 */
public class ApplyRegisterActivity_1 extends BaseActivity {


    /**
     * Row 0's tiers: spinner is the second tier, spinnerParent the parent and spinnerChild the
     * third tier. Rows added later inflate their own spinners with the same ids from
     * layout_apply_register.
     */
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_parent)
    Spinner spinnerParent;
    @BindView(R.id.spinner_child)
    Spinner spinnerChild;
    @BindView(R.id.txt_add_project)
    TextView txtAddProject;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.sexSpinner)
    Spinner sexSpinner;
    @BindView(R.id.club_name)
    EditText clubName;
    @BindView(R.id.cardType)
    Spinner cardType;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.txt_add_project_group)
    RelativeLayout txtAddProjectGroup;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.date)
    RelativeLayout date;
    @BindView(R.id.txt_next)
    TextView txtNext;
    /**
     * Holds the rows that addProjectView inflates; each row removes itself through its own close
     * button.
     */
    @BindView(R.id.linear_add_view)
    LinearLayout linearAddView;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address)
    LinearLayout address;
    /**
     * image shows the uploaded photo and imageButton is the placeholder; setImage swaps their
     * visibility once an upload succeeds.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_button)
    ImageView imageButton;


    /**
     * onActivityResult handles only codes 0, 1 and 2; any other code, including the settings code
     * below, falls to its default branch.
     */
    private static final int REQUEST_IMAGE_GET = 0;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 2;
    private static final int REQUEST_BIG_IMAGE_CUTTING = 3;
    private static final String IMAGE_FILE_NAME = "icon.jpg";
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * File path of the captured or picked image; below N it is turned into a file URI for the
     * cropper.
     */
    private String photoPath;
    /**
     * Camera output URI set by goCamera. Below N its encoded path becomes photoPath, and from N
     * the cropper reads it directly. It is saved across recreation.
     */
    private Uri uri;
    /**
     * Timestamped file the camera writes into; from N its path becomes photoPath.
     */
    private File cameraSavePath;
    /**
     * Crop output location, with a new timestamped name for each crop; it is read when the crop
     * result returns.
     */
    private Uri uritempFile;
    private Map<String, String> maps = new HashMap<>();// 父节点的名字和id
    private List<String> parent_lists = new ArrayList<>();// 父节点的名字
    /**
     * Row 0's own copy of the first parent's second-tier list; row 0's second-tier spinner indexes
     * into it.
     */
    private List<Project.ResultsBean> first_lists = new ArrayList<>();// 第一条父节点的子节点
    private String firstProjectId;
    /**
     * Parent name mapped to that parent's second-tier list exactly as returned, filled as each
     * child answer arrives. Readers that clear a list first take a copy, so these entries stay
     * whole.
     */
    private Map<String, List<Project.ResultsBean>> map = new HashMap<>();
    private String sex = "1";// 性别
    /**
     * One ApplyProjectS per project row in screen order; index 0 is row 0.
     */
    private List<ApplyProjectS> list = new ArrayList<>();
    /**
     * Parent name of each row at the same index as list; both are always added to and removed from
     * together.
     */
    private List<String> listProject = new ArrayList<>();
    private String match_id;
    /**
     * Stays null until an address event arrives; the address-text check on Next keeps it from
     * going out null.
     */
    private EventBusAddress eventBusAddress;
    private String cardTypestr = "1";// 证件类型
    private PhotoPopupWindow mPhotoPopupWindow;
    /**
     * Empty until an upload succeeds; Next refuses to continue while it is empty.
     */
    private String cardUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_register;
    }

    /**
     * Wires every click and selection listener and starts the parent-project request; nothing in
     * the form depends on the answer except the project spinners.
     */
    @Override
    public void initData() {
        txtAddProjectGroup.setOnClickListener(view -> addProjectView());

        // 下一步
        txtNext.setOnClickListener(view -> {

            // Checks run in screen order and stop at the first empty field with a toast, so only
            // one message shows per tap.
            String nameStr = name.getText().toString().trim();

            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }

            // dateTv gets text only from the date picker, so it is empty until a date is chosen.
            String dateStr = dateTv.getText().toString();

            if (TextUtils.isEmpty(dateStr)) {
                ToastUtils.showShort("出生日期不能为空");
                return;
            }

            String idCard = idcardNum.getText().toString().trim();

            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.showShort("身份证不能为空");
                return;
            }

            String clubNameStr = clubName.getText().toString().trim();

            if (TextUtils.isEmpty(clubNameStr)) {
                ToastUtils.showShort("俱乐部名称不能为空");
                return;
            }

            // addressTv gets text only from the address event, so an empty text also means
            // eventBusAddress is still null.
            String address = addressTv.getText().toString();

            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("地址不能为空");
                return;
            }

            if (TextUtils.isEmpty(cardUrl)) {
                ToastUtils.showShort("人物图片不能为空");
                return;
            }

            // The selected rows travel as listProject and list, together with the form fields,
            // under the extra key "data".
            Intent intent = new Intent(ApplyRegisterActivity_1.this, ApplyConfirmActivity.class);
            ProjectMessage projectMessage = new ProjectMessage();
            projectMessage.setParentProject(listProject);
            projectMessage.setName(nameStr);
            projectMessage.setSex(sex);// 性别
            projectMessage.setClubName(clubNameStr);// 俱乐部名称
            projectMessage.setCardType(cardTypestr);// 证件类型
            projectMessage.setImage(cardUrl);// 证件图片
            projectMessage.setDate(dateStr);
            projectMessage.setIdCard(idCard);
            projectMessage.setAddress(address);
            projectMessage.setList(list);// 子项目选择
            projectMessage.setAddressBean(eventBusAddress);
            intent.putExtra("data", projectMessage);
            startActivity(intent);
        });

        address.setOnClickListener(v -> {
            // The picked address comes back as an EventBusAddress event, which
            // eventBus(EventBusAddress) handles.
            startActivity(new Intent(ApplyRegisterActivity_1.this, MeituanSelectCityActivity.class));
        });

        date.setOnClickListener(v -> {
            showDatePickerDialog();
        });


        // 项目列表
        Intent intent = getIntent();
        // match_id is used by every project request and is stored in each row's ApplyProject.
        match_id = intent.getStringExtra("match_id");

        RequestApi.matchProject(match_id, "1", " ", new AbstractNetWorkCallback<Project>() {
            @Override
            public void onError(String err) {
            }

            @Override
            public void onSuccess(Project resp) {
                // Any status other than "Y", and any error, leaves the project spinners empty.
                if ("Y".equals(resp.getStatus())) {

                    List<Project.ResultsBean> results = resp.getResults();

                    // Example: parents A and B give firstProjectId = A's id, parent_lists [A, B]
                    // and two child requests, one for A and one for B.
                    for (int i = 0; i < results.size(); i++) {
                        Project.ResultsBean resultsBean = results.get(i);
                        if (i == 0) {
                            firstProjectId = resultsBean.getProject_id();
                        }
                        maps.put(resultsBean.getProject_name(), resultsBean.getProject_id());

                        parent_lists.add(resultsBean.getProject_name());

                        // One second-tier request per parent. The answers come back separately, so
                        // map fills one entry at a time.
                        getChildProject(resultsBean.getProject_id(), resultsBean.getProject_name());
                    }

                    // The parent adapter is set as soon as the loop ends, without waiting for the
                    // child answers.
                    ArrayAdapter arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, parent_lists);
                    spinnerParent.setAdapter(arrayAdapter);
                }
            }

        });

        sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 gives "1", position 1 gives "2", and so on.
                sex = "" + (i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // 证件类型从 1 起：1 身份证、2 护照、3 港澳通行证、4 其他证件
                cardTypestr = "" + (i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Both the placeholder and the shown photo start the permission flow, so a photo can be
        // replaced.
        imageButton.setOnClickListener(v -> {
            photoApply();
        });

        image.setOnClickListener(v -> {
            photoApply();
        });

    }

    /**
     * 设置Spinner
     */
    public void setAdapter(List<Project.ResultsBean> list, Spinner spinner) {
        // Names are added in list order, so a spinner position is also the index into the same
        // list for its listeners.
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lists.add(list.get(i).getProject_name());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, lists);
        spinner.setAdapter(arrayAdapter);
    }


    /**
     * 获取项目二三级列表的数据
     */
    public void getChildProject(String project_id, String project_name) {


        // Tier "2" request for one parent; each answer is handled on its own.
        RequestApi.childProject(match_id, "2", project_id, new AbstractNetWorkCallback<Project>() {
            @Override
            public void onError(String err) {
            }

            @Override
            public void onSuccess(Project resp) {
                if ("Y".equals(resp.getStatus())) {
                    // Only the first parent's answer builds row 0; the other answers are only
                    // stored in map.
                    if (firstProjectId.equals(project_id)) {
                        // The copy keeps row 0's clear on a parent change from emptying map's
                        // entry, because map stores resp.getResults() itself. The get(0) calls
                        // below need at least one child.
                        first_lists = new ArrayList<>(resp.getResults());
                        ApplyProject applyProject = new ApplyProject();
                        ApplyProjectS applyProjectS = new ApplyProjectS();
                        applyProject.setMatch_id(match_id);
                        // Row 0 starts on the first second-tier item, which matches the spinner's
                        // first position.
                        applyProject.setProject_id(first_lists.get(0).getProject_id());
                        applyProject.setProject_name(first_lists.get(0).getProject_name());
                        applyProjectS.setApplyProject_top(applyProject);
                        list.add(applyProjectS);
                        listProject.add(project_name);
                        setAdapter(first_lists, spinner);
                        // 第一个Spinner
                        List<Project.ResultsBean> resultsBeans = first_lists;

                        // Writes row 0's chosen second-tier item into its top project, then loads
                        // the third tier into spinnerChild; that choice lands in row 0's
                        // getApplyProject object.
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                ApplyProject project = list.get(0).getApplyProject_top();
                                project.setProject_id(first_lists.get(i).getProject_id());
                                project.setProject_name(first_lists.get(i).getProject_name());
                                setSpinnerChild(spinnerChild, resultsBeans.get(i).getProject_id(), list.get(0).getApplyProject());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // Needs the chosen parent's answer already in map, because map.get
                        // supplies the refill.
                        spinnerParent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // resultsBeans is this row's own copy (first_lists): refilled with
                                // the chosen project's groups and shown again, the group spinner
                                // reports position 0 anew and so reloads the items.
                                resultsBeans.clear();
                                resultsBeans.addAll(map.get(parent_lists.get(i)));
                                // listProject index 0 always belongs to row 0.
                                listProject.set(0, parent_lists.get(i));
                                setAdapter(resultsBeans, spinner);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                    // Every answer, including the first parent's, is stored under its parent name
                    // for later rows and parent changes.
                    map.put(project_name, resp.getResults());

                    Set<String> strings = map.keySet();
                    if (strings.size() == parent_lists.size()) {
                    }
                }
            }

        });
    }

    /**
     * Fetches the tier "3" list for project_id, refills the given spinner and replaces its
     * listener. Each selection copies that item's name and id into applyProject.
     */
    private void setSpinnerChild(Spinner spinners, String project_id, ApplyProject applyProject) {
        RequestApi.childProject(match_id, "3", project_id, new AbstractNetWorkCallback<Project>() {
            @Override
            public void onError(String err) {
            }

            @Override
            public void onSuccess(Project resp) {
                // The same resp.getResults() feeds the adapter and the listener, so positions line
                // up.
                setAdapter(resp.getResults(), spinners);
                spinners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        applyProject.setProject_name(resp.getResults().get(i).getProject_name());
                        applyProject.setProject_id(resp.getResults().get(i).getProject_id());

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

        });

    }


    // 添加View
    private void addProjectView() {
        // Does nothing until the first parent's child list has loaded: row 0 (list) and its map
        // entry come with that answer, and the new row copies them.
        if (list.isEmpty()) return;
        // The close icon is made visible only on added rows; row 0 in the main layout has no
        // listener for it.
        View view = View.inflate(this, R.layout.layout_apply_register, null);
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        imgClose.setVisibility(View.VISIBLE);
        linearAddView.addView(view);

        View viewById = view.findViewById(R.id.img_close);
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        Spinner spinner_parent = (Spinner) view.findViewById(R.id.spinner_parent);
        Spinner spinner_child = (Spinner) view.findViewById(R.id.spinner_child);
        // 本行自己的二级列表，从第一个父节点的子节点开始
        List<Project.ResultsBean> resultsBeans = new ArrayList<>(map.get(parent_lists.get(0)));
        // resultsBeans is a copy of map's list, so this row's parent listener can clear it without
        // touching map.
        setAdapter(resultsBeans, spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, parent_lists);
        spinner_parent.setAdapter(arrayAdapter);
        // The new row starts on parent 0 and its first second-tier item. Example: with rows 0 and
        // 1 present, it becomes index 2 in both list and listProject.
        ApplyProject applyProject = new ApplyProject();
        ApplyProjectS applyProjectS = new ApplyProjectS();
        applyProject.setMatch_id(match_id);
        applyProject.setProject_id(resultsBeans.get(0).getProject_id());
        applyProject.setProject_name(resultsBeans.get(0).getProject_name());
        applyProjectS.setApplyProject_top(applyProject);
        list.add(applyProjectS);
        listProject.add(parent_lists.get(0));

        // The index is looked up before list.remove, since afterwards indexOf would give -1.
        // Example: closing r1 in [r0, r1, r2] removes listProject index 1, then r1, which leaves
        // both lists aligned.
        viewById.setOnClickListener(v -> {
            linearAddView.removeView(view);
            listProject.remove(list.indexOf(applyProjectS));
            list.remove(applyProjectS);
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The first report only echoes item 0, which the row already holds, so the overwrite
            // is skipped; the third tier still loads.
            boolean spinnerB = false;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spinnerB) {
                    ApplyProject project = applyProjectS.getApplyProject_top();
                    project.setProject_name(resultsBeans.get(i).getProject_name());
                    project.setProject_id(resultsBeans.get(i).getProject_id());
                }
                spinnerB = true;
                // Every report reloads this row's third-tier spinner for the chosen second-tier
                // id.
                setSpinnerChild(spinner_child, resultsBeans.get(i).getProject_id(), applyProjectS.getApplyProject());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_parent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The first report is position 0, which the row already uses; only later picks refill
            // resultsBeans.
            boolean spinnerPB = false;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerPB) {
                    resultsBeans.clear();
                    resultsBeans.addAll(map.get(parent_lists.get(i)));
                    // 其他项目被删除后位置会变化，按当前位置更新
                    listProject.set(list.indexOf(applyProjectS), parent_lists.get(i));
                    setAdapter(resultsBeans, spinner);
                }
                spinnerPB = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate.
        ButterKnife.bind(this);
        // 相机或裁剪界面打开时本界面可能被回收，回来时取回拍照和裁剪的路径
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("uri");
            uritempFile = savedInstanceState.getParcelable("uritempFile");
            cameraSavePath = (File) savedInstanceState.getSerializable("cameraSavePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back.
        outState.putParcelable("uri", uri);
        outState.putParcelable("uritempFile", uritempFile);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }

    /**
     * Keeps the bean for ProjectMessage and shows the three names joined with no separator,
     * province then city then area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusAddress eventBusAddress) {
        this.eventBusAddress = eventBusAddress;
        addressTv.setText(eventBusAddress.getProvinceName() + eventBusAddress.getCityName() + eventBusAddress.getAreaName());
    }

    /**
     * An ApplyProjectBean event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ApplyProjectBean applyProjectBean) {
        finish();
    }


    /**
     * The initial date comes from DateUtils strings read with Integer.valueOf, which throws
     * NumberFormatException on non-digits. Example: picking 5 March 2001 shows "2001-3-5", with no
     * zero padding.
     */
    public void showDatePickerDialog() {
        DatePickerDialog datePicker = new DatePickerDialog(context,
                AlertDialog.THEME_HOLO_LIGHT,

                new DatePickerDialog.OnDateSetListener() {
                    @Override

                    public void onDateSet(DatePicker datePicker, int year,
                                          int month, int day) {
                        // 将选择的日期显示到TextView中，月份从0开始，显示时需要+1
                        dateTv.setText(year + "-" + (month + 1) + "-" + day);

                    }

                },
                Integer.valueOf(DateUtils.getCurrentDateY()),
                Integer.valueOf(DateUtils.getCurrentDateM()),
                Integer.valueOf(DateUtils.getCurrentDateD()));

        datePicker.show();
    }


    /**
     * Asks for the camera and storage groups; a rationale dialog shows when the library asks for
     * one, and the outcome goes to permissionListener.
     */
    private void photoApply() {
        AndPermission.with(this)
                .permission(Permission.CAMERA,   // 检查相机
                        Permission.STORAGE)                  // 检查储存
                .callback(permissionListener)
                .rationale((requestCode, rationale) ->
                        AndPermission.rationaleDialog(context, rationale).show())
                .start();
    }

    /**
     * Opens the photo popup only when all requested permissions are granted.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            showPhotoPopupWindow();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The settings dialog appears only for permanently denied permissions; its return with
            // code 300 is not matched in onActivityResult. Other denials do nothing.
            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {

                AndPermission.defaultSettingDialog(ApplyRegisterActivity_1.this, REQUEST_CODE_SETTING).show();
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri fromFile;
            switch (requestCode) {
                case REQUEST_IMAGE_CAPTURE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From N, cameraSavePath gives a file path; below N, the file URI's path
                        // serves instead.
                        photoPath = String.valueOf(cameraSavePath);
                    } else {
                        photoPath = uri.getEncodedPath();
                    }
                    // From N on a file URI may not leave the app: the cropper gets uri itself.
                    fromFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? uri : Uri.fromFile(new File(photoPath));

                    startSmallPhotoZoom(fromFile);
                    break;
                case REQUEST_IMAGE_GET:
                    // getRealPathFromUri turns the picked content URI into a file path so it can
                    // be handed to the crop screen as a file URI below N; from N on the picked
                    // content URI itself goes.
                    photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    fromFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? data.getData() : Uri.fromFile(new File(photoPath));
                    startSmallPhotoZoom(fromFile);
                    break;
                // The crop result is read from uritempFile, which was set before the crop started,
                // not from the returned intent; a null intent is skipped.
                case REQUEST_SMALL_IMAGE_CUTTING:
                    if (data != null) {
                        try {
                            // uritempFile is turned into a java.net.URI, then a File, and
                            // uploaded; a URISyntaxException is only printed.
                            setImage(new File(new URI(uritempFile.toString())));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 启动图片裁剪，裁剪结果保存到uritempFile
     */
    public void startSmallPhotoZoom(Uri uri) {
        // The parameter uri hides the camera field of the same name; this method uses only the
        // parameter.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");// 才能出剪辑的小方框，不然没有剪辑功能，只能选取图片
        intent.putExtra("aspectX", 1);// 放大缩小比例的X
        intent.putExtra("aspectY", 1);// 放大缩小比例的Y   这里的比例为：   1:1
        intent.putExtra("outputX", 300);    //这个是限制输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // return-data asks the cropper to put the bitmap in the result's "data" extra, which is
        // the extra setPicToView reads.
        intent.putExtra("return-data", true);
        // Each call picks a new name from the current milliseconds in the external storage root,
        // so earlier crops are not overwritten.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() +
                "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);

    }

    /**
     * Saves the "data" bitmap as a quality-100 JPEG under smallIcon in external storage and
     * uploads it. Nothing happens without extras or without mounted storage. A failed mkdirs is
     * only logged, and the write that follows then fails and returns.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {

            Bitmap photo = extras.getParcelable("data");

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {


                String path = Environment.getExternalStorageDirectory().getPath();
                File file = new File(path + "/smallIcon");

                if (!file.exists()) {
                    boolean mkdirs = file.mkdirs();// 创建文件夹
                    if (!mkdirs) {
                        Log.e("TAG", "文件夹创建失败");
                    } else {
                        Log.e("TAG", "文件夹创建成功");
                    }
                }

                File imgFile = new File(file, System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(imgFile);
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 没有截图或写入失败：不上传空文件
                    return;
                }

                setImage(imgFile);
            }

        }
    }
    /**
     * 上传图片并显示
     */
    private void setImage(File photo) {

        // The whole file becomes a multipart/form-data body.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), photo);// 选择图片
        // The upload is tied to the signed-in user's id and token from App.manager.
        RequestApi.upFile(App.manager.getUserId(), App.manager.getToken(), body, new AbstractNetWorkCallback<UploadeFile>() {
            @Override
            public void onError(String err) {
            }

            @Override
            public void onSuccess(UploadeFile resp) {
                // Only a "Y" status with at least one result updates anything; the first URL wins,
                // and errors leave cardUrl as it was.
                if ("Y".equals(resp.getStatus())) {

                    if (resp.getResults().size() > 0) {
                        cardUrl = resp.getResults().get(0).getUrl();
                        GlideUtils.disPlay(context, cardUrl, image);
                        image.setVisibility(View.VISIBLE);
                        imageButton.setVisibility(View.GONE);
                    }
                }
            }

        });

    }

    /**
     * The first listener opens the album and the second opens the camera; each dismisses the popup
     * first.
     */
    public void showPhotoPopupWindow() {

        mPhotoPopupWindow = new PhotoPopupWindow(this, v -> {

            mPhotoPopupWindow.dismiss();
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            // Without an app that can pick images, a toast shows instead of starting the picker.
            if (pickIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(pickIntent, REQUEST_IMAGE_GET);
            } else {
                ToastUtils.showShort("未找到图片查看器");
            }

        }, v -> {
            mPhotoPopupWindow.dismiss();
            goCamera();
        });

        //设置layout在PopupWindow中显示的位置
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        // Anchored at bottom centre to a freshly inflated activity_main view.
        mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Creates a timestamped target file, builds a URI the camera can write to and stores both for
     * onActivityResult.
     */
    private void goCamera() {
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider the app declares; the content URI is granted
            // for reading because a file URI may not leave the app from N on.
            uri = FileProvider.getUriForFile(context, "com.renroria.honght.fileprovider", cameraSavePath);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }

        // The camera writes the full image to uri; onActivityResult reads it back through
        // cameraSavePath or uri.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentCamera, REQUEST_IMAGE_CAPTURE);
    }
}
