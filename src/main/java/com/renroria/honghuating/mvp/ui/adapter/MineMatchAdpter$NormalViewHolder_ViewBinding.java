/*
 * Binds the twelve views of a my-match row into MineMatchAdpter.NormalViewHolder and sets them to
 * null again on unbind. Every lookup must find a view of the stated type in source. If one is
 * missing, ButterKnife reports it with the quoted field name. The holder reads
 * mineMatchTvMatchStatus right after binding, so that view must be bound before the holder
 * constructor goes on.
 */
package com.renroria.honghuating.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honghuating.R;

public class MineMatchAdpter$NormalViewHolder_ViewBinding<T extends MineMatchAdpter.NormalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineMatchAdpter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mineMatchTvMatchName = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_match_name, "field 'mineMatchTvMatchName'", TextView.class);
    target.mineMatchTvPayStatus = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_pay_status, "field 'mineMatchTvPayStatus'", TextView.class);
    target.mineMatchIvImage = Utils.findRequiredViewAsType(source, R.id.mine_match_iv_image, "field 'mineMatchIvImage'", ImageView.class);
    target.mineMatchTvMatchTime = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_match_time, "field 'mineMatchTvMatchTime'", TextView.class);
    target.mineMatchTvMatchStatus = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_match_status, "field 'mineMatchTvMatchStatus'", TextView.class);
    target.mineMatchTvMatchPerson = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_match_person, "field 'mineMatchTvMatchPerson'", TextView.class);
    target.mineMatchTvCansaiName = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_cansai_name, "field 'mineMatchTvCansaiName'", TextView.class);
    target.mineMatchTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_money, "field 'mineMatchTvMoney'", TextView.class);
    target.mineMatchTvPayStatusDesc = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_pay_status_desc, "field 'mineMatchTvPayStatusDesc'", TextView.class);
    target.mineMatchTvPayMoney = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_pay_money, "field 'mineMatchTvPayMoney'", TextView.class);
    target.mineMatchTvPayModify = Utils.findRequiredViewAsType(source, R.id.mine_match_tv_pay_modify, "field 'mineMatchTvPayModify'", TextView.class);
    // This field is found under the id textView28 rather than a mine_match_ id. Renaming that id
    // in the layout must be matched here and in the holder's @BindView.
    target.mineMatchTvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'mineMatchTvMoneyDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineMatchTvMatchName = null;
    target.mineMatchTvPayStatus = null;
    target.mineMatchIvImage = null;
    target.mineMatchTvMatchTime = null;
    target.mineMatchTvMatchStatus = null;
    target.mineMatchTvMatchPerson = null;
    target.mineMatchTvCansaiName = null;
    target.mineMatchTvMoney = null;
    target.mineMatchTvPayStatusDesc = null;
    target.mineMatchTvPayMoney = null;
    target.mineMatchTvPayModify = null;
    target.mineMatchTvMoneyDesc = null;

    // Clearing target is what marks these bindings as cleared for the check above.
    this.target = null;
  }
}
