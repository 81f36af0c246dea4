/*
 * Payment screen. It reads the order number, price and payType from the launching intent and shows
 * the number and price. On a pay click it asks PayPresenterImpl for order info, choosing the
 * reward or normal request by payType. The PayView callback getOrderInfo then forwards the
 * received string to pay2ZFB. The presenter is built in initVariables with this activity as its
 * view, so that must run before pay is clicked.
 */
package com.renroria.honghuating.mvp.ui.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renroria.honghuating.R;
import com.renroria.honghuating.mvp.base.BaseAppCompatActivity;
import com.renroria.honghuating.mvp.model.PayInfoApiImpl;
import com.renroria.honghuating.mvp.presenter.PayPresenterImpl;
import com.renroria.honghuating.mvp.view.PayView;
import com.renroria.honghuating.utils.PreferenceUtils;

/**
 * 订单支付：显示订单号和金额，支付宝支付（payType 1 为打赏订单）
 */
public class MatchPayAcitivity extends BaseAppCompatActivity implements PayView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pay_tv_order_number)
    TextView mMatchPayTvOrder;
    @BindView(R.id.pay_tv_order_price)
    TextView mMatchPayTvPrice;

    private String orderNumber;
    private String orderPrice;
    private int payType;
    private PayPresenterImpl payPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.hht_activity_match_pay;
    }

    @Override
    public void initViewBefore() {

    }

    @Override
    public void initVariables() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderPrice = getIntent().getStringExtra("orderPrice");
        // Defaults to 0 when the extra is absent, which takes the normal-order branch in pay.
        payType = getIntent().getIntExtra("payType", 0);
        payPresenter = new PayPresenterImpl(this, new PayInfoApiImpl(this));
    }

    @Override
    public void initViews() {
        initToobar(toolbar);
        toolbarTitle.setText(mResources.getString(R.string.hht_title_pay));
        mMatchPayTvOrder.setText(orderNumber);
        mMatchPayTvPrice.setText("￥" + orderPrice);
    }

    @Override
    public void initOnClick() {

    }

    @OnClick(R.id.pay_btn_pay)
    public void pay() {
        // An empty string is sent as the user id when no USER_ID preference is stored.
        String userId = PreferenceUtils.getPrefString(mContext, "USER_ID", "");
        // payType 1 requests the reward order; any other value, such as 0 or 2, requests the
        // normal order. In both cases the type is also sent as a string, e.g. "1".
        if (payType == 1) {
            payPresenter.getRewardOrderInfo(orderNumber, userId, String.valueOf(payType));
        } else {
            payPresenter.getOrderInfo(orderNumber, userId, String.valueOf(payType));
        }
    }

    /**
     * PayView callback; the string it receives is passed unchanged to pay2ZFB.
     */
    @Override
    public void getOrderInfo(String orderInfo) {
        payPresenter.pay2ZFB(orderInfo);
    }
}
