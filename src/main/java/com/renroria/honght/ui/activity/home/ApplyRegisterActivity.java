/*
 * Collects a contest entrant's registration: name, sex, ID type and number, birth date, address, a
 * cropped photo, and one or more project choices, then hands them to ApplyConfirmActivity. Project
 * choices form three cascading spinner tiers loaded from RequestApi. The match's top-level
 * projects arrive first, then each one's children are fetched and cached by name, and a third tier
 * is fetched whenever a second-tier item is picked. Row 0 is built when the first parent's
 * children return; addProjectView clones further rows, and the parallel lists list and listProject
 * keep one entry per row. The photo path goes permission check, then gallery or camera, then crop,
 * then local JPEG, then upload, leaving the returned URL in cardUrl.
 */
package com.renroria.honght.ui.activity.home;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRegisterActivity extends BaseActivity {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.sexSpinner)
    Spinner sexSpinner;
    @BindView(R.id.cardType)
    Spinner cardType;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.date)
    RelativeLayout date;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_parent)
    Spinner spinnerParent;
    @BindView(R.id.spinner_child)
    Spinner spinnerChild;
    @BindView(R.id.txt_add_project)
    TextView txtAddProject;
    @BindView(R.id.txt_add_project_group)
    RelativeLayout txtAddProjectGroup;
    @BindView(R.id.idcard_num)
    EditText idcardNum;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.image_button)
    ImageView imageButton;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.linear_add_view)
    LinearLayout linearAddView;
    /**
     * Top-level project name to id, filled from the match response.
     */
    private Map<String, String> maps = new HashMap<>();
    /**
     * Top-level project names in response order; a parent spinner position indexes straight into
     * this list.
     */
    private List<String> parent_lists = new ArrayList<>();
    /**
     * Second-tier projects backing row 0's middle spinner; the row 0 listeners refill this object
     * in place.
     */
    private List<Project.ResultsBean> first_lists = new ArrayList<>();
    /**
     * Second-tier children cached per top-level project name as each getChildProject response
     * arrives.
     */
    private Map<String, List<Project.ResultsBean>> map = new HashMap<>();
    /**
     * Id of the first top-level project, used to pick which child response builds row 0.
     */
    private String firstProjectId;
    private String match_id;
    /**
     * Defaults to "1", the value the sex listener writes for position 0.
     */
    private String sex = "1";
    /**
     * One ApplyProjectS per project row, in row order; index 0 is always row 0, because its entry
     * is added first and only added rows carry a close button.
     */
    private List<ApplyProjectS> list = new ArrayList<>();
    /**
     * Parent project name per row, kept at the same indexes as list.
     */
    private List<String> listProject = new ArrayList<>();
    private String cardTypestr = "1";
    /**
     * Stays empty until an upload succeeds; the next-step check blocks on it.
     */
    private String cardUrl = "";
    /**
     * Null until a city is picked and posted back over the event bus.
     */
    private EventBusAddress eventBusAddress;

    @Override
    public void initData() {
        // A new row can be added only once row 0 exists, which addProjectView checks itself.
        txtAddProjectGroup.setOnClickListener(v -> {
            addProjectView();
        });
        txtNext.setOnClickListener(v -> {
            String nameStr = name.getText().toString().trim();
            // Fields are checked in form order, and the first empty one shows its toast and stops.
            // The address check reads the label, so it passes only after an address event has
            // filled it.
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showShort("姓名不能为空");
                return;
            }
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
            String str_address = addressTv.getText().toString();
            if (TextUtils.isEmpty(str_address)) {
                ToastUtils.showShort("地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(cardUrl)) {
                ToastUtils.showShort("人物图片不能为空");
                return;
            }
            // Both project lists go over as they stand, one entry per row, with row 0 first.
            Intent intent = new Intent(ApplyRegisterActivity.this, ApplyConfirmActivity.class);
            ProjectMessage projectMessage = new ProjectMessage();
            projectMessage.setParentProject(listProject);
            projectMessage.setName(nameStr);
            projectMessage.setSex(sex);
            projectMessage.setCardType(cardTypestr);
            projectMessage.setImage(cardUrl);
            projectMessage.setDate(dateStr);
            projectMessage.setIdCard(idCard);
            projectMessage.setAddress(str_address);
            projectMessage.setList(list);
            projectMessage.setAddressBean(eventBusAddress);
            intent.putExtra("data", projectMessage);
            startActivity(intent);
        });

        // The picker reports its result through the eventBus(EventBusAddress) subscriber, not
        // through an activity result.
        address.setOnClickListener(v -> {
            startActivity(new Intent(ApplyRegisterActivity.this, MeituanSelectCityActivity.class));
        });
        date.setOnClickListener(v -> {
            showDatePickerDialog();
        });
        // The second argument to the project requests is "1" here, "2" for children and "3" in
        // setSpinnerChild, one value per spinner tier.
        match_id = getIntent().getStringExtra("match_id");
        RequestApi.matchProject(match_id, "1", " ", new AbstractNetWorkCallback<Project>() {

            @Override
            public void onSuccess(Project resp) {
                if ("Y".equals(resp.getStatus())) {
                    List<Project.ResultsBean> results = resp.getResults();
                    for (int i = 0; i < results.size(); i++) {
                        Project.ResultsBean resultsBean = results.get(i);
                        // Set before the first getChildProject call, so firstProjectId is non-null
                        // by the time any child response arrives.
                        if (i == 0) {
                            firstProjectId = resultsBean.getProject_id();
                        }
                        maps.put(resultsBean.getProject_name(), resultsBean.getProject_id());
                        parent_lists.add(resultsBean.getProject_name());
                        // Child requests run in parallel and may return in any order; each
                        // response caches itself in map.
                        getChildProject(resultsBean.getProject_id(), resultsBean.getProject_name());
                    }
                    // Setting this adapter makes the spinner report position 0, so the parent
                    // listener attached to row 0 refills from map once that listener exists.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, parent_lists);
                    spinnerParent.setAdapter(adapter);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

        sexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions are zero-based, so position 0 gives "1" and position 1 gives
                // "2".
                sex = position + 1 + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 证件类型从 1 起：1 身份证、2 护照、3 港澳通行证、4 其他证件
                cardTypestr = (position + 1) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        imageButton.setOnClickListener(v -> {
            photoApply();
        });
        image.setOnClickListener(v -> {
            photoApply();
        });
    }

    /**
     * Shows only the project names. Position i in the spinner matches element i of resultsBeans,
     * which the selection listeners rely on.
     */
    public void setAdapter(List<Project.ResultsBean> resultsBeans, Spinner spinner) {
        List<String> child_cs = new ArrayList<>();
        for (int i = 0; i < resultsBeans.size(); i++) {
            child_cs.add(resultsBeans.get(i).getProject_name());
        }
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, child_cs));
    }

    /**
     * Fetches the second tier for one top-level project. Every response is cached in map under its
     * parent name, and the response whose id equals firstProjectId also builds row 0 and wires its
     * listeners.
     */
    public void getChildProject(String id, String project_name) {
        RequestApi.childProject(match_id, "2", id, new AbstractNetWorkCallback<Project>() {

            @Override
            public void onSuccess(Project resp) {
                if ("Y".equals(resp.getStatus())) {
                    if (firstProjectId.equals(id)) {
                        // Copied so that row 0's in-place refills never touch the list cached in
                        // map.
                        first_lists = new ArrayList<>(resp.getResults());
                        ApplyProject applyProject_top = new ApplyProject();
                        ApplyProjectS applyProject = new ApplyProjectS();
                        applyProject_top.setMatch_id(match_id);
                        // Row 0 starts on the first child, matching the spinner's initial position
                        // 0.
                        applyProject_top.setProject_id(first_lists.get(0).getProject_id());
                        applyProject_top.setProject_name(first_lists.get(0).getProject_name());
                        applyProject.setApplyProject_top(applyProject_top);
                        list.add(applyProject);
                        listProject.add(project_name);
                        setAdapter(first_lists, spinner);
                        // Aliases first_lists, the first row's own copy; the parent listener below
                        // refills it in place and shows it again.
                        List<Project.ResultsBean> resultsBeans = first_lists;
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Writes into list entry 0, which is row 0's entry, then loads the
                                // third tier for the chosen child into its sub-project.
                                ApplyProject project = list.get(0).getApplyProject_top();
                                project.setProject_id(first_lists.get(position).getProject_id());
                                project.setProject_name(first_lists.get(position).getProject_name());
                                setSpinnerChild(spinnerChild, resultsBeans.get(position).getProject_id(), list.get(0).getApplyProject());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        spinnerParent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Refilled in place rather than replaced, so the middle-spinner
                                // listener above sees the new children through the same reference.
                                resultsBeans.clear();
                                resultsBeans.addAll(map.get(parent_lists.get(position)));
                                // Index 0 is row 0's slot in the parallel lists.
                                listProject.set(0, parent_lists.get(position));
                                // The new adapter makes the middle spinner fire again, and its
                                // listener then records the first child of the new parent and
                                // reloads the third tier.
                                setAdapter(resultsBeans, spinner);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Runs for every parent, including the first, so addProjectView and the parent
                    // listeners can look children up by name.
                    map.put(project_name, resp.getResults());
                    int keysize = map.keySet().size();
                    int parentsize = parent_lists.size();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads the third tier under a second-tier id into the given spinner. Each selection there
     * overwrites the given ApplyProject's name and id, taken from this response's results at the
     * same position.
     */
    private void setSpinnerChild(Spinner spinners, String id, ApplyProject applyProject) {
        RequestApi.childProject(match_id, "3", id, new AbstractNetWorkCallback<Project>() {

            @Override
            public void onSuccess(Project resp) {
                // After a new adapter the spinner reports a selection, so the first third-tier
                // item is normally written without a tap.
                setAdapter(resp.getResults(), spinners);
                spinners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        applyProject.setProject_name(resp.getResults().get(position).getProject_name());
                        applyProject.setProject_id(resp.getResults().get(position).getProject_id());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Appends a removable project row. It starts on the first parent and its first child, and it
     * keeps its own copy of the children, so changing this row never alters row 0 or other rows.
     */
    private void addProjectView() {
        // 第一个父项目的子项目还没返回时没有可复制的行
        if (list.isEmpty()) return;
        View view = View.inflate(this, R.layout.layout_apply_register, null);
        View close = view.findViewById(R.id.img_close);
        // Row 0 never shows this button, which keeps it at list index 0.
        close.setVisibility(View.VISIBLE);
        linearAddView.addView(view);
        View findViewById = view.findViewById(R.id.img_close);
        Spinner spinner_apply = view.findViewById(R.id.spinner);
        Spinner spinner_parent_apply = view.findViewById(R.id.spinner_parent);
        Spinner spinner_child_apply = view.findViewById(R.id.spinner_child);
        // 本行自己的二级列表，从第一个父节点的子节点开始
        List<Project.ResultsBean> resultsBeans = new ArrayList<>(map.get(parent_lists.get(0)));
        setAdapter(resultsBeans, spinner_apply);
        spinner_parent_apply.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, parent_lists));
        ApplyProject applyProject_top = new ApplyProject();
        ApplyProjectS applyProject = new ApplyProjectS();
        applyProject_top.setMatch_id(match_id);
        // Preset to child 0 so the entry is valid even if the user never touches this row's
        // spinners.
        applyProject_top.setProject_id(resultsBeans.get(0).getProject_id());
        applyProject_top.setProject_name(resultsBeans.get(0).getProject_name());
        applyProject.setApplyProject_top(applyProject_top);
        list.add(applyProject);
        // Appended at the same time as the list entry, so both lists keep one index per row.
        listProject.add(parent_lists.get(0));
        findViewById.setOnClickListener(v -> {
            linearAddView.removeView(view);
            // The index must be taken before list.remove, because afterwards indexOf would return
            // -1. Later rows' indexes then shift down by one in both lists alike.
            listProject.remove(list.indexOf(applyProject));
            list.remove(applyProject);
        });

        spinner_apply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // False until the first callback, which comes from the adapter's initial selection.
            boolean spinnerB = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the position may shift when earlier projects are removed
                int index = list.indexOf(applyProject);
                // The first call is the initial position 0, already stored at creation, so only
                // later calls write the top project. The third tier loads on every call, the first
                // one included.
                if (spinnerB) {
                    ApplyProject project = list.get(index).getApplyProject_top();
                    project.setProject_name(resultsBeans.get(position).getProject_name());
                    project.setProject_id(resultsBeans.get(position).getProject_id());
                }
                spinnerB = true;
                setSpinnerChild(spinner_child_apply, resultsBeans.get(position).getProject_id(), list.get(index).getApplyProject());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_parent_apply.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Skips the parent spinner's initial position-0 callback, since this row already shows
            // the first parent's children.
            boolean spinnerPB = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real parent change refills this row's own list, records the new name at this
                // row's current index, and resets the middle spinner, whose listener then records
                // the new first child.
                if (spinnerPB) {
                    resultsBeans.clear();
                    resultsBeans.addAll(map.get(parent_lists.get(position)));
                    listProject.set(list.indexOf(applyProject), parent_lists.get(position));
                    setAdapter(resultsBeans, spinner_apply);
                }
                spinnerPB = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives the picked region on the main thread, keeps it for ProjectMessage and shows
     * province, city and area joined with no separator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusAddress eventBusAddress) {
        this.eventBusAddress = eventBusAddress;
        addressTv.setText(eventBusAddress.getProvinceName() + eventBusAddress.getCityName() + eventBusAddress.getAreaName());

    }

    /**
     * Opens a holo date picker seeded from DateUtils' current year, month and day strings, parsed
     * with Integer.valueOf.
     */
    public void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> {
                    // The picker's month is zero-based, hence +1. Month 2, day 5 shows as
                    // year-3-5, with no zero padding.
                    dateTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }, Integer.valueOf(DateUtils.getCurrentDateY()), Integer.valueOf(DateUtils.getCurrentDateM()),
                Integer.valueOf(DateUtils.getCurrentDateD()));
        datePickerDialog.show();
    }

    /**
     * The popup opens only after both permission groups are granted. A rationale dialog shows when
     * the library asks for one.
     */
    private void photoApply() {
        //先判断权限
        AndPermission.with(this)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .callback(permissionListener)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(context, rationale).show()).start();
    }

    private PermissionListener permissionListener = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            showPhotoPopupWindow();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Offers the system settings screen only when a denial is permanent; a plain denial
            // does nothing, and the user can tap again.
            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                AndPermission.defaultSettingDialog(ApplyRegisterActivity.this, REQUEST_CODE_SETTING)
                        .show();
            }
        }
    };
    private PhotoPopupWindow mPhotoPopupWindow;

    /**
     * 建立请求码，用于检测权限返回
     */
    private static final int REQUEST_CODE_SETTING = 300;

    /**
     * Request codes for the gallery pick, camera capture and small crop results that
     * onActivityResult branches on.
     */
    private static final int REQUEST_IMAGE_GET = 0;

    /**
     * 拍照获取缓存路径
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0b1;

    /**
     * 小图预览
     */
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 0b10;

    /**
     * 大图切割
     */
    private static final int REQUEST_BIG_IMAGE_CUTTING = 0b11;

    private static final String IMAGE_FILE_NAME = "icon.jpg";

    /**
     * The camera writes the full photo to icon.jpg at the external storage root. The capture
     * result case rebuilds the same path instead of reading the returned intent.
     */
    private void imageCapture() {

        //用于保存调用相机拍照后所生成的文件
        File file = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip every branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_GET:
                    // A gallery result with no intent throws on data.getData(); it is caught and
                    // printed, and no crop starts.
                    try {
                        //调用startSmallPhotoZoom方法截图
                        startSmallPhotoZoom(data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                // With EXTRA_OUTPUT set the result intent can carry no image, so the file written
                // by imageCapture is read from its fixed path.
                case REQUEST_IMAGE_CAPTURE:
                    //调用startSmallPhotoZoom方法截图
                    startSmallPhotoZoom(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory()
                            + "/" + IMAGE_FILE_NAME)));
                    break;
                // The crop's returned intent carries the bitmap itself.
                case REQUEST_SMALL_IMAGE_CUTTING:
                    if (data != null) {
                        //接收缩略图，设置图片
                        setPicToView(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks a system crop activity for a 1:1 region scaled to 300×300. The result returns under
     * REQUEST_SMALL_IMAGE_CUTTING.
     */
    public void startSmallPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        //裁剪框比例1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪后的图片大小
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // Returns the cropped bitmap inside the result extras under "data", which setPicToView
        // reads.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
    }

    /**
     * Saves the cropped bitmap as a JPEG under smallIcon on external storage and uploads it.
     * Nothing happens when the extras are missing or storage is not mounted.
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                String storage = Environment.getExternalStorageDirectory().getPath();
                //判断系统中是否有保存Temp的目录
                File picDir = new File(storage + "/smallIcon");
                if (!picDir.exists()) {
                    if (picDir.mkdirs()) {
                        Log.e("TAG", "文件夹创建成功");
                    } else {
                        Log.e("TAG", "文件夹创建失败");
                    }
                }
                // Named by the current millisecond, so repeated crops write new files instead of
                // overwriting.
                File file = new File(picDir, System.currentTimeMillis() + ".jpg");
                //保存截图
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality setting.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 没有截图或写入失败：不上传空文件
                    return;
                }
                setImage(file);
            }
        }
    }

    /**
     * Uploads the saved file with the signed-in user's id and token. On success it swaps the
     * add-photo button for the uploaded image.
     */
    private void setImage(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestApi.upFile(App.manager.getUserId(), App.manager.getToken(), body, new AbstractNetWorkCallback<UploadeFile>() {

            @Override
            public void onSuccess(UploadeFile resp) {
                // Only a "Y" status with at least one result counts; the first result's URL
                // becomes cardUrl.
                if ("Y".equals(resp.getStatus()) && resp.getResults().size() > 0) {
                    cardUrl = resp.getResults().get(0).getUrl();
                    GlideUtils.disPlay(context, cardUrl, image);
                    image.setVisibility(View.VISIBLE);
                    // The image view keeps the same click handler, so tapping it repeats the whole
                    // pick, crop and upload path.
                    imageButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }


    /**
     * The first handler opens an image picker and the second starts the camera; each dismisses the
     * popup before launching.
     */
    public void showPhotoPopupWindow() {
        mPhotoPopupWindow = new PhotoPopupWindow(this, v -> {
            mPhotoPopupWindow.dismiss();
            //启动相册
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setType("image/*");

            // Guards against devices with no activity able to handle ACTION_PICK for images.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_IMAGE_GET);
            } else {
                ToastUtils.showShort("未找到图片查看器");
            }
        }, v -> {
            //启动相机
            mPhotoPopupWindow.dismiss();
            imageCapture();
        });
        // A freshly inflated layout is passed to showAtLocation as the parent, placing the popup
        // at bottom center.
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Closes this screen whenever an ApplyProjectBean event is posted, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ApplyProjectBean result) {
        finish();
    }

}
