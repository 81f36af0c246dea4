package com.renroria.honght.user;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.renroria.Screens;
import com.renroria.honght.R;
import com.renroria.honght.ui.activity.establish.EstablishMyGroupActivity;
import com.renroria.honght.ui.activity.user.GroupHomeActivity;
import com.renroria.honght.ui.activity.user.MyGroupActivity;
import com.renroria.honght.ui.activity.user.WatchHistropActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EstablishMyGroupTest {

    @Test
    public void myGroupOpensTheFormWithGenderAddressAndPicture() throws Exception {
        MyGroupActivity myGroup = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        myGroup.findViewById(R.id.txt_establish_group).performClick();
        Intent establish = shadowOf(myGroup).getNextStartedActivity();
        assertEquals(EstablishMyGroupActivity.class.getName(), establish.getComponent().getClassName());

        EstablishMyGroupActivity form = Robolectric.buildActivity(EstablishMyGroupActivity.class, establish).setup().get();
        assertEquals(2, ((Spinner) form.findViewById(R.id.spinner)).getAdapter().getCount());

        // 省市区：打包的 province.json，选第一项
        form.findViewById(R.id.rel_add_address).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.txt_address)).getText().toString());

        // 图片：打开多图选择器
        form.findViewById(R.id.img_add_picture).performClick();
        assertEquals(MultiImageSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupScreensShowTheirLayouts() {
        assertTrue(Robolectric.buildActivity(WatchHistropActivity.class).setup().get().findViewById(R.id.grid_purchase_content).isShown());
        assertTrue(Robolectric.buildActivity(GroupHomeActivity.class).setup().get().findViewById(R.id.txt_group_name).isShown());
        assertFalse(Robolectric.buildActivity(com.renroria.honght.adapter.home.MyGroupActivity.class).setup().get().isFinishing());
    }
}
