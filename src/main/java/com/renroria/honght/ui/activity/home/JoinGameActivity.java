/*
 * Lets the user pick a project of a match and go on to record for it. The match detail arrives as
 * a serializable intent extra. Its description is shown as HTML, and its match id, together with
 * the current user id, drives the project-list request that fills the adapter. Tapping a row
 * stores its position and asks for camera, storage and microphone access; once access is granted,
 * CustomRecordActivity opens with that project's id and the match id. A MatchRun event repeats the
 * request.
 */
package com.renroria.honght.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroria.honght.R;
import com.renroria.honght.adapter.home.JoinGameAdapter;
import com.renroria.honght.ui.activity.CustomRecordActivity;
import com.renroria.honght.view.MyListView;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.JoinGame;
import com.hy.basic.framework.http.respond.MatchDetailRespond;
import com.hy.basic.framework.http.respond.MatchRun;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinGameActivity extends BaseActivity {

    /**
     * Request code passed to the settings dialog that is shown when a permission is permanently
     * denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @BindView(R.id.list_content)
    MyListView listContent;
    @BindView(R.id.program_playm_usic_lList_scroll)
    ScrollView programPlaymUsicLListScroll;
    @BindView(R.id.dec)
    TextView dec;
    private JoinGameAdapter adapter;
    /**
     * Row position from the last tap, read later in the permission callback to pick the project.
     */
    private int index;
    /**
     * Latest project list from the server. The adapter is given the same list, so positions here
     * line up with list rows.
     */
    private List<JoinGame.ResultsBean.ProjectDataBean> project_data;
    private MatchDetailRespond matchDetailRespond;

    @Override
    public void initData() {
        // The data extra must hold a MatchDetailRespond, because its results are read at once for
        // the description and later for the match id.
        matchDetailRespond = (MatchDetailRespond) getIntent().getSerializableExtra("data");
        dec.setText(Html.fromHtml(matchDetailRespond.getResults().getMatch_des()));
        // adapter is assigned two lines down, and the success callback reads it when the response
        // arrives.
        requstData();

        adapter = new JoinGameAdapter(this);

        listContent.setAdapter(adapter);


        programPlaymUsicLListScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                programPlaymUsicLListScroll.getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要使用事件，即滑动有模块内部处理
                // Returning false leaves the touch to the ScrollView's own handling; only the
                // parent's interception is switched off.
                return false;
            }
        });

        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved before the permission request because the result comes
                // back in a separate callback that carries no row information.
                index = position;
                permissionApply();
            }
        });
    }

    private void requstData() {
        RequestApi.getGameList(App.manager.getUserId(), matchDetailRespond.getResults().getMatch_id(), new AbstractNetWorkCallback<JoinGame>() {
            @Override
            public void onSuccess(JoinGame joinGame) {
                // Replacing project_data here also changes which project a saved index points at.
                project_data = joinGame.getResults().getProject_data();
                adapter.setData(project_data);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Shared listener for the permission request that permissionApply starts.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            Intent intent = new Intent(getApplication(), CustomRecordActivity.class);
            // Reads the row saved on tap, so the project list must still contain that position.
            intent.putExtra("id", project_data.get(index).getProject_id());
            intent.putExtra("match", matchDetailRespond.getResults().getMatch_id());
            startActivity(intent);
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The settings dialog is offered only when a denial is permanent; other denials end
            // without any message.
            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), deniedPermissions))
                AndPermission.defaultSettingDialog(JoinGameActivity.this, REQUEST_CODE_SETTING).show();
        }
    };

    /**
     * Requests the three permission groups together. If a rationale is needed, a rationale dialog
     * is shown first, and the outcome goes to permissionListener.
     */
    private void permissionApply() {
        AndPermission.with(this)
                .permission(Permission.CAMERA, Permission.STORAGE, Permission.MICROPHONE)
                .callback(permissionListener)
                .rationale((requestCode, rationale) ->
                        AndPermission.rationaleDialog(context, rationale).show()).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each MatchRun received on the main thread reloads the project list for the same match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MatchRun matchRun) {
        requstData();
    }
}
