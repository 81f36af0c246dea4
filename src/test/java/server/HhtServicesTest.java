package server;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// okhttp 3.11 looks up android.os.Build, which only Robolectric's sandbox answers
@RunWith(RobolectricTestRunner.class)
public class HhtServicesTest {

    private static final String PWD = "e10adc3949ba59abbe56e057f20f883e";
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Posts the fields (name, value, ...) to index.php and answers the envelope. */
    private JsonObject post(String... fields) throws Exception {
        return post("index.php", null, fields);
    }

    /** Posts the fields, and a file part "file" if given, to the path; answers the JSON reply with its "http" code. */
    private JsonObject post(String path, byte[] file, String... fields) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        if (file != null) {
            body.addFormDataPart("file", "video.mp4", RequestBody.create(MediaType.parse("video/mp4"), file));
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + path).post(body.build()).build()).execute()) {
            JsonObject reply = server.gson.fromJson(response.body().string(), JsonObject.class);
            reply.addProperty("http", response.code());
            return reply;
        }
    }

    private static String status(JsonObject envelope) {
        return envelope.get("status").getAsString();
    }

    private String code(String phone, String type) {
        return server.state.getAsJsonObject("hht").getAsJsonObject("codes").getAsJsonObject(phone).get(type).getAsString();
    }

    @Test
    public void registerNeedsTheSentCodeAndAFreePhone() throws Exception {
        assertEquals("N", status(post("service_code", "HHT_GET_SECODE", "Phone_num", "13800000001", "Type", "1")));
        assertEquals("Y", status(post("service_code", "HHT_GET_SECODE", "Phone_num", "13912345678", "Type", "1")));
        String wrong = code("13912345678", "1").equals("000000") ? "111111" : "000000";
        assertEquals("N", status(post("service_code", "HHT_REGISTER", "Register_phone", "13912345678", "Register_pwd", PWD,
                "Register_code", wrong, "Type", "1")));
        assertEquals("Y", status(post("service_code", "HHT_REGISTER", "Register_phone", "13912345678", "Register_pwd", PWD,
                "Register_code", code("13912345678", "1"), "Type", "1")));
        assertEquals("Y", status(post("service_code", "HHT_COLUMN_LOGIN", "Login_phone", "13912345678", "Login_pwd", PWD)));
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        String newPwd = "96e79218965eb72c92a549dd5a330112";
        assertEquals("Y", status(post("service_code", "HHT_GET_SECODE", "Phone_num", "13800000001", "Type", "2")));
        assertEquals("Y", status(post("service_code", "HHT_REGISTER", "Register_phone", "13800000001", "Register_pwd", newPwd,
                "Register_code", code("13800000001", "2"), "Type", "2")));
        JsonObject refused = post("service_code", "HHT_COLUMN_LOGIN", "Login_phone", "13800000001", "Login_pwd", PWD);
        assertEquals("密码错误", refused.get("error_msg").getAsString());
        assertEquals("Y", status(post("service_code", "HHT_COLUMN_LOGIN", "Login_phone", "13800000001", "Login_pwd", newPwd)));
    }

    @Test
    public void qiniuFormUploadTakesOnlyIssuedTokens() throws Exception {
        byte[] video = "video".getBytes("UTF-8");
        assertEquals(401, post("", video, "token", "ak:sign:e30=", "key", "hht_match_1.mp4").get("http").getAsInt());
        String token = post("service_code", "HHT_VIDEO_TOKEN").getAsJsonObject("results").get("token").getAsString();
        String policy = new String(java.util.Base64.getUrlDecoder().decode(token.split(":")[2]), "UTF-8");
        assertTrue(policy, policy.contains("\"scope\"") && policy.contains("\"deadline\""));
        JsonObject uploaded = post("", video, "token", token, "key", "hht_match_1.mp4");
        assertEquals("hht_match_1.mp4", uploaded.get("key").getAsString());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "files/hht_match_1.mp4").build()).execute()) {
            assertEquals("video", response.body().string());
        }
    }
}
