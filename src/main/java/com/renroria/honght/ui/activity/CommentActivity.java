/*
 * Returns a typed message to the calling activity. Tapping the commit view packs the edited text
 * and the "id" extra this activity was started with into a result intent with code 20, then closes
 * the screen.
 */
package com.renroria.honght.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.hy.basic.framework.base.BaseActivity;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.conmit)
    TextView conmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initData() {
        conmit.setOnClickListener(view->{

            Intent intent=new Intent();
            intent.putExtra("message",edit.getText().toString());
            intent.putExtra("id",getIntent().getStringExtra("id"));
            // Result code 20 is what the caller receives instead of RESULT_OK. If the activity was
            // launched without an "id" extra, the result still carries the key "id", with a null
            // value.
            setResult(20,intent);
            CommentActivity.this.finish();


        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
