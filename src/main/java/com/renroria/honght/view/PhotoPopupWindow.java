/*
 * Shows a full-width popup with album, camera and cancel rows. The first two run the caller's
 * listeners, and cancel only dismisses.
 */
package com.renroria.honght.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renroria.honght.R;

/**
 * 选择照片的底部弹窗：从相册选择、拍照、取消。
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity activity, View.OnClickListener album, View.OnClickListener camera) {
        // The final true makes the popup focusable, so it takes key events and the back key closes
        // it.
        super(View.inflate(activity, R.layout.ht_popup_photo, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.ht_photo_album).setOnClickListener(album);
        getContentView().findViewById(R.id.ht_photo_camera).setOnClickListener(camera);
        getContentView().findViewById(R.id.ht_photo_cancel).setOnClickListener(v -> dismiss());
        // A background drawable is set alongside setOutsideTouchable so a tap outside the content
        // closes the popup.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(true);
    }
}
