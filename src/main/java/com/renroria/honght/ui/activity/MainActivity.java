/*
 * Hosts the main screen's four bottom tabs and swaps their fragments inside one container. Each
 * tab click calls setTabSelection. Without a stored user id, tabs 1 to 3 open the login screen
 * instead. Otherwise setTabSelection resets all icons, hides every fragment created so far, and
 * shows the chosen one, creating and adding it on first use. Created fragments stay in fields, so
 * returning to a tab shows the same instance with its state. An event-bus event jumps to tab 2,
 * and the back key asks for confirmation before finishing.
 */
package com.renroria.honght.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renroria.honght.R;
import com.renroria.honght.entity.AnyEventType;
import com.renroria.honght.ui.activity.login.LoginActivity;
import com.renroria.honght.ui.fragment.CompetitionFragment;
import com.renroria.honght.ui.fragment.HomeFragment;
import com.renroria.honght.ui.fragment.UserFragment;
import com.renroria.honght.ui.fragment.community.CommunityFragment;
import com.renroria.honght.view.AlertDialog;
import com.hy.basic.framework.App;
import com.hy.basic.framework.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    /**
     * Assigned in initData before the first setTabSelection call. Every later tab switch starts
     * its transaction from it.
     */
    private FragmentManager fMgr;


    @BindView(R.id.main_activity_home_image_view)
    ImageView mainActivityHomeImageView;
    @BindView(R.id.main_activity_home_text_view)
    TextView mainActivityHomeTextView;
    @BindView(R.id.main_activity_home_linear_layout)
    LinearLayout mainActivityHomeLinearLayout;
    @BindView(R.id.main_activity_rank_image_view)
    ImageView mainActivityRankImageView;
    @BindView(R.id.main_activity_rank_text_view)
    TextView mainActivityRankTextView;
    @BindView(R.id.main_activity_rank_linear_layout)
    LinearLayout mainActivityRankLinearLayout;
    @BindView(R.id.main_activity_classification_image_view)
    ImageView mainActivityClassificationImageView;
    @BindView(R.id.main_activity_classification_text_view)
    TextView mainActivityClassificationTextView;
    @BindView(R.id.main_activity_classification_linear_layout)
    LinearLayout mainActivityClassificationLinearLayout;
    @BindView(R.id.main_activity_mine_image_view)
    ImageView mainActivityMineImageView;
    @BindView(R.id.main_activity_mine_text_view)
    TextView mainActivityMineTextView;
    @BindView(R.id.main_activity_mine_linear_layout)
    LinearLayout mainActivityMineLinearLayout;
    private HomeFragment mHomeFragment;
    private CompetitionFragment mCompetitionFragment;
    private CommunityFragment mCommunityFragment;
    private UserFragment mUserFragment;


    /**
     * Index of the shown tab: 0 home, 1 community, 2 competition, 3 user. It starts at 0, so the
     * first screen needs no login.
     */
    private int tagPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

        // The labels under the tab icons are hidden from the start. The selected colour set later
        // only shows if they are made visible again.
        hideTextView();

        fMgr = getSupportFragmentManager();
        // Must come after fMgr is set, because setTabSelection opens a transaction on it.
        setTabSelection(tagPosition);

        mainActivityHomeLinearLayout.setOnClickListener(view -> {
            setTabSelection(0);
        });

        // The classification tab maps to index 1 (community fragment), and the rank tab below maps
        // to index 2 (competition fragment).
        mainActivityClassificationLinearLayout.setOnClickListener(view -> {
            setTabSelection(1);
        });

        mainActivityRankLinearLayout.setOnClickListener(view -> {
            setTabSelection(2);
        });

        mainActivityMineLinearLayout.setOnClickListener(view -> {
            setTabSelection(3);
        });
    }

    private void hideTextView() {
        mainActivityHomeTextView.setVisibility(View.GONE);
        mainActivityClassificationTextView.setVisibility(View.GONE);
        mainActivityRankTextView.setVisibility(View.GONE);
        mainActivityMineTextView.setVisibility(View.GONE);
    }


    /**
     * Switches to the tab at position. Unknown positions still reset the icons and hide all
     * fragments, but show nothing.
     */
    public void setTabSelection(int position) {
        // Tabs other than home need a logged-in user
        if ((position == 1 || position == 2 || position == 3) && TextUtils.isEmpty(App.manager.getUserId())) {
            // Returning before tagPosition is updated leaves the current tab and its fragment
            // untouched. For example, tapping tab 3 while logged out keeps tab 0 on screen and
            // opens login.
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }


        tagPosition = position;

        // All four icons go back to their unselected images first, so only the case below swaps in
        // one selected image.
        resetBottomViewStatus();

        FragmentTransaction transaction = fMgr.beginTransaction();

        // Hiding every existing fragment in the same transaction means only the one added or shown
        // below is visible once it commits.
        hideFragments(transaction);
        switch (tagPosition) {
            case 0:
                mainActivityHomeImageView.setImageResource(R.drawable.shouye_select);
                mainActivityHomeTextView.setTextColor(0xFF2285E8);
                // The fragment is created once. Later visits only show it, so it is not rebuilt or
                // added to the container twice.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.frame_root_layout, mHomeFragment, "fragmentHome");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                mainActivityClassificationImageView.setImageResource(R.drawable.shequ_select);
                mainActivityClassificationTextView.setTextColor(0xFF2285E8);
                if (mCommunityFragment == null) {
                    mCommunityFragment = new CommunityFragment();
                    transaction.add(R.id.frame_root_layout, mCommunityFragment, "fragmentHome");
                } else {
                    transaction.show(mCommunityFragment);
                }
                break;
            case 2:
                mainActivityRankImageView.setImageResource(R.drawable.saishi_select);
                mainActivityRankTextView.setTextColor(0xFF2285E8);
                if (mCompetitionFragment == null) {
                    mCompetitionFragment = new CompetitionFragment();
                    transaction.add(R.id.frame_root_layout, mCompetitionFragment, "fragmentHome");
                } else {
                    transaction.show(mCompetitionFragment);
                }

                break;
            case 3:
                mainActivityMineImageView.setImageResource(R.drawable.wode_select);
                mainActivityMineTextView.setTextColor(0xFF2285E8);
                if (mUserFragment == null) {
                    mUserFragment = new UserFragment();
                    transaction.add(R.id.frame_root_layout, mUserFragment, "fragmentHome");
                } else {
                    transaction.show(mUserFragment);
                }
                break;
            default:
                break;
        }
        // Unlike commit, this does not throw if the activity state was already saved, but that tab
        // change may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void resetBottomViewStatus() {
        mainActivityHomeImageView.setImageResource(R.drawable.shouye);
        mainActivityClassificationImageView.setImageResource(R.drawable.shequ);
        mainActivityRankImageView.setImageResource(R.drawable.saishi);
        mainActivityMineImageView.setImageResource(R.drawable.wode);

    }

    /**
     * Only fragments that were created are hidden; tabs never visited have null fields and are
     * skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }

        if (mCompetitionFragment != null) {
            transaction.hide(mCompetitionFragment);
        }

        if (mCommunityFragment != null) {
            transaction.hide(mCommunityFragment);
        }

        if (mUserFragment != null) {
            transaction.hide(mUserFragment);
        }
    }


    /**
     * Any AnyEventType event switches to the competition tab. This goes through the same login
     * check, so a logged-out user is sent to login instead.
     */
    @Subscribe
    public void onEventMainThread(AnyEventType eventType) {
        setTabSelection(2);
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour, so the activity closes only through the dialog's
        // yes action.
        AlertDialog dialog = new AlertDialog(context,"确定要退出吗？");
        dialog.setCancelBtnGone(true);
        dialog.setOnAlertDialogOnClick(new AlertDialog.AlertDialogOnClickListener(){

            @Override
            public void onYes() {
                dialog.dismiss();
                // Dismissing before finish closes the dialog window before its activity goes away.
                finish();
            }

            @Override
            public void onNo() {
               // Choosing no just closes the dialog and keeps the current tab on screen.
               dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show();

    }
}
