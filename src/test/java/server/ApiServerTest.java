/*
 * Checks that the local ApiServer answers a multipart POST to index.php whose service_code it does
 * not know with its error envelope: error_code 500, status "N" and a message that names the code.
 * A fresh server is started before the test and stopped after it, and the reply is parsed with the
 * server's own Gson so it is read the same way the server writes it.
 */
package server;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

// okhttp 3.11 looks up android.os.Build, which only Robolectric's sandbox answers
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void unknownServiceCodeGetsTheErrorEnvelope() throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("service_code", "NO_SUCH_CODE").build();
        // The try block closes the response, so its connection is released before stop() runs.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "index.php").post(body).build()).execute()) {
            JsonObject envelope = server.gson.fromJson(response.body().string(), JsonObject.class);
            assertEquals(500, envelope.get("error_code").getAsInt());
            assertEquals("N", envelope.get("status").getAsString());
            assertEquals("unknown service_code: NO_SUCH_CODE", envelope.get("error_msg").getAsString());
        }
    }
}
