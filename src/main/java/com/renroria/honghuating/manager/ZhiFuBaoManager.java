/*
 * Runs an Alipay payment for an order string and reports the result to a ManagerCallBack. The
 * constructor starts a background thread that calls PayTask.payV2, which blocks until the payment
 * screen finishes, then posts the result map to mHandler. handleMessage wraps it in PayResult and
 * calls mangerSucessful only for status 9000, and mangerOnFail for anything else. The callback is
 * read when the message is handled, so set it right after getInstance.
 */
package com.renroria.honghuating.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.renroria.honghuating.utils.PayResult;

import java.util.Map;

public class ZhiFuBaoManager {
    public static ZhiFuBaoManager zhiFuBaoManager;
    private static final int SDK_PAY_FLAG = 1;
    public static Activity mContext;
    private ManagerCallBack<String> managerCallBack;

    public static ZhiFuBaoManager getInstance(Activity context, String orderInfo) {
        if (zhiFuBaoManager == null) {
            zhiFuBaoManager = new ZhiFuBaoManager(context, orderInfo);
            return zhiFuBaoManager;
        }
        return zhiFuBaoManager;
    }


    public ZhiFuBaoManager(final Activity context, String orderInfo) {
        final String body = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                // The true argument asks PayTask to show its loading indicator while paying.
                Map<String, String> result = alipay.payV2(body, true);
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
     * Field initializers run before the constructor body, so mHandler exists before the pay thread
     * can post to it. The no-argument Handler binds to the constructing thread's looper, so
     * results are handled there rather than on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        managerCallBack.mangerSucessful(resultStatus);
                    } else {
                        managerCallBack.mangerOnFail("" + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void setManagerCallBack(ManagerCallBack<String> managerCallBack) {
        this.managerCallBack = managerCallBack;
    }
}
