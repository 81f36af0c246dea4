/*
 * Shows the courts for one match in a grid, with a right-side sliding menu that holds age, gender
 * and project filter grids. initData reads the ids from the intent and builds the menu. It then
 * loads the grid with screen "N" and blank filters, and asks the server for the filter options
 * that fill the three menu adapters. The two header tabs reload with screen "N" or "Y", and the
 * menu's add button reloads with "Y" plus the values held by the menu adapters. Every load goes
 * through getDate, which replaces the grid adapter's data when the reply arrives.
 */
package com.renroria.honght.ui.activity.competition;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.adapter.comptition.CompetitionTerrainGridAdapter;
import com.renroria.honght.adapter.comptition.SlidingMenuGrdiAdapter;
import com.renroria.honght.adapter.comptition.SlidingMenuGrdiAdapterGender;
import com.renroria.honght.adapter.comptition.SlidingMenuGrdiAdapterProject;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;
import com.hy.basic.framework.http.AbstractNetWorkCallback;
import com.hy.basic.framework.http.RequestApi;
import com.hy.basic.framework.http.respond.CourtScreen;
import com.hy.basic.framework.http.respond.ProjectList;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 比赛场地
 */
public class CompetitionTerrainActivity extends BaseActivity {
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.transactionSmartRefreshView)
    SmartRefreshLayout transactionSmartRefreshView;
    @BindView(R.id.txt_screen)
    TextView txtScreen;
    @BindView(R.id.txt_competition_one)
    TextView txtCompetitionOne;
    @BindView(R.id.txt_competition_two)
    TextView txtCompetitionTwo;
    /**
     * Created in initSlidingmenu. It is shared by the screen button and the two menu buttons,
     * which all open or close it with toggle.
     */
    private SlidingMenu menu;
    private CompetitionTerrainGridAdapter adapter;
    /**
     * Taken from the intent extra "matchId" and sent with both the filter-options request and
     * every getDate call.
     */
    private String matchId;
    /**
     * These grids sit inside the sliding menu layout, so they are looked up in initSlidingmenu
     * rather than bound by ButterKnife.
     */
    private GridView gridAge, gridGender, grid_project;
    /**
     * The three menu adapters stay null until the court screen request succeeds, which is why the
     * add button checks each one for null.
     */
    private SlidingMenuGrdiAdapter adapterAge;
    private SlidingMenuGrdiAdapterGender adapterSex;
    private SlidingMenuGrdiAdapterProject adapterProject;
    /**
     * Taken from the intent extra "id" and sent only with the project list request.
     */
    private String id;

    @Override
    public void initData() {
        // The menu is built first so the three menu grids exist before the court screen callback
        // tries to set adapters on them.
        initSlidingmenu();
        // Both extras are read before the first getDate call, because that request sends them.
        id = getIntent().getStringExtra("id");
        matchId = getIntent().getStringExtra("matchId");
        adapter = new CompetitionTerrainGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {

        });
        // First load: screen "N" with a single space for every filter, the same call the first tab
        // makes.
        getDate("N", " ", " ", " ", " ");
        // Asks for the filter options of this match; on success each list is handed to its setter
        // and builds a new menu adapter.
        RequestApi.getCourtScreen(matchId, new AbstractNetWorkCallback<CourtScreen>() {
            @Override
            public void onSuccess(CourtScreen data) {
                // A refused reply carries no results; the sidebar stays blank.
                if (data.getResults() == null) return;
                setAgeData(data.getResults().getAge_data());
                setGenderData(data.getResults().getSex_data());
                setProjectData(data.getResults().getProject_data());
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * Builds a right-side menu over the content area. With touch mode none, swiping the content
     * does not open it, so it opens only through toggle.
     */
    private void initSlidingmenu() {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.RIGHT);
        //设置触摸屏幕的模式
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        //淡入淡出
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.layout_left_menu);
        // getMenu returns the view inflated by setMenu, so the lookups below must come after that
        // call.
        View menuView = menu.getMenu();
        gridAge = menuView.findViewById(R.id.grid_age);
        gridGender = menuView.findViewById(R.id.grid_gender);
        grid_project = menuView.findViewById(R.id.grid_project);
        // This button only closes the menu and does not reload the grid.
        menuView.findViewById(R.id.txt_establish_group).setOnClickListener(view -> menu.toggle());
        menuView.findViewById(R.id.txt_add_group).setOnClickListener(view -> {
            menu.toggle();
            // Sends screen "Y" with the values held by the three sidebar adapters (blank while the
            // options have not loaded). Court type stays a single space.
            getDate("Y", " ", adapterAge == null ? " " : adapterAge.age, adapterSex == null ? " " : adapterSex.sex,
                    adapterProject == null ? " " : adapterProject.project);
        });
    }

    @Override
    public void setListener() {
        // Opens the filter menu if it is closed and closes it if it is open.
        txtScreen.setOnClickListener(view -> {
            menu.toggle();
        });
        // Tab one turns dark, tab two turns grey, and the grid reloads with screen "N" and blank
        // filters.
        txtCompetitionOne.setOnClickListener(view -> {
            txtCompetitionOne.setTextColor(getResources().getColor(R.color.color_070707));
            txtCompetitionTwo.setTextColor(getResources().getColor(R.color.color_999999));
            getDate("N", " ", " ", " ", " ");
        });
        txtCompetitionTwo.setOnClickListener(view -> {
            // Tab two reloads with screen "Y" and blank filters, so it ignores any choices made in
            // the menu.
            getDate("Y", " ", " ", " ", " ");
            txtCompetitionTwo.setTextColor(getResources().getColor(R.color.color_070707));
            txtCompetitionOne.setTextColor(getResources().getColor(R.color.color_999999));
        });
    }

    /**
     * A new adapter is made on each call instead of adding to the old one, so a second reply
     * rebuilds the grid and drops the earlier choices.
     */
    private void setAgeData(List<CourtScreen.ResultsBean.AgeDataBean> ageDataBeanList) {
        adapterAge = new SlidingMenuGrdiAdapter(this);
        adapterAge.addMoreData(ageDataBeanList);
        gridAge.setAdapter(adapterAge);
    }

    private void setGenderData(List<CourtScreen.ResultsBean.SexDataBean> sexDataBeanList) {
        adapterSex = new SlidingMenuGrdiAdapterGender(this);
        adapterSex.addMoreData(sexDataBeanList);
        gridGender.setAdapter(adapterSex);
    }

    private void setProjectData(List<CourtScreen.ResultsBean.ProjectDataBean> projectDataBeanList) {
        adapterProject = new SlidingMenuGrdiAdapterProject(this);
        adapterProject.addMoreData(projectDataBeanList);
        grid_project.setAdapter(adapterProject);
    }

    /**
     * Sends the screen flag and filters together with the current user id, matchId and id. For
     * example, the second tab calls getDate("Y", " ", " ", " ", " "). On success the whole result
     * list replaces the grid data; onError is empty, so the grid keeps what it showed before.
     */
    public void getDate(String screen, String court_type, String age_list, String sex_list, String project_list) {
        RequestApi.getProjectList(screen, court_type, age_list, sex_list, project_list, App.manager.getUserId(),
                matchId, id, new AbstractNetWorkCallback<ProjectList>() {
                    @Override
                    public void onSuccess(ProjectList data) {
                        adapter.setData(data.getResults());
                    }

                    @Override
                    public void onError(String code) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_terrain;
    }
}
