/*
 * Shows the logged-in user's profile and lets the user edit the nickname, sex, phone and avatar.
 * initData loads the profile into results, and setDate copies it into the rows and the round
 * avatar. Each row's dialog edits results in place, and updateUserInfo then sends the whole
 * profile back. An avatar change runs through several steps: permissions, a gallery-or-camera
 * popup, onActivityResult, the system crop screen, and finally setImage, which uploads the cropped
 * file and stores the returned URL. uri, uritempFile and cameraSavePath carry state between these
 * steps and survive recreation through the saved-instance bundle.
 */
package com.renroria.honght.ui.activity.user;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.glide.GlideUtils;
import com.renroria.honght.utils.getPhotoFromPhotoAlbum;
import com.renroria.honght.view.AlertDialog;
import com.renroria.honght.view.CircleImageView;
import com.renroria.honght.view.PhotoPopupWindow;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.UploadeFile;
import com.hy.basic.framework.http.respond.UserInfo;
import com.hy.basic.framework.utils.ToastUtils;
import com.hy.basic.framework.utils.Utils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户信息的页面
 */

public class ModificationUserDataActivity extends BaseActivity {
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.head_group)
    RelativeLayout headGroup;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.nickName_group)
    RelativeLayout nickNameGroup;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sex_group)
    RelativeLayout sexGroup;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_group)
    RelativeLayout addressGroup;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_group)
    RelativeLayout phoneGroup;

    /**
     * Null until getUserInfo returns status "Y". Every dialog, upload and updateUserInfo reads and
     * edits it in place, so their rows do nothing until that first load has completed.
     */
    UserInfo.ResultsBean results;

    private File cameraSavePath;//拍照照片路径

    /**
     * Camera output URI set by goCamera: a FileProvider content URI from Android N on, a file URI
     * below that. The capture result passes it to the cropper.
     */
    private Uri uri;
    /**
     * File URI where the crop screen writes its output. startSmallPhotoZoom sets it just before
     * the crop starts, and it is read back when REQUEST_SMALL_IMAGE_CUTTING returns.
     */
    private Uri uritempFile;

    // 头像名称
    private static final String IMAGE_FILE_NAME = "icon.jpg";
    // 请求码
    private static final int REQUEST_IMAGE_GET = 0;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 2;
    private static final int REQUEST_BIG_IMAGE_CUTTING = 3;
    /**
     * Passed to the settings dialog that appears after a permanent denial; onActivityResult has no
     * case for it.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    /**
     * Kept in a field so the popup's own click lambdas can dismiss it; each showPhotoPopupWindow
     * call replaces it.
     */
    private PhotoPopupWindow mPhotoPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modification_user_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields through ModificationUserDataActivity_ViewBinding, looking
        // the views up in the activity's decor view.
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
        // These keys must match the ones read in onCreate. Without them, the capture and crop
        // results would find null paths after the activity is recreated.
        outState.putParcelable("uri", uri);
        outState.putParcelable("uritempFile", uritempFile);
        outState.putSerializable("cameraSavePath", cameraSavePath);
    }


    /**
     * Receives the outcome of photoApply. A grant opens the gallery/camera popup. A denial opens
     * the settings dialog only when AndPermission reports the permission as always denied;
     * otherwise nothing happens and the user can tap again.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            showPhotoPopupWindow();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                AndPermission.defaultSettingDialog(ModificationUserDataActivity.this, REQUEST_CODE_SETTING).show();
            }
        }
    };

    /**
     * Sends every profile field from results, not just the edited one, so each dialog writes into
     * results first and then calls this. On success the views re-render through setDate; the error
     * callback does nothing.
     */
    final void updateUserInfo() {
        // An empty or null photo or address is sent as a single space (an address of "" goes out
        // as " "). Name, sex and phone are sent as they are.
        String user_photo = !TextUtils.isEmpty(results.getUser_photo()) ? results.getUser_photo() : " ";
        String address_message = !TextUtils.isEmpty(results.getAddress_message()) ? results.getAddress_message() : " ";
        RequestApi.updateUserInfo(results.getUser_id(), user_photo, results.getUser_name(), results.getUser_sex(), address_message, results.getUser_phone(), new AbstractNetWorkCallback() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(Object o) {
                setDate();
            }
        });
    }

    @Override
    public void initData() {
        // Loads the profile for App.manager's user id. Status "Y" stores and renders the results;
        // any other status toasts the server's error_msg and leaves results null.
        RequestApi.getUserInfo(App.manager.getUserId(), new AbstractNetWorkCallback<UserInfo>() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(UserInfo data) {
                if ("Y".equals(data.getStatus())) {
                    results = data.getResults();

                    setDate();

                } else {
                    ToastUtils.showShort(data.getError_msg());
                }

            }
        });


        // Ignored until the profile has loaded. Otherwise it starts the permission request, and
        // the photo popup appears only once permissions are granted.
        headGroup.setOnClickListener(v -> {
            if (results == null) return;
            photoApply();
        });

        //修改昵称
        nickNameGroup.setOnClickListener(v -> {
            if (results == null) return;
            AlertDialog dialog = new AlertDialog(context);
            dialog.setCancelBtnGone(true);
            dialog.show();
            dialog.setEdit("修改昵称", results.getUser_name());
            dialog.setOnAlertDialogOnClick(new AlertDialog.AlertDialogOnClickListener() {
                @Override
                public void onYes() {

                    String edit = dialog.getEditStr();
                    // An empty nickname shows a toast and keeps the dialog open. A non-empty one
                    // is written into results before the request, so the full update carries it.
                    if (TextUtils.isEmpty(edit)) {
                        ToastUtils.showShort("昵称不能为空");
                    } else {
                        results.setUser_name(edit);
                        updateUserInfo();
                        dialog.dismiss();
                    }

                }

                @Override
                public void onNo() {
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });

        //修改性别
        sexGroup.setOnClickListener(v -> {
            if (results == null) return;
            AlertDialog dialog = new AlertDialog(context);
            dialog.setCancelBtnGone(true);
            dialog.show();
            dialog.setPinner("修改性别");
            dialog.setOnAlertDialogOnClick(new AlertDialog.AlertDialogOnClickListener() {
                @Override
                public void onYes() {
                    // The spinner index is stored as its decimal string and setDate maps it back.
                    // For example, index 2 becomes "2" and shows 女; any index other than 1 or 2
                    // shows 保密.
                    int sex = dialog.getSexIndex();
                    results.setUser_sex(sex + "");
                    updateUserInfo();
                    dialog.dismiss();
                }

                @Override
                public void onNo() {
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });

        //	修改地址
        addressGroup.setOnClickListener(v -> {

        });
        //修改电话号码
        phoneGroup.setOnClickListener(v -> {
            if (results == null) return;
            AlertDialog dialog = new AlertDialog(context);
            dialog.setCancelBtnGone(true);
            dialog.show();
            dialog.setEdit("修改手机号", results.getUser_phone());

            dialog.setOnAlertDialogOnClick(new AlertDialog.AlertDialogOnClickListener() {
                @Override
                public void onYes() {

                    String edit = dialog.getEditStr();
                    // A number rejected by Utils.isMobileNO shows a toast, keeps the dialog open
                    // and leaves results unchanged.
                    if (!Utils.isMobileNO(edit)) {
                        ToastUtils.showShort("手机号不正确");
                    } else {
                        results.setUser_phone(edit);
                        updateUserInfo();
                        dialog.dismiss();
                    }

                }

                @Override
                public void onNo() {
                    dialog.dismiss();

                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });

    }

    /**
     * Copies results into the views, so it may only run once results is non-null. user_sex "1"
     * shows 男, "2" shows 女, and anything else, including null, shows 保密.
     */
    private void setDate() {
        GlideUtils.disCirclePlay(context, results.getUser_photo(), headImg);
        nickName.setText(results.getUser_name());
        String sexStr = "";
        if ("1".equals(results.getUser_sex())) {
            sexStr = "男";
        } else if ("2".equals(results.getUser_sex())) {
            sexStr = "女";
        } else {
            sexStr = "保密";
        }
        sex.setText(sexStr);
        address.setText(results.getAddress_message());
        phone.setText(results.getUser_phone());
    }

    /**
     * The first callback is the gallery choice, which launches ACTION_PICK for images under
     * REQUEST_IMAGE_GET. The second is the camera choice, which calls goCamera.
     */
    public void showPhotoPopupWindow() {
        // 实例化PhotoPopupWindow
        mPhotoPopupWindow = new PhotoPopupWindow(this, view -> {
            // 隐藏弹出窗口
            mPhotoPopupWindow.dismiss();

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_IMAGE_GET);
            } else {
                ToastUtils.showShort("未找到图片查看器");
            }

        }, view -> {
            mPhotoPopupWindow.dismiss();

            goCamera();

        });

        //显示窗口
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        // A freshly inflated activity_main view is passed as the parent; the popup sits at bottom
        // centre with zero offset.
        mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //申请权限
    private void photoApply() {
        // Requests the CAMERA and STORAGE groups together. When AndPermission asks for a
        // rationale, its stock dialog is shown; the final result reaches permissionListener.
        AndPermission.with(this)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .callback(permissionListener)
                .rationale((requestCode, rationale) -> {
                    AndPermission.rationaleDialog(context, rationale).show();
                }).start();
    }

    private void imageCapture() {
        File out = new File(Environment.getExternalStorageDirectory(),
                IMAGE_FILE_NAME);
        //调用照相
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        startActivityForResult(it, REQUEST_IMAGE_CAPTURE);
    }


    /**
     * Filesystem path of the picked or captured image, set in onActivityResult. Below Android N it
     * is wrapped in a file URI for the cropper.
     */
    private String photoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, capture or crop, is dropped
        // without touching state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_GET:

                    // Below N the cropper gets a file URI of the real path; from N on a file URI
                    // may not leave the app, so it gets the content URIs (picked or FileProvider).
                    photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    startSmallPhotoZoom(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? data.getData() : Uri.fromFile(new File(photoPath)));

                    break;
                case REQUEST_IMAGE_CAPTURE:
                    //获取拍摄的图片路径
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoPath = String.valueOf(cameraSavePath);
                    } else {
                        photoPath = uri.getEncodedPath();
                    }
                    startSmallPhotoZoom(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? uri : Uri.fromFile(new File(photoPath)));

                    break;
                case REQUEST_SMALL_IMAGE_CUTTING:
                    // The bitmap in data is not used; instead, the file that uritempFile points at
                    // is uploaded. A malformed URI is only logged, and nothing is uploaded.
                    if (data != null) {
                        try {
                            File file = new File(new URI(uritempFile.toString()));
                            setImage(file);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case REQUEST_BIG_IMAGE_CUTTING:
                    break;
            }
        }
    }

    /**
     * Opens the system crop screen for a square 300x300 JPEG. It grants read access so a content
     * URI can be opened and has the cropper write into a new timestamped file on external storage;
     * the result returns as REQUEST_SMALL_IMAGE_CUTTING.
     */
    public void startSmallPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        // A new millisecond-stamped name for each crop keeps earlier outputs from being
        // overwritten. It is stored in the field, not a local, because the result handler and the
        // saved state both need it.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
    }

    /**
     * Writes the "data" bitmap extra as a JPEG into a smallIcon folder on external storage, then
     * uploads it. Nothing happens when the bundle is missing or storage is not mounted. A failed
     * mkdirs is only logged; the write below then throws and the method returns early.
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap photo = bundle.getParcelable("data");

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String storage = Environment.getExternalStorageDirectory().getPath();
                String path = storage + "/smallIcon";
                File picDir = new File(path);
                if (!picDir.exists()) {
                    boolean mkdirs = picDir.mkdirs();
                    if (!mkdirs) {
                        Log.e("TAG", "文件夹创建失败");
                    } else {
                        Log.e("TAG", "文件夹创建成功");
                    }
                }
                File file = new File(picDir, System.currentTimeMillis() + ".jpg");

                try {
                    FileOutputStream fos = new FileOutputStream(file);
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
     * Uploads the file as a multipart/form-data body along with the user id and token. On status
     * "Y" with at least one result, several things follow: the first URL becomes user_photo, the
     * views re-render, updateUserInfo stores the URL in the profile, and the same results object
     * is posted to the default EventBus.
     */
    private void setImage(File file) {

        RequestApi.upFile(App.manager.getUserId(), App.manager.getToken(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file), new AbstractNetWorkCallback<UploadeFile>() {
                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onSuccess(UploadeFile resp) {
                        // The size check guards get(0). An empty list, a status other than "Y", or
                        // an error leaves the avatar unchanged.
                        if ("Y".equals(resp.getStatus()) && resp.getResults().size() > 0) {
                            results.setUser_photo( resp.getResults().get(0).getUrl());
                            setDate();
                            updateUserInfo();
                            EventBus.getDefault().post(results);
                        }

                    }
                });
    }

    /**
     * Creates a millisecond-stamped target file in the external storage root and starts the camera
     * writing to it under REQUEST_IMAGE_CAPTURE. uri and cameraSavePath stay in fields for the
     * result handler.
     */
    private void goCamera() {
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //第二个参数为 包名.fileprovider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, handing a file URI to another app throws FileUriExposedException, so
            // a content URI is used instead. The authority string must match the FileProvider
            // declared for the app.
            uri = FileProvider.getUriForFile(context, "com.renroria.honght.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }


}
