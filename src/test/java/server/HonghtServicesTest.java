package server;

import com.google.gson.JsonArray;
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

@RunWith(RobolectricTestRunner.class)
public class HonghtServicesTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The User_match_ids of HT_PROJECT_LIST for match 3 with these Is_all, age, sex and project filters. */
    private String entries(String isAll, String age, String sex, String project) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("service_code", "HT_PROJECT_LIST")
                .addFormDataPart("Match_id", "3").addFormDataPart("Is_all", isAll).addFormDataPart("Age_data", age)
                .addFormDataPart("Sex_data", sex).addFormDataPart("Project_data", project).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "index.php").post(body).build()).execute()) {
            JsonArray results = server.gson.fromJson(response.body().string(), JsonObject.class).getAsJsonArray("results");
            StringBuilder ids = new StringBuilder();
            results.forEach(e -> ids.append(e.getAsJsonObject().get("User_match_id").getAsString()).append(' '));
            return ids.toString().trim();
        }
    }

    @Test
    public void matchAreaListsEntriesByLikesOrSignUpAndFilters() throws Exception {
        JsonArray entries = server.state.getAsJsonObject("hht").getAsJsonArray("entries");
        for (String user : new String[]{"7", "8", "9"}) {
            entries.get(3).getAsJsonObject().getAsJsonArray("Likes").add(user);
        }
        entries.get(2).getAsJsonObject().addProperty("Age_year", "3");
        assertEquals("4 2 3", entries("N", " ", " ", " "));
        assertEquals("2 3 4", entries("Y", " ", " ", " "));
        assertEquals("2", entries("Y", " ", "2", " "));
        assertEquals("2 3", entries("Y", " ", " ", "31"));
        assertEquals("3 4", entries("Y", " ", "1", "31, 32"));
        assertEquals("3", entries("Y", "3", " ", " "));
    }
}
