/*
 * Binds the five views of the court screen by id into the activity's fields, and sets them back to
 * null on unbind.
 */
package com.renroria.honght.ui.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renroria.honght.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the same binding fill the fields of CompetitionTerrainActivity or of a
 * subclass.
 */
public class CompetitionTerrainActivity_ViewBinding<T extends CompetitionTerrainActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CompetitionTerrainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.transactionSmartRefreshView = Utils.findRequiredViewAsType(source, R.id.transactionSmartRefreshView, "field 'transactionSmartRefreshView'", SmartRefreshLayout.class);
    target.txtScreen = Utils.findRequiredViewAsType(source, R.id.txt_screen, "field 'txtScreen'", TextView.class);
    target.txtCompetitionOne = Utils.findRequiredViewAsType(source, R.id.txt_competition_one, "field 'txtCompetitionOne'", TextView.class);
    target.txtCompetitionTwo = Utils.findRequiredViewAsType(source, R.id.txt_competition_two, "field 'txtCompetitionTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind has nothing left to clear, so it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.transactionSmartRefreshView = null;
    target.txtScreen = null;
    target.txtCompetitionOne = null;
    target.txtCompetitionTwo = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
