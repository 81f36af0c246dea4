/*
 * Shows the HTML description of a competition and lets the user go on to register. The description
 * and the match id come from the intent. Tapping the apply button opens ApplyRegisterActivity_1
 * with that match id, and the screen closes when an ApplyProjectBean event is delivered.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.respond.ApplyProjectBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionAapplyActivity extends BaseActivity {

    @BindView(R.id.txt_apply)
    TextView txtApply;
    @BindView(R.id.des)
    TextView desText;

    @Override
    public void initData() {
        String des = getIntent().getStringExtra("des");
        final String matchId = getIntent().getStringExtra("match_id");
        // The des extra is treated as HTML and rendered as styled text.
        desText.setText(Html.fromHtml(des));
        // matchId is captured once here, so every tap forwards the same id.
        txtApply.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ApplyRegisterActivity_1.class);
            intent.putExtra("match_id", matchId);
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_aapply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread for each ApplyProjectBean received, whatever its contents, and
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ApplyProjectBean applyProjectBean) {
        finish();
    }
}
