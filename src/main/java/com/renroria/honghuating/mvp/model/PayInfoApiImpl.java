/*
 * Runs match payments: it fetches order info from MatchService and hands an order string to the
 * Alipay SDK. pay2ZFB runs PayTask.payV2 on a new thread and posts the result map to mHandler. The
 * handler opens MatchPaySucessfulActivity or shows a failure toast, then finishes the host
 * Activity either way. getOrderInfo and getRewardOrderInfo use one endpoint and the same reply
 * check, and differ only in the ParamsHelper body they send. The Activity passed in at
 * construction backs the SDK, navigation, toasts and preferences.
 */
package com.renroria.honghuating.mvp.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.renroria.honghuating.R;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.PayInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.PayInfoApi;
import com.renroria.honghuating.mvp.ui.activities.MatchDetailsActivity;
import com.renroria.honghuating.mvp.ui.activities.MatchPaySucessfulActivity;
import com.renroria.honghuating.repository.MatchService;
import com.renroria.honghuating.utils.PayResult;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;
import rx.functions.Func1;

public class PayInfoApiImpl extends BaseApiImpl implements PayInfoApi {

    /**
     * Typed as Activity, not plain Context, because PayTask is built from it and the handler calls
     * finish() on it after payment.
     */
    private Activity mContext;
    /**
     * Tags SDK result messages so handleMessage can tell them apart from any other message on
     * mHandler. Any other what value is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, and
     * payment results are handled on that thread. Building it on the UI thread lets handleMessage
     * start activities and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startSucessfulActivity();
                        mContext.finish();
                    } else {
                        // The toast appends the whole PayResult in its string form and asks the
                        // user to continue paying from their matches. Like the success branch,
                        // this branch also finishes the Activity.
                        ToastUtils.showToast(mContext, mContext.getString(R.string.pay_failed) + payResult + ",请在我的赛事中继续支付订单");
                        mContext.finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public PayInfoApiImpl(Activity context) {
        this.mContext = context;
    }

    /**
     * Opens match details for the id stored under USER_MATCH, and uses "1" when none is stored.
     */
    private void startMatchDetailsActivity() {
        String matchId = PreferenceUtils.getPrefString(mContext, "USER_MATCH", "1");
        Intent startMatchDetailsActivity = new Intent(mContext, MatchDetailsActivity.class);
        startMatchDetailsActivity.putExtra("matchID", matchId);
        mContext.startActivity(startMatchDetailsActivity);
    }

    private void startSucessfulActivity() {
        Intent intent = new Intent(mContext, MatchPaySucessfulActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * payV2 blocks until the payment flow returns, so it runs on a fresh thread rather than the
     * caller's. The result map travels back as an SDK_PAY_FLAG message, and the Activity is
     * handled on the handler's thread.
     */
    @Override
    public void pay2ZFB(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Requests order info for a match, a clock id and an amount. A response other than 200/"Y"
     * goes to onError.
     */
    @Override
    public void getOrderInfo(final RequestCallBack<PayInfoBean> payInfoBeanRequestCallBack, String matchID, String clock_Id, String payMoney) {
        // matchID, clock_Id and payMoney go to ParamsHelper as strings in that order. No amount
        // check or formatting happens here.
        RetrofitManager.getInstance().createService(MatchService.class).getOrderInfo(
                RetrofitBodyType.generateRequestBody(ParamsHelper.getPayInfo(matchID, clock_Id, payMoney))
        ).compose(RxJavaCustomTransform.<MessageBody<PayInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<PayInfoBean>, PayInfoBean>() {
                    @Override
                    public PayInfoBean call(MessageBody<PayInfoBean> payInfoBean) {
                        // Compares with the literals 200 and "Y", where the other API classes use
                        // the InterfaceCodeTag constants.
                        if (200 == payInfoBean.getError_code() && "Y".equals(payInfoBean.getStatus())) {
                            return payInfoBean.getResult();
                        } else {
                            payInfoBeanRequestCallBack.onError(payInfoBean.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<PayInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        payInfoBeanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(PayInfoBean payInfoBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (payInfoBean != null) payInfoBeanRequestCallBack.success(payInfoBean);
                    }
                });
    }

    /**
     * Builds a reward order. It calls the same getOrderInfo endpoint with the same reply handling
     * as above, but the body comes from getRewardPayInfo, with a reward id in place of the clock
     * id.
     */
    @Override
    public void getRewardOrderInfo(final RequestCallBack<PayInfoBean> payInfoBeanRequestCallBack
            , String matchID, String rewardId, String payMoney) {
        RetrofitManager.getInstance().createService(MatchService.class).getOrderInfo(
                RetrofitBodyType.generateRequestBody(ParamsHelper.getRewardPayInfo(matchID, rewardId, payMoney))
        ).compose(RxJavaCustomTransform.<MessageBody<PayInfoBean>>defaultSchedulers())
                .map(new Func1<MessageBody<PayInfoBean>, PayInfoBean>() {
                    @Override
                    public PayInfoBean call(MessageBody<PayInfoBean> payInfoBean) {
                        if (200 == payInfoBean.getError_code() && "Y".equals(payInfoBean.getStatus())) {
                            return payInfoBean.getResult();
                        } else {
                            payInfoBeanRequestCallBack.onError(payInfoBean.getError_msg());
                            return null;
                        }
                    }
                })
                .subscribe(new Subscriber<PayInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        payInfoBeanRequestCallBack.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(PayInfoBean payInfoBean) {
                        // A rejected reply already went to onError in map; its null goes no further.
                        if (payInfoBean != null) payInfoBeanRequestCallBack.success(payInfoBean);
                    }
                });
    }
}
