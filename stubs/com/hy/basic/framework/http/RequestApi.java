/*
 * Stands in for the framework com.hy.basic.framework (not served): RequestApi, the server calls of
 * com.renroria.honght. Each posts multipart/form-data to <base>index.php with a service_code, as the
 * honghuating half does; where an HHT service has the same request and reply shape it sends that code
 * with the HHT key names, else a code of its own (HT_*).
 */
package com.hy.basic.framework.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hy.basic.framework.http.respond.ApplyProject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RequestApi {

    /** 服务器地址；系统属性 server.url 可改 */
    public static final String BASE_URL = "http://www.appserver.example/api/";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private RequestApi() {
    }

    /** 密码登录 */
    public static <T> void passWordLogin(String phone, String pwd, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_COLUMN_LOGIN", null, "Login_phone", phone, "Login_pwd", pwd);
    }

    /** 注册 */
    public static <T> void passWordRegister(String phone, String pwd, String code, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_REGISTER", null, "Register_phone", phone, "Register_pwd", pwd, "Register_code", code, "Type", "1");
    }

    /** 重置密码 */
    public static <T> void resetPwd(String phone, String pwd, String code, String type, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_REGISTER", null, "Register_phone", phone, "Register_pwd", pwd, "Register_code", code, "Type", type);
    }

    /** 验证码，type "1" 注册 / "2" 重置密码 */
    public static <T> void getCode(String phone, String type, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_GET_SECODE", null, "Phone_num", phone, "Type", type);
    }

    /** 首页 */
    public static <T> void getHome(String userId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_HOME", null, "User_id", userId);
    }

    /** 赛事列表，type 为每页条数 */
    public static <T> void getMatchList(String userId, String keyword, String token, String type, String page, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_LIST", null, "User_id", userId, "Keyword", keyword, "Token", token, "Page", page, "Page_size", type);
    }

    /** 用户信息 */
    public static <T> void getUserInfo(String userId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_USER_MESSAGE", null, "User_id", userId);
    }

    /** 修改用户信息 */
    public static <T> void updateUserInfo(String userId, String userPhoto, String userName, String userSex, String addressMessage, String userPhone, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_CHANGE_MESSAGE", null, "User_id", userId, "User_photo", userPhoto, "User_name", userName, "User_sex", userSex,
                "Address_message", addressMessage, "User_phone", userPhone);
    }

    /** 上传图片 */
    public static <T> void upFile(String userId, String token, RequestBody file, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_UPLOAD_PHOTO", file, "User_id", userId, "Token", token);
    }

    /** 栏目详情 */
    public static <T> void getColumn(String userId, String columnId, String token, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_COLUMN_DETAILS", null, "User_id", userId, "Column_id", columnId, "Token", token);
    }

    /** 赛事详情 */
    public static <T> void getMatchDetail(String userId, String matchId, String token, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_MATCH_DETAIL", null, "User_id", userId, "Match_id", matchId, "Token", token);
    }

    /** 参赛项目列表 */
    public static <T> void getGameList(String userId, String matchId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_PROJECT_RUN", null, "User_id", userId, "Match_id", matchId);
    }

    /** 七牛上传凭证 */
    public static <T> void getQNYToken(String token, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_VIDEO_TOKEN", null, "Token", token);
    }

    /** 提交参赛视频 */
    public static <T> void matchRun(String matchId, String userId, String videoUrl, String projectId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_RUN", null, "Match_id", matchId, "User_id", userId, "Video_path", videoUrl, "Project_id", projectId);
    }

    /** 参赛视频详情 */
    public static <T> void getVideoEsc(String userMatchId, String userId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_VIDEO_DES", null, "User_match_id", userMatchId, "User_id", userId);
    }

    /** 评论 / 回复，replyTrue "Y" 为评论，"N" 为回复 replyId */
    public static <T> void comment(String userId, String articleId, String type, String replyDesc, String replyTrue, String replyId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_ARTICLE_REPLY", null, "User_id", userId, "Article_id", articleId, "Type", type, "Reply_desc", replyDesc,
                "Reply_true", replyTrue, "Reply_id", replyId);
    }

    /** 报名项目，type "1" 一级 */
    public static <T> void matchProject(String matchId, String type, String projectId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_PROJECT", null, "Match_id", matchId, "Type", type, "Project_id", projectId);
    }

    /** 子项目，type "2" / "3" */
    public static <T> void childProject(String matchId, String type, String projectId, AbstractNetWorkCallback<T> callback) {
        matchProject(matchId, type, projectId, callback);
    }

    /** 报名 */
    public static <T> void applyProject(String clubName, String userId, String name, String sex, String date, String idNumber, String cardType,
                                        String provinceId, String cityId, String areaId, String imageUrl, List<ApplyProject> projects,
                                        AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_SIGN", null, "Club_name", clubName, "User_id", userId, "User_name", name, "Sex", sex, "Birth_id", date,
                "Id_number", idNumber, "Idcardtpye", cardType, "Address_province", provinceId, "Address_city", cityId, "Address_area", areaId,
                "Idcard_img", imageUrl, "Project_message", GSON.toJson(projects));
    }

    /** 我的赛事，state "1" 已参赛 / "2" 未参赛 */
    public static <T> void getMyProjectList(String userId, String state, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_MY_MATCH", null, "User_id", userId, "State", state);
    }

    /** 排行榜 */
    public static <T> void getRankingList(String matchId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_MATCH_RANKING_LIST", null, "Match_id", matchId);
    }

    /** 文化列表 */
    public static <T> void getCultureList(String columnId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_CULTURE_LIST", null, "Column_id", columnId);
    }

    /** 名家列表 */
    public static <T> void getColumnPersonList(String columnId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_COLUMN_PERSON_LIST", null, "Column_id", columnId);
    }

    /** 名家详情 */
    public static <T> void getColumnPersonDesc(String personId, String columnId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_COLUMN_PERSON_DESC", null, "Person_id", personId, "Column_id", columnId);
    }

    /** 学习：推荐课程和我的课程 */
    public static <T> void getPersonCourseList(String columnId, String userId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_PERSON_COURSE_LIST", null, "Column_id", columnId, "User_id", userId);
    }

    /** 跟名家学习 */
    public static <T> void getCourseStudyCourse(String personId, String userId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_STUDY_COURSE", null, "Person_id", personId, "User_id", userId);
    }

    /** 赛场筛选条件 */
    public static <T> void getCourtScreen(String matchId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_COURT_SCREEN", null, "Match_id", matchId);
    }

    /** 赛场参赛作品 */
    public static <T> void getProjectList(String screen, String courtType, String ageList, String sexList, String projectList, String userId,
                                          String matchId, String columnId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HT_PROJECT_LIST", null, "Is_all", screen, "Screen_message", courtType, "Age_data", ageList, "Sex_data", sexList,
                "Project_data", projectList, "User_id", userId, "Match_id", matchId, "Column_id", columnId);
    }

    /** 文章详情 */
    public static <T> void getArticleDetails(String userId, String articleId, AbstractNetWorkCallback<T> callback) {
        post(callback, "HHT_ARTICLE_DETAILS", null, "User_id", userId, "Article_id", articleId, "Type", "1");
    }

    /** 发出请求：字段成对给出（名, 值），值为 null 时发 ""；file 作为 "file" 部分发出。 */
    private static <T> void post(AbstractNetWorkCallback<T> callback, String serviceCode, RequestBody file, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("service_code", serviceCode);
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        if (file != null) {
            body.addFormDataPart("file", "image.jpg", file);
        }
        Type generic = callback.getClass().getGenericSuperclass();
        Type type = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onBefore);
        Request request = new Request.Builder().url(System.getProperty("server.url", BASE_URL) + "index.php").post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(e.toString());
                    callback.onAfter();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    result = GSON.fromJson(response.body().string(), type);
                } catch (IOException | RuntimeException e) {
                    onFailure(call, new IOException(e));
                    return;
                } finally {
                    response.close();
                }
                main.post(() -> {
                    callback.onSuccess(result);
                    callback.onAfter();
                });
            }
        });
    }
}
