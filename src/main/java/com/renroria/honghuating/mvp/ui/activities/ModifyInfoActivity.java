/*
 * Lets the user edit a profile's name, address, sex and avatar, starting from values passed in the
 * launching Intent's extras. initViews fills the fields and derives posi from the sex code, and
 * the sex dialog can later change posi. A tap on the avatar asks for storage and camera
 * permissions and opens a single-image picker; onActivityResult uploads the chosen image through
 * fileLoadPresenter, and showFileLoadResult then replaces mineUrl with the result. The save button
 * sends mineUrl, name, posi + 1 and address to modifyInfoPresenter, which answers through
 * showSavaOK or showSavaDefult, so a save sends whatever posi and mineUrl hold at the moment of
 * the click.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renroria.honghuating.R;
import com.renroria.honghuating.common.GifSizeFilter;
import com.renroria.honghuating.common.Glide4Engine;
import com.renroria.honghuating.manager.ImageManager;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.MineApiImpl;
import com.renroria.honghuating.mvp.presenter.FileLoadPresenterImpl;
import com.renroria.honghuating.mvp.presenter.ModifyInfoPresenterImpl;
import com.renroria.honghuating.mvp.view.FileManagerView;
import com.renroria.honghuating.mvp.view.ModifyInfoView;
import com.renroria.honghuating.utils.ToastUtils;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class ModifyInfoActivity extends BaseAppCompatActivity implements ModifyInfoView ,FileManagerView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.modify_tv_sex)
    TextView modifTySex;

    @BindView(R.id.modify_et_address)
    EditText modifyAddress;
    @BindView(R.id.modify_et_name)
    EditText modifyEtName;
    @BindView(R.id.modify_tv_phone)
    TextView modifyTvPhone;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;


    private ModifyInfoPresenterImpl modifyInfoPresenter;
    private FileLoadPresenterImpl fileLoadPresenter;
    /**
     * Spinner position (code - 1): set from the profile's sex in initViews, then from the sex
     * dialog when it is confirmed.
     */
    private int posi;
    /**
     * Avatar URL sent on save: first the "mineUrl" extra, then each finished upload's URL; a save
     * pressed before an upload reports back still sends the earlier URL.
     */
    private String mineUrl;
    /**
     * Ties the picker started in selectImage to its result in onActivityResult; any other request
     * code is ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE = 11;
    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_modify_info;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        // Every profile value arrives as a string extra; the phone is only displayed and is not
        // part of the save call.
        String minePhone = getIntent().getStringExtra("minePhone");
        String minSex = getIntent().getStringExtra("minSex");
        String mineAddress = getIntent().getStringExtra("mineAddress");
        String mineName = getIntent().getStringExtra("mineName");
        toolbarTitle.setText(mResources.getString(R.string.login_reset_pass));
        modifyEtName.setText(mineName);
        modifyAddress.setText(mineAddress);
        modifyTvPhone.setText(minePhone);
        // Codes "1" and "2" each get their own label, while "3" and any other code share the third
        // label.
        switch (minSex) {
            case "1":
                modifTySex.setText("男");
                break;
            case "2":
                modifTySex.setText("女");
                break;
            case "3":
                modifTySex.setText("保密");
                break;
            default:
                modifTySex.setText("保密");
                break;
        }
        // Turns the code into a zero-based spinner position that saveBtnInfo turns back into posi
        // + 1; "2" gives 1 and is saved as "2", while an unlisted code such as "7" gives 2 and is
        // saved as "3".
        posi = "1".equals(minSex) ? 0 : "2".equals(minSex) ? 1 : 2;
        // The logo drawable replaces the avatar when the load fails.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_logo);
        mineUrl = getIntent().getStringExtra("mineUrl");
        Glide.with(mContext).load(mineUrl).apply(options).into(profileImage);
    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVariables() {
        // Each presenter gets its own MineApiImpl built on the same context, and this activity is
        // the view callback for both.
        modifyInfoPresenter=new ModifyInfoPresenterImpl(this, new MineApiImpl(mContext));
        fileLoadPresenter=new FileLoadPresenterImpl(this,new MineApiImpl(mContext));
    }


    /**
     * 打开相册
     */
    public void selectImage() {
        RxPermissions rxPermissions = new RxPermissions(ModifyInfoActivity.this);
        // RxPermissions emits true only when every requested permission is granted, so a refusal
        // of either one leaves the picker closed and shows nothing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            // Images only, one pick at most and camera capture allowed; the single
                            // pick is why onActivityResult reads only index 0 of the result.
                            Matisse.from(ModifyInfoActivity.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.renroria.honght.fileprovider", "test"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(
                                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(
                                                @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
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
    public void showSavaOK() {
        // The screen closes only after the presenter reports success.
        ToastUtils.showToast(mContext,"修改成功");
        finish();
    }
    @Override
    public void showSavaDefult() {
        // On failure the activity stays open with the entered values, so save can be pressed
        // again.
        ToastUtils.showToast(mContext,"修改失败，请检查网络连接");
    }

    @Override
    public void showFileLoadResult(String fileUrl) {
        // Kept so the next save sends the uploaded URL instead of the one from the Intent; this
        // load sets no error drawable.
        mineUrl =fileUrl;
        Glide.with(mContext).load(mineUrl).into(profileImage);
    }


    @OnClick(R.id.modify_btn_save)
    public void saveBtnInfo(){
        String address=modifyAddress.getText().toString();
        // Rebuilds the sex code from the spinner position, e.g. posi 0 becomes "1".
        String sex=""+(posi+1);
        String name=modifyEtName.getText().toString();

        modifyInfoPresenter.saveUserInfo(mineUrl,name,sex,address);
    }
    @OnClick(R.id.profile_image)
    public void modifyImage(){
        selectImage();
    }
    @OnClick(R.id.modify_tv_sex)
    public void modifySex(){
        modifyDialog("修改性别");
    }

    public void modifyDialog(final String titlestring) {
        // The dialog view is inflated anew on every call, and its spinner is not preset from posi.
        final View layout = getLayoutInflater().inflate(R.layout.hht_layout_dialog_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titlestring);
        builder.setView(layout);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Spinner spinner = (Spinner) layout.findViewById(R.id.dialog_spinne_sex);
                 // The spinner position p is stored as is and later saved as code p + 1; only the
                 // positive button writes posi and the label, so "否" leaves both unchanged.
                 posi = spinner.getSelectedItemPosition();
                modifTySex.setText(spinner.getSelectedItem().toString());
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    //<================================相册======================================>
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler runs first for every result, and only the picker's code is
        // handled after it.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    // obtainPathResult gives the local paths of the picked files; index 0 is the
                    // single allowed pick.
                    KLog.e(Matisse.obtainPathResult(data).get(0));
                    // The picked file passes through ImageManager.imageYasuo and the returned File
                    // is uploaded; its URL comes back later in showFileLoadResult.
                    File file = ImageManager.imageYasuo( new File(Matisse.obtainPathResult(data).get(0)));
                                   fileLoadPresenter.uploadFile(file);
                }
                break;
        }
    }

}
