/* Part of the backend stand-in (see ApiServer): the service codes that com.renroria.honghuating calls.
 * Everything is computed from the "hht" section of the state (seeded from seed.json) and the request. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

final class HhtServices {

    private static final String[] USER_INFO = {"User_id", "User_phone", "User_name", "User_photo", "User_sex", "userlastlogtime", "Token"};
    private static final String[] MINE_INFO = {"User_id", "User_name", "User_phone", "User_photo", "User_sex", "User_id_number",
            "Trend_num", "Follow_num", "Fans_num", "Address_message"};
    private static final String[] NEWS_INFO = {"Message_id", "Message_type", "Message_title", "Message_dec", "Message_img", "Message_video", "Video_img"};
    private static final String[] MATCH_INFO = {"Match_id", "Match_img", "Match_title", "Match_state", "Match_start_time", "Match_end_time",
            "Match_des", "Column_id", "Is_online", "Match_price"};

    private static final String[] COMPANY_INFO = {"Company_id", "Company_name", "Company_img", "Company_cover", "Company_desc"};

    private final ApiServer server;
    private final JsonObject hht;
    private final SecureRandom random = new SecureRandom();

    private HhtServices(ApiServer server) {
        this.server = server;
        this.hht = server.state.getAsJsonObject("hht");
    }

    static void register(ApiServer server) {
        HhtServices s = new HhtServices(server);
        server.register("HHT_SYSTEM_UPDATE", r -> s.hht.get("version").deepCopy());
        server.register("HHT_HOME_PAGE", s::homePage);
        server.register("HHT_MATCH_LIST", r -> page(s.all("matches").stream().map(s::matchInfo).collect(Collectors.toList()), r));
        server.register("HHT_USER_MESSAGE", r -> copy(s.user(r), MINE_INFO));
        server.register("HHT_GET_SECODE", s::sendCode);
        server.register("HHT_REGISTER", s::register);
        server.register("HHT_COLUMN_LOGIN", s::login);
        server.register("HHT_CHANGE_MESSAGE", s::changeMessage);
        server.register("HHT_UPLOAD_PHOTO", s::uploadPhoto);
        // 文章、视频、文化、名人、栏目
        server.register("HHT_HOME_DESC", r -> page(s.all("news", o -> r.get("Type").equals(str(o, "Message_type"))).stream()
                .map(s::newsInfo).collect(Collectors.toList()), r));
        server.register("HHT_ARTICLE_DETAILS", s::articleDetails);
        server.register("HHT_ARTICLE_REPLY", s::reply);
        server.register("HHT_COMPANY_COLUMN", r -> array(s.all("companies").stream().map(c -> copy(c, COMPANY_INFO))));
        server.register("HHT_COMPANY_MESSAGE", s::companyMessage);
        server.register("HHT_MESSAGE_DESC", s::messageDetails);
        server.register("HHT_INFOMATION_LIST", r -> page(s.all("people", o -> r.get("Catetory").equals(str(o, "Catetory"))).stream()
                .map(o -> copy(o, "Person_id", "Person_name", "Person_desc", "Person_img")).collect(Collectors.toList()), r));
        server.register("HHT_INFOMATION_DESC", s::personDetails);
        server.register("HHT_VIDEO_DESC", s::videoDetails);
        server.register("HHT_COLUMN_DETAILS", r -> copy(s.get("columns", "Column_id", r.get("Column_id"), "没有该栏目"),
                "Column_id", "Column_name", "Banner_img", "Trends"));
    }

    // ---- 首页、赛事列表 ----

    private Object homePage(ApiServer.Request r) {
        List<JsonObject> articles = all("news", o -> "1".equals(str(o, "Message_type")));
        List<JsonObject> videos = all("news", o -> "2".equals(str(o, "Message_type")));
        JsonObject home = new JsonObject();
        home.addProperty("Count", all("news").size());
        home.add("Banner", hht.get("banners").deepCopy());
        home.add("Column_list", array(all("columns").stream().map(c -> copy(c, "Column_id", "Column_name", "Column_img", "Column_sort"))));
        home.add("Message", array(articles.stream().limit(3).map(this::newsInfo)));
        home.add("News_message", array(articles.stream().skip(3).limit(4).map(this::newsInfo)));
        home.add("Video_message", array(videos.stream().limit(4).map(this::newsInfo)));
        return home;
    }

    /** An article or video as NewsInfo, with its comment count. */
    private JsonObject newsInfo(JsonObject news) {
        JsonObject o = copy(news, NEWS_INFO);
        String count = String.valueOf(all("comments", c -> "2".equals(str(c, "Type")) && str(c, "Target_id").equals(str(news, "Message_id"))).size());
        o.addProperty("Message_answer", count);
        o.addProperty("Message_comment", count);
        return o;
    }

    /** A match as MatchBean's list fields, with the number of sign-ups. */
    private JsonObject matchInfo(JsonObject match) {
        JsonObject o = copy(match, MATCH_INFO);
        o.addProperty("Match_user", String.valueOf(all("entries", e -> str(e, "Match_id").equals(str(match, "Match_id"))).size()));
        return o;
    }

    // ---- 账号：验证码、注册/找回密码、登录、资料 ----

    private Object sendCode(ApiServer.Request r) throws ApiServer.Refused {
        String phone = r.get("Phone_num"), type = r.get("Type");
        if (phone.isEmpty()) {
            throw new ApiServer.Refused("请输入手机号");
        }
        checkPhone(phone, type);
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject codes = hht.getAsJsonObject("codes");
        if (!codes.has(phone)) {
            codes.add(phone, new JsonObject());
        }
        codes.getAsJsonObject(phone).addProperty(type, code);
        System.out.println("HHT_GET_SECODE phone " + phone + " type " + type + ": " + code);
        return null;
    }

    /** Type "1" (register) needs a free phone, type "2" (reset password) a registered one. */
    private void checkPhone(String phone, String type) throws ApiServer.Refused {
        boolean taken = find(hht.getAsJsonArray("users"), "User_phone", phone) != null;
        if ("1".equals(type) && taken) {
            throw new ApiServer.Refused("该手机号已注册");
        }
        if ("2".equals(type) && !taken) {
            throw new ApiServer.Refused("该手机号未注册");
        }
    }

    private Object register(ApiServer.Request r) throws ApiServer.Refused {
        String phone = r.get("Register_phone"), type = r.get("Type"), pwd = r.get("Register_pwd");
        JsonObject codes = hht.getAsJsonObject("codes").getAsJsonObject(phone);
        if (codes == null || !codes.has(type) || !codes.get(type).getAsString().equals(r.get("Register_code"))) {
            throw new ApiServer.Refused("验证码错误");
        }
        if (pwd.isEmpty()) {
            throw new ApiServer.Refused("请输入密码");
        }
        checkPhone(phone, type);
        JsonArray users = hht.getAsJsonArray("users");
        JsonObject user = find(users, "User_phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("User_id", nextId(users, "User_id"));
            user.addProperty("User_phone", phone);
            user.addProperty("User_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            for (String key : new String[]{"User_photo", "User_id_number", "Address_message", "Token"}) {
                user.addProperty(key, "");
            }
            user.addProperty("User_sex", "3");
            for (String key : new String[]{"Trend_num", "Follow_num", "Fans_num"}) {
                user.addProperty(key, "0");
            }
            users.add(user);
        }
        user.addProperty("User_pwd", pwd.toLowerCase());
        user.addProperty("Token", "");
        codes.remove(type);
        return copy(user, USER_INFO);
    }

    private Object login(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject user = find(hht.getAsJsonArray("users"), "User_phone", r.get("Login_phone"));
        if (user == null) {
            throw new ApiServer.Refused("该手机号未注册");
        }
        if (!str(user, "User_pwd").equalsIgnoreCase(r.get("Login_pwd"))) {
            throw new ApiServer.Refused("密码错误");
        }
        user.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("userlastlogtime", String.valueOf(now()));
        return copy(user, USER_INFO);
    }

    private Object changeMessage(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject user = user(r);
        for (String key : new String[]{"User_name", "User_photo", "User_sex", "Address_message"}) {
            if (!r.get(key).isEmpty()) {
                user.addProperty(key, r.get(key));
            }
        }
        return null;
    }

    private Object uploadPhoto(ApiServer.Request r) throws ApiServer.Refused {
        ApiServer.Upload file = r.files.get("file");
        if (file == null || file.data.length == 0) {
            throw new ApiServer.Refused("请选择图片");
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", server.store(file));
        JsonArray list = new JsonArray();
        list.add(image);
        return list;
    }

    // ---- 文章、评论、文化、名人 ----

    private Object articleDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject news = get("news", "Message_id", r.get("Article_id"), "没有该文章");
        JsonObject o = new JsonObject();
        String[][] keys = {{"Article_id", "Message_id"}, {"Article_title", "Message_title"}, {"Article_desc", "Message_dec"},
                {"Article_img", "Message_img"}, {"Article_time", "Create_at"}, {"Article_type", "Message_type"},
                {"Article_video", "Message_video"}, {"Video_img", "Video_img"}};
        for (String[] key : keys) {
            o.addProperty(key[0], str(news, key[1]));
        }
        o.add("Comment_data", comments("2", str(news, "Message_id")));
        return o;
    }

    /** Type "2" comments an article or video item, "1" an online-match entry, "6" a match video. */
    private Object reply(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject user = user(r);
        String type = r.get("Type"), id = r.get("Article_id");
        if (r.get("Reply_desc").isEmpty()) {
            throw new ApiServer.Refused("请输入评论内容");
        }
        switch (type) {
            case "2" -> get("news", "Message_id", id, "没有该文章");
            case "1" -> get("entries", "User_match_id", id, "没有该参赛作品");
            case "6" -> matchVideo(id);
            default -> throw new ApiServer.Refused("不支持的评论类型");
        }
        JsonArray comments = hht.getAsJsonArray("comments");
        JsonObject c = new JsonObject();
        c.addProperty("Comment_id", nextId(comments, "Comment_id"));
        c.addProperty("Type", type);
        c.addProperty("Target_id", id);
        c.addProperty("User_id", str(user, "User_id"));
        c.addProperty("Comment_desc", r.get("Reply_desc"));
        c.addProperty("Comment_time", String.valueOf(now()));
        comments.add(c);
        return null;
    }

    /** The comments on one item, newest first, with their writers' names and photos. */
    private JsonArray comments(String type, String id) {
        List<JsonObject> list = all("comments", c -> type.equals(str(c, "Type")) && id.equals(str(c, "Target_id")));
        java.util.Collections.reverse(list);
        return array(list.stream().map(c -> {
            JsonObject o = copy(c, "Comment_id", "User_id", "Comment_desc", "Comment_time");
            userFields(o, str(c, "User_id"));
            o.add("Reply_data", new JsonArray());
            return o;
        }));
    }

    /** Adds User_name and User_photo of the user with that id. */
    private void userFields(JsonObject o, String userId) {
        JsonObject user = find(hht.getAsJsonArray("users"), "User_id", userId);
        o.addProperty("User_name", user == null ? "" : str(user, "User_name"));
        o.addProperty("User_photo", user == null ? "" : str(user, "User_photo"));
    }

    /** A match's video (Match_video entry) by Video_id. */
    private JsonObject matchVideo(String id) throws ApiServer.Refused {
        for (JsonObject match : all("matches")) {
            JsonObject video = find(match.getAsJsonArray("Match_video"), "Video_id", id);
            if (video != null) {
                return video;
            }
        }
        throw new ApiServer.Refused("没有该视频");
    }

    private Object videoDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject o = copy(matchVideo(r.get("Video_id")), "Video_id", "Video_title", "Match_video", "Video_img");
        o.add("Comment_data", comments("6", str(o, "Video_id")));
        return o;
    }

    /** Type is a company id ("0": all companies' messages): its messages, the company and the other companies. */
    private Object companyMessage(ApiServer.Request r) throws ApiServer.Refused {
        String type = r.get("Type");
        JsonObject o = new JsonObject();
        if (!"0".equals(type)) {
            o.add("Company_message", copy(get("companies", "Company_id", type, "没有该公司"), COMPANY_INFO));
        }
        o.add("Groom_company", array(all("companies", c -> !type.equals(str(c, "Company_id"))).stream().map(c -> copy(c, COMPANY_INFO))));
        o.add("List_message", page(all("culture", m -> "0".equals(type) || type.equals(str(m, "Type"))).stream()
                .map(this::cultureMessage).collect(Collectors.toList()), r));
        return o;
    }

    private JsonObject cultureMessage(JsonObject message) {
        JsonObject o = copy(message, "News_id", "Type", "News_title", "News_img", "News_video", "Video_img", "Reply_num", "Create_at");
        JsonObject company = find(hht.getAsJsonArray("companies"), "Company_id", str(message, "Type"));
        o.addProperty("News_company", company == null ? "" : str(company, "Company_name"));
        return o;
    }

    /** One culture message with its text and the company's other messages. */
    private Object messageDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject message = get("culture", "News_id", r.get("News_id"), "没有该文章");
        JsonObject o = cultureMessage(message);
        o.addProperty("News_desc", str(message, "News_desc"));
        o.add("List_message", array(all("culture", m -> str(m, "Type").equals(str(message, "Type")) && m != message).stream()
                .map(this::cultureMessage)));
        o.add("Comment_data", new JsonArray());
        return o;
    }

    private Object personDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject o = copy(get("people", "Person_id", r.get("Person_id"), "没有该人物"),
                "Person_id", "Person_name", "Person_desc", "Person_img", "Video_message", "Img_message");
        o.add("Trends_message", new JsonArray());
        o.add("Article_message", new JsonArray());
        return o;
    }

    // ---- 共用的查找、分页 ----

    /** The signed-in user named by User_id. */
    private JsonObject user(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject user = find(hht.getAsJsonArray("users"), "User_id", r.get("User_id"));
        if (user == null) {
            throw new ApiServer.Refused("请先登录");
        }
        return user;
    }

    private List<JsonObject> all(String list) {
        return all(list, o -> true);
    }

    private List<JsonObject> all(String list, Predicate<JsonObject> filter) {
        return objects(hht.getAsJsonArray(list)).stream().filter(filter).collect(Collectors.toList());
    }

    private static List<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    /** The first object of the array whose key has the value, or null; an empty value finds nothing. */
    static JsonObject find(JsonArray array, String key, String value) {
        return value.isEmpty() ? null : objects(array).stream().filter(o -> value.equals(str(o, key))).findFirst().orElse(null);
    }

    /** Like find, but refuses with the message when nothing is found. */
    private JsonObject get(String list, String key, String value, String missing) throws ApiServer.Refused {
        JsonObject o = find(hht.getAsJsonArray(list), key, value);
        if (o == null) {
            throw new ApiServer.Refused(missing);
        }
        return o;
    }

    /** The page named by Page (from 1) and Page_size (default 10); past the end an empty list. */
    private static JsonArray page(List<JsonObject> all, ApiServer.Request r) {
        int page = Math.max(1, number(r.get("Page"), 1)), size = Math.max(1, number(r.get("Page_size"), 10));
        return array(all.stream().skip((long) (page - 1) * size).limit(size));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonArray array(java.util.stream.Stream<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** A new object with the given keys of o (absent keys as ""). */
    private static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String key : keys) {
            JsonElement e = o.get(key);
            c.add(key, e == null || e.isJsonNull() ? new com.google.gson.JsonPrimitive("") : e.deepCopy());
        }
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** One more than the largest numeric id in the array. */
    private static String nextId(JsonArray array, String key) {
        return String.valueOf(objects(array).stream().mapToLong(o -> number(str(o, key).replaceAll("\\D", ""), 0)).max().orElse(0) + 1);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
