/*
 * Wires five views of the article details screen into the activity's fields, and clears them again
 * in unbind. The constructor looks up each view by id inside the source view and casts it, so the
 * layout must already be inflated when it runs. unbind can succeed only once, because it nulls
 * target and a second call throws.
 */
package com.renroria.honght.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;

public class TheArticleDetailsActivity_ViewBinding<T extends TheArticleDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TheArticleDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message if the id is missing
    // or the view is of another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.listComment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", ListView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.imgTitle = null;
    target.txtContent = null;
    target.listComment = null;
    target.comment = null;

    this.target = null;
  }
}
