/*
 * Hosts three tab fragments under a bottom navigation bar and swaps them inside one frame by
 * hiding and showing them, so each keeps its views. Selecting a tab runs the navigation listener,
 * which calls setChildFragment with a tag. childFragmentType records the tag last shown, and both
 * paths compare against it. While loginStatus, reloaded from preferences by
 * setDefaultChildFragment, is false, the person tab opens the login screen instead. On resume the
 * current tab is applied again, and Back must be pressed twice within two seconds to close.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.renroria.honghuating.R;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.base.BaseFragment;
import com.renroria.honghuating.mvp.ui.fragments.MatchFragmenet;
import com.renroria.honghuating.mvp.ui.fragments.NewsFragment;
import com.renroria.honghuating.mvp.ui.fragments.PersonFragment;
import com.renroria.honghuating.utils.APPUtils;
import com.renroria.honghuating.utils.DialogUtils;
import com.renroria.honghuating.utils.PreferenceUtils;

public class HomeActivity extends BaseAppCompatActivity {


    /**
     * Serves both as the fragment-manager tag and as the value of childFragmentType, and is the
     * tab used when none is recorded yet.
     */
    public static final String CHILD_FRAGMENT_TAG_HOME = "child_home";
    private TextView mTextMessage;
    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;
    @BindView(R.id.container)
    ConstraintLayout container;
    private static final String CHILD_FRAGMENT_TYPE = "CHILD_FRAGMENT_TYPE";
    @BindView(R.id.show_content_layout)
    FrameLayout mShowContentLayout;
    @BindView(R.id.view_status_bar_place)
    View mViewStatusBarPlace;


    /**
     * Built once in initVariables; getChildFragmentByTag maps each tag to one of these, and
     * setChildFragment replaces any other instance found under the same tag.
     */
    private NewsFragment homeFragment;
    private MatchFragmenet matchFragmenet;
    private PersonFragment personFragment;
    /**
     * Null until initViews sets it; the listener calls equals on it, so it has to be set before
     * any item is selected.
     */
    private String childFragmentType;
    private static final String CHILD_FRAGMENT_TAG_PERSON = "child_person";
    private static final int REQUEST_MATCH_INFO_CODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_main;
    }

    /**
     * Returns true for every item, so the bar marks the tapped item even when the person tab only
     * opens login; the next onResume selects the recorded tab again. Each branch skips
     * setChildFragment when its tab is already recorded.
     */
    BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {


        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_person:
                    if (loginStatus) {
                        if (!childFragmentType.equals(CHILD_FRAGMENT_TAG_PERSON)) {
                            setChildFragment(CHILD_FRAGMENT_TAG_PERSON);
                        }
                        setStatusBarPlaceVisible(false);
                        setViewColorStatusBar();
                    }else {
                        startLoginActivity();
                    }
                    break;
                case R.id.navigation_match:
                    setStatusBarPlaceVisible(true);
                    setViewColorStatusBar();
                    if (!childFragmentType.equals(CHILD_FRAGMENT_TAG_MATCH)) {
                        setChildFragment(CHILD_FRAGMENT_TAG_MATCH);
                    }
                    break;
                default:
                    if (!childFragmentType.equals(CHILD_FRAGMENT_TAG_HOME)) {
                        setChildFragment(CHILD_FRAGMENT_TAG_HOME);
                    }
                    setStatusBarPlaceVisible(true);
                    setViewColorStatusBar();
                    break;

            }
            return true;
        }
    };

    @Override
    public void initVariables() {
        homeFragment = new NewsFragment();
        matchFragmenet = new MatchFragmenet();
        personFragment = new PersonFragment();


        // Without a "serviceCode" extra the installed version is used, so checkUpdate shows
        // nothing.
        int versionCode = getIntent().getIntExtra("serviceCode", APPUtils.getVersionCode(mContext));
        checkUpdate(versionCode);
    }

    private void checkUpdate(int versionCode) {

        // Only a strictly newer code prompts: with installed 5, an extra of 6 shows the dialog,
        // while 5 or 4 does not.
        if (versionCode > APPUtils.getVersionCode(mContext)) {
            AlertDialog.Builder builder = DialogUtils.showNormalDialog(this, "更新公告", getIntent().getStringExtra("updateContent"));
            builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri uri = Uri.parse(getIntent().getStringExtra("updateUrl"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            builder.show();
        }

    }

    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.set_anmi_right_in, R.anim.set_anmi_left_out);
    }

    @Override
    public void initViews() {
        setStatusBarPlaceVisible(true);
        setViewColorStatusBar();
        mNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Keeps any tag already set and otherwise falls back to home.
        childFragmentType = childFragmentType == null ? CHILD_FRAGMENT_TAG_HOME : childFragmentType;
        setDefaultChildFragment(childFragmentType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The preference defaults to "1". The view jumps to the match tab only when it is "2" and
        // the last result came from REQUEST_MATCH_INFO_CODE. Otherwise the current tab is
        // re-selected, which also re-reads the login state. The value then goes back to "1", so a
        // later Back from that screen, which writes nothing, does not jump again.
        String userMatchInfo = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_MATCH_INFO, "1");
        if (requscode ==  REQUEST_MATCH_INFO_CODE&&userMatchInfo.equals("2")) {
            mNavigation.setSelectedItemId(R.id.navigation_match);
        }else {
            setDefaultChildFragment(childFragmentType);
        }
        PreferenceUtils.setPrefString(mContext, PreferenceConstants.USER_MATCH_INFO, "1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting here means only the onResume right after onActivityResult sees the code; any
        // later pause and resume takes the ordinary branch.
        requscode = 0;
    }

    @Override
    public void initOnClick() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initViewBefore() {
        initTrasnStatus();
    }


    /**
     * Reloads loginStatus first, because setSelectedItemId calls the listener, which checks it for
     * the person tab. The final setChildFragment attaches the fragment even when the listener
     * skipped it. On first start childFragmentType is already home, so the listener skips and the
     * equal-tag branch adds the home fragment.
     */
    public void setDefaultChildFragment(String childTag) {
        loginStatus = PreferenceUtils.getPrefBoolean(mContext, PreferenceConstants.PREFERENCE_LOGIN_STATE, false);
        switch (childTag) {

            case CHILD_FRAGMENT_TAG_HOME:
                mNavigation.setSelectedItemId(R.id.navigation_home);
                break;
            case CHILD_FRAGMENT_TAG_MATCH:
                mNavigation.setSelectedItemId(R.id.navigation_match);
                break;
            case CHILD_FRAGMENT_TAG_PERSON:
                mNavigation.setSelectedItemId(R.id.navigation_person);
                break;
            default:
                mNavigation.setSelectedItemId(R.id.navigation_home);
                break;
        }
        setChildFragment(childTag);

    }

    /**
     * All changes go into one transaction. childFragmentType changes at once, but commit applies
     * the transaction asynchronously.
     */
    private void setChildFragment(String childTag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // When the tag matches the recorded one, nothing is hidden; this branch only makes sure
        // the fragment is attached and visible.
        if (this.childFragmentType.equals(childTag)) {
            //获取Fragment
            BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(childTag);
            if (fragment == null) {
                fragment = getChildFragmentByTag(childTag);
            } else {
                // An instance under this tag that is not the held one, such as one the manager
                // restored after recreation, is removed and the held instance is used.
                if (getChildFragmentByTag(childTag) != fragment) {
                    fragmentTransaction.remove(fragment);
                    fragment = getChildFragmentByTag(childTag);
                }
            }
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.show_content_layout, fragment, childTag);
            }
            if (fragment.isHidden()) {
                fragmentTransaction.show(fragment);  //显示
            }
        } else {
            // Hiding instead of removing keeps the previous tab's fragment for when it is shown
            // again.
            BaseFragment prevFragment = (BaseFragment) manager.findFragmentByTag(childFragmentType);
            if (prevFragment != null) {
                fragmentTransaction.hide(prevFragment); //先不显示
            }

            //获取Fragment
            BaseFragment currentFragment = (BaseFragment) manager.findFragmentByTag(childTag);
            if (currentFragment == null) {
                currentFragment = getChildFragmentByTag(childTag);
            } else {
                if (getChildFragmentByTag(childTag) != currentFragment) {
                    fragmentTransaction.remove(currentFragment);
                    currentFragment = getChildFragmentByTag(childTag);
                }
            }
            if (!currentFragment.isAdded()) {
                fragmentTransaction.add(R.id.show_content_layout, currentFragment, childTag);
            }
            fragmentTransaction.show(currentFragment);  //显示
        }
        this.childFragmentType = childTag;
        fragmentTransaction.commit();


    }

    /**
     * 通过tag获取到不同的Fragment对象
     */
    private BaseFragment getChildFragmentByTag(String tag) {
        // Any unknown tag falls through to the home fragment.
        BaseFragment fragment;
        switch (tag) {
            case CHILD_FRAGMENT_TAG_MATCH:
                fragment = matchFragmenet;
                break;
            case CHILD_FRAGMENT_TAG_PERSON:
                fragment = personFragment;
                break;
            default:
                fragment = homeFragment;
                break;
        }
        return fragment;
    }

    /**
     * Android calls onActivityResult before onResume, which reads this value.
     */
    private int requscode;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        requscode = requestCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 系统版本低于 KITKAT 时隐藏状态栏下的占位条
     */
    protected void setViewColorStatusBar() {

        // Both tests hold together only below KITKAT, the lower level; from KITKAT up the
        // placeholder keeps whatever visibility the caller set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            setStatusBarPlaceVisible(false);
        }
    }

    protected void setStatusBarPlaceVisible(boolean visible) {
        if (visible) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 0, so the first Back press always shows the toast.
     */
    private long mExitTime;
    private static final String CHILD_FRAGMENT_TAG_MATCH = "child_match";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // With presses at 10000 and 11500 ms, the first is over 2000 ms after 0, so it shows
            // the toast and stores 10000. The second is 1500 ms later and finishes. A press at
            // 12500 would show the toast again. Returning true consumes Back either way.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            }else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
