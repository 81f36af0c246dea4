/*
 * Sends the app's match requests to the server and hands each reply to a RequestCallBack. Every
 * method uses the same chain: ParamsHelper builds the parameters, which are wrapped in a request
 * body and sent through the MatchService that RetrofitManager creates. The reply then passes
 * through the default transform, a map step that unwraps the MessageBody, and a Subscriber that
 * calls the callback. The map step accepts a reply only when its error code and its status both
 * equal the success tags, and each method handles a rejected reply in its own way. The two submit
 * methods read the stored user id through mContext, so they need the Context constructor.
 */
package com.renroria.honghuating.mvp.model;

import android.content.Context;

import com.renroria.honghuating.common.InterfaceCodeTag;
import com.renroria.honghuating.common.PreferenceConstants;
import com.renroria.honghuating.manager.ParamsHelper;
import com.renroria.honghuating.manager.RetrofitBodyType;
import com.renroria.honghuating.manager.RetrofitManager;
import com.renroria.honghuating.mvp.base.BaseApiImpl;
import com.renroria.honghuating.mvp.base.RequestCallBack;
import com.renroria.honghuating.mvp.model.bean.MatchAgeBean;
import com.renroria.honghuating.mvp.model.bean.MatchBean;
import com.renroria.honghuating.mvp.model.bean.MatchProjectBean;
import com.renroria.honghuating.mvp.model.bean.MatchSignInfo;
import com.renroria.honghuating.mvp.model.bean.MessageBody;
import com.renroria.honghuating.mvp.model.bean.OrderInfoBean;
import com.renroria.honghuating.mvp.model.interfaces.MatchApi;
import com.renroria.honghuating.repository.MatchService;
import com.renroria.honghuating.utils.PreferenceUtils;
import com.renroria.honghuating.utils.RxJavaCustomTransform;
import com.renroria.honghuating.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class MatchApiImpl extends BaseApiImpl implements MatchApi {

    /**
     * Used to read the stored user id and to show a toast; stays null when the no-argument
     * constructor is used.
     */
    private Context mContext;

    /**
     * Leaves mContext null; of the methods below, only submitInfomation and submitModifyMatchInfo
     * read it.
     */
    public MatchApiImpl() {
    }

    public MatchApiImpl(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fetches one page of matches. The first two arguments to matchParams are empty strings, columnId
     * is third, and page and pageSize are passed through unchanged.
     */
    @Override
    public void loadMatchList(RequestCallBack<List<MatchBean>> requestCallBack, String columnId, int page, int pageSize) {
        // The Subscription returned by subscribe is discarded, so nothing here can unsubscribe,
        // and the callback fires whenever the reply arrives.
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getMatchList(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .matchParams("", "", columnId, page, pageSize)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<List<MatchBean>>, List<MatchBean>>() {
                    @Override
                    public List<MatchBean> call(MessageBody<List<MatchBean>> listMessageBody) {
                        // Both checks must pass, so a reply with the success code but another
                        // status is rejected too. Because the constant is on the left of equals, a
                        // null status counts as rejected instead of throwing.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == listMessageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(listMessageBody.getStatus())) {
                            return listMessageBody.getResult();
                        }
                        // Unlike loadMatchDetails, a rejected reply is not reported as an error
                        // here: the null flows on and onNext hands it to success, so callers
                        // receive a null list.
                        return null;
                    }
                }).subscribe(new Subscriber<List<MatchBean>>() {
            @Override
            public void onNext(List<MatchBean> matchBeen) {
                requestCallBack.success(matchBeen);
            }

            @Override
            public void onCompleted() {

            }

            // Network and parsing errors end here and go to the callback's onError.
            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Fetches one match. Here the empty string goes first and userId second to mMatchDetails.
     */
    @Override
    public void loadMatchDetails(RequestCallBack<MatchBean> requestCallBack, String userId, String matchId) {
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getMatchDetails(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mMatchDetails("", userId, matchId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<MatchBean>, MatchBean>() {
                    @Override
                    public MatchBean call(MessageBody<MatchBean> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        }
                        // Reports the server's own error_msg, so this error text has a different
                        // source from the exception message sent in onError below.
                        requestCallBack.onError(messageBody.getError_msg());
                        return null;
                    }
                }).subscribe(new Subscriber<MatchBean>() {
            @Override
            public void onNext(MatchBean matchBeen) {
                // A rejected reply already went to onError in map; its null goes no further.
                if (matchBeen != null) requestCallBack.success(matchBeen);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only failures raised in the stream itself reach this point; a rejected reply was
                // already dealt with in map.
                requestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Fetches the projects of a match. type and projectId are passed through to the request
     * as given.
     */
    @Override
    public void loadMatchProject(RequestCallBack<List<MatchProjectBean>> requestCallBack, String matchID, String type, String projectId) {
        // Unlike matchParams and mMatchDetails, no empty string is put in front here; matchID
        // leads.
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getMatcProjcetList(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mMatchProjcetList(matchID, type, projectId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<List<MatchProjectBean>>, List<MatchProjectBean>>() {
                    @Override
                    public List<MatchProjectBean> call(MessageBody<List<MatchProjectBean>> listMessageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == listMessageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(listMessageBody.getStatus())) {
                            return listMessageBody.getResult();
                        }
                        // A rejected reply is silent: onError is not called, and success receives
                        // null.
                        return null;
                    }
                }).subscribe(new Subscriber<List<MatchProjectBean>>() {
            @Override
            public void onNext(List<MatchProjectBean> matchProjectBeen) {
                requestCallBack.success(matchProjectBeen);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Fetches the age groups of a match. As in loadMatchDetails, a rejected reply is also
     * reported through onError with the server message.
     */
    @Override
    public void loadMatchAge(RequestCallBack<List<MatchAgeBean>> requestCallBack, String matchId) {
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getProjectAge(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mMatchProjectAge(matchId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<List<MatchAgeBean>>, List<MatchAgeBean>>() {
                    @Override
                    public List<MatchAgeBean> call(MessageBody<List<MatchAgeBean>> listMessageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == listMessageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(listMessageBody.getStatus())) {
                            return listMessageBody.getResult();
                        }
                        // After the error is reported, the method still returns null, which onNext
                        // passes to success without a check. On a rejected reply the callback
                        // therefore gets onError and then success(null).
                        requestCallBack.onError(listMessageBody.getError_msg());
                        return null;
                    }
                }).subscribe(new Subscriber<List<MatchAgeBean>>() {
            @Override
            public void onNext(List<MatchAgeBean> matchAgeBeen) {
                requestCallBack.success(matchAgeBeen);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Registers the current user for a match. The user id comes from preferences, with an empty
     * string when none is stored. The other fields go to mSubmitMatchInfo in the order given, and
     * the accepted reply's OrderInfoBean reaches success.
     */
    @Override
    public void submitInfomation(final RequestCallBack<OrderInfoBean> requestCallBack,
                                 String name, String gender, String birthday, String idCard, String idCardType,
                                 String clubName, String province, String city,
                                 String area, String idCardImg, List<MatchProjectBean> projectList,
                                 String guardian, String guardianPhone,
                                 String coachName, String coachPhone, String ageId) {
        // Read on each call rather than cached, so a user id saved after construction is still
        // picked up.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .submitMatchRegisterInfo(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mSubmitMatchInfo(userId, name, gender, birthday, idCard, idCardType,
                                clubName, province, city, area, idCardImg, projectList,
                                guardian, guardianPhone, coachName, coachPhone, ageId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<OrderInfoBean>, OrderInfoBean>() {
                    @Override
                    public OrderInfoBean call(MessageBody<OrderInfoBean> messageBody) {
                        // There are three outcomes. An accepted reply gives the order info.
                        // CODE_TAG_ERROR shows the server message as a toast. Any other code, or a
                        // bad status, shows nothing. Both failure cases return null.
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        } else if (InterfaceCodeTag.CODE_TAG_ERROR == messageBody.getError_code()) {
                            ToastUtils.showToast(mContext, messageBody.getError_msg());
                        }
                        return null;
                    }
                }).subscribe(new Subscriber<OrderInfoBean>() {
            @Override
            public void onNext(OrderInfoBean orderInfoBean) {
                // Called for every reply, including the null of a rejected one. On CODE_TAG_ERROR
                // the user sees the toast while the callback only gets null.
                requestCallBack.success(orderInfoBean);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Loads the sign-up record identified by userMatchId. Any rejected reply, whatever its code,
     * is reported through onError with the server message.
     */
    @Override
    public void loadMatchSignUpInfo(final RequestCallBack<MatchSignInfo> matchSignInfoRequestCallBack, String userMatchId) {
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getMatchSignUP(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mMatchSignUpInfo(userMatchId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody<MatchSignInfo>, MatchSignInfo>() {
                    @Override
                    public MatchSignInfo call(MessageBody<MatchSignInfo> messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return messageBody.getResult();
                        } else {
                            matchSignInfoRequestCallBack.onError(messageBody.getError_msg());
                        }
                        // This null still reaches onNext, which calls success with it, so a
                        // rejected reply reaches the callback twice: onError, then success(null).
                        return null;
                    }
                }).subscribe(new Subscriber<MatchSignInfo>() {
            @Override
            public void onNext(MatchSignInfo matchSignInfo) {
                matchSignInfoRequestCallBack.success(matchSignInfo);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                matchSignInfoRequestCallBack.onError(e.getMessage());

            }
        });
    }

    /**
     * Submits changes to an existing registration, identified by signId. The map step
     * gives true when accepted, false on error_code 500, and null for any other reply.
     */
    @Override
    public void submitModifyMatchInfo(final RequestCallBack<Boolean> booleanRequestCallBack, String name, String gender, String birthday, String idCard,
                                      String idCardType, String clubName, String province, String city, String area, String idCardImg, List<MatchProjectBean> projectList, String guardian,
                                      String guardianPhone, String coachName, String coachPhone, String signId, String ageId) {
        // Same stored-id lookup as in submitInfomation, giving an empty string when no id is
        // saved.
        String userId = PreferenceUtils.getPrefString(mContext, PreferenceConstants.USER_ID, "");
        RetrofitManager.getInstance()
                .createService(MatchService.class)
                .getModifyResult(RetrofitBodyType.generateRequestBody(ParamsHelper
                        .mModifyMatchInfo(userId, name, gender, birthday, idCard, idCardType,
                                clubName, province, city, area, idCardImg, projectList, guardian,
                                guardianPhone, coachName, coachPhone, signId, ageId)))
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .map(new Func1<MessageBody, Boolean>() {
                    // The raw MessageBody type is enough here because only the code, status and
                    // message are read, never the result.
                    @Override
                    public Boolean call(MessageBody messageBody) {
                        if (InterfaceCodeTag.CODE_TAG_SUCESFULL == messageBody.getError_code() && InterfaceCodeTag.STATUS_TAG_SUCESFULL.equals(messageBody.getStatus())) {
                            return true;
                        } else if (InterfaceCodeTag.CODE_TAG_ERROR == messageBody.getError_code()) {
                            // For CODE_TAG_ERROR the callback gets onError here and then
                            // success(false) through onNext. Any other rejection gives only
                            // success(null).
                            booleanRequestCallBack.onError(messageBody.getError_msg());
                            return false;
                        }
                        return null;
                    }
                }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // aBoolean is true, false or null as set by map; only true means the change was
                // accepted.
                booleanRequestCallBack.success(aBoolean);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                booleanRequestCallBack.onError(e.getMessage());

            }
        });
    }


}
