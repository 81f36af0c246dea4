/*
 * Binds and releases the six view fields of a CommentListAdapter_Video.MyViewHolder. The
 * constructor finds each view under the source view by resource id and assigns it to the holder.
 * unbind then nulls those fields and the holder reference, so a second unbind call fails instead
 * of running twice.
 */
package com.renroria.honght.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.renroria.honght.view.CircleImageView;

public class CommentListAdapter_Video$MyViewHolder_ViewBinding<T extends CommentListAdapter_Video.MyViewHolder> implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, and unbind uses that null to reject a
     * repeated call.
     */
    protected T target;

    @UiThread
    public CommentListAdapter_Video$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the id to be present under source with the stated type. The quoted
        // field name labels the error raised when the view is missing or mistyped.
        target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.imgPinglun = Utils.findRequiredViewAsType(source, R.id.img_pinglun, "field 'imgPinglun'", ImageView.class);
        target.massage = Utils.findRequiredViewAsType(source, R.id.massage, "field 'massage'", TextView.class);
        target.replyMessage = Utils.findRequiredViewAsType(source, R.id.reply_message, "field 'replyMessage'", TextView.class);
        target.replyGroup = Utils.findRequiredViewAsType(source, R.id.reply_group, "field 'replyGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgHeadPortrait = null;
        target.txtUserName = null;
        target.imgPinglun = null;
        target.massage = null;
        target.replyMessage = null;
        target.replyGroup = null;

        // Clearing target last is what makes any later unbind throw IllegalStateException.
        this.target = null;
    }
}
