/* Part of the backend stand-in (see ApiServer): the service codes that com.renroria.honghuating calls.
 * Everything is computed from the "hht" section of the state (seeded from seed.json) and the request. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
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

    private static final String[] SIGN_FIELDS = {"User_name", "Sex", "Birth_id", "Id_number", "Idcardtpye", "Idcard_img", "Club_name",
            "Address_province", "Address_city", "Address_area", "Parent_name", "Parent_phone", "Coach_name", "Coach_phone", "Age_year"};
    private static final String[] COMPANY_INFO = {"Company_id", "Company_name", "Company_img", "Company_cover", "Company_desc"};

    private final ApiServer server;
    private final JsonObject hht;
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[20];

    private HhtServices(ApiServer server) {
        this.server = server;
        this.hht = server.state.getAsJsonObject("hht");
        random.nextBytes(uploadSecret);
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
        // 赛事、报名、订单
        server.register("HHT_MATCH_DES", s::matchDetails);
        server.register("HHT_GET_AREA", r -> s.hht.get("areas").deepCopy());
        server.register("HHT_MATCH_PROJECT", s::matchProjects);
        server.register("HHT_MATCH_AGE_YEAR", r -> s.match(r.get("Match_id")).get("Ages").deepCopy());
        server.register("HHT_MATCH_SIGN", s::signUp);
        server.register("HHT_HAIXIA_PAY", r -> {
            JsonObject entry = s.get("entries", "Order_id", r.get("Order_id"), "没有该订单");
            return s.payInfo(entry, r.get("Order_id"), str(s.match(str(entry, "Match_id")), "Match_price"));
        });
        server.register("HHT_REWARD_PAY", r -> {
            JsonObject reward = s.get("rewards", "Reward_order", r.get("Reward_order"), "没有该订单");
            return s.payInfo(reward, r.get("Reward_order"), str(reward, "Reward_money"));
        });
        server.register("HHT_MY_MATCH", s::myMatches);
        server.register("HHT_ENROLL_DESC", s::signUpDetails);
        server.register("HHT_MATCH_UPDATE", s::updateSignUp);
        // 线上赛事：作品、点赞、助力、打赏、排行、视频上传
        server.register("HHT_MATCH_PROJECT_LIST", r -> {
            List<JsonObject> list = s.entryVideos(str(s.match(r.get("Match_id")), "Match_id"));
            if (!"Y".equals(r.get("Is_all"))) {
                list.sort(java.util.Comparator.comparingInt((JsonObject e) -> e.getAsJsonArray("Likes").size()).reversed());
            }
            return array(list.stream().map(s::entryVideo));
        });
        server.register("HHT_MATCH_VIDEO_DES", s::entryDetails);
        server.register("HHT_HELP_NUM", s::like);
        server.register("HHT_ASSIST_HELP", s::assist);
        server.register("HHT_REWARD_LIST", r -> s.hht.get("reward_amounts").deepCopy());
        server.register("HHT_VIDEO_REWARD", s::reward);
        server.register("HHT_MATCH_REWARD_LIST", r -> page(s.paidRewards(s.entry(r.get("User_match_id"))), r));
        server.register("HHT_ASSIST_LIST", r -> s.match(r.get("Match_id")).get("Assists").deepCopy());
        server.register("HHT_MATCH_RANKING_LIST", s::ranking);
        server.register("HHT_MATCH_PROJECT_RUN", s::myProjects);
        server.register("HHT_VIDEO_TOKEN", s::videoToken);
        server.register("HHT_MATCH_RUN", s::submitVideo);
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

    /** An article or video as NewsInfo, with its read count (Message_answer) and comment count. */
    private JsonObject newsInfo(JsonObject news) {
        JsonObject o = copy(news, NEWS_INFO);
        String count = String.valueOf(all("comments", c -> "2".equals(str(c, "Type")) && str(c, "Target_id").equals(str(news, "Message_id"))).size());
        o.addProperty("Message_answer", reads(news));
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
        // Instead of texting the code to the phone, this keeps it under codes[phone][type], where
        // HHT_REGISTER checks it and then removes it, and prints it on standard output so that
        // whoever tests the app can read it from the console.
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
        for (String key : new String[]{"User_name", "User_photo", "User_sex", "Address_message", "User_phone"}) {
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

    /** How often the article or video was opened (HHT_ARTICLE_DETAILS counts each). */
    static String reads(JsonObject news) {
        return news.has("Reads") ? news.get("Reads").getAsString() : "0";
    }

    private Object articleDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject news = get("news", "Message_id", r.get("Article_id"), "没有该文章");
        news.addProperty("Reads", Integer.parseInt(reads(news)) + 1);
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
        if ("N".equals(r.get("Reply_true"))) {
            // Reply_true "N": a reply to the comment Reply_id, listed under its Reply_data
            c.addProperty("Reply_id", str(get("comments", "Comment_id", r.get("Reply_id"), "没有该评论"), "Comment_id"));
        }
        comments.add(c);
        return null;
    }

    /** The comments on one item, newest first, with their writers' names and photos and the replies to them (Reply_true "N"). */
    private JsonArray comments(String type, String id) {
        List<JsonObject> list = all("comments", c -> type.equals(str(c, "Type")) && id.equals(str(c, "Target_id")) && !c.has("Reply_id"));
        java.util.Collections.reverse(list);
        return array(list.stream().map(c -> {
            JsonObject o = copy(c, "Comment_id", "User_id", "Comment_desc", "Comment_time");
            userFields(o, str(c, "User_id"));
            o.add("Reply_data", array(all("comments", x -> str(c, "Comment_id").equals(str(x, "Reply_id"))).stream().map(x -> {
                JsonObject reply = copy(x, "Comment_id", "User_id", "Comment_time");
                reply.addProperty("Reply_desc", str(x, "Comment_desc"));
                userFields(reply, str(x, "User_id"));
                return reply;
            })));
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

    // ---- 赛事、报名、订单 ----

    private JsonObject match(String id) throws ApiServer.Refused {
        return get("matches", "Match_id", id, "没有该赛事");
    }

    private Object matchDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = match(r.get("Match_id"));
        JsonObject o = matchInfo(match);
        o.add("Match_video", match.get("Match_video").deepCopy());
        o.add("Project_message", array(entryVideos(str(match, "Match_id")).stream().map(this::entryVideo)));
        return o;
    }

    /** Level 1 projects of a match, or the children (Type "2"/"3") of the chosen Project_id. */
    private Object matchProjects(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = match(r.get("Match_id"));
        String type = r.get("Type"), parent = r.get("Project_id");
        JsonArray list = array(objects(match.getAsJsonArray("Projects")).stream()
                .filter(p -> type.equals(str(p, "Type")) && ("1".equals(type) || parent.equals(str(p, "Parent_id"))))
                .map(p -> {
                    JsonObject o = copy(p, "Type", "Project_id", "Project_name");
                    o.addProperty("Match_id", str(match, "Match_id"));
                    return o;
                }));
        if (list.size() == 0) {
            throw new ApiServer.Refused("暂无可选项目");
        }
        return list;
    }

    /** The first MatchProjectBean of Project_message (a JSON list), or an empty object. */
    private JsonObject chosen(ApiServer.Request r) {
        try {
            return server.gson.fromJson(r.get("Project_message"), JsonArray.class).get(0).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The level-3 project chosen in Project_message, within the match. */
    private JsonObject chosenProject(JsonObject match, ApiServer.Request r) throws ApiServer.Refused {
        JsonObject project = find(match.getAsJsonArray("Projects"), "Project_id", str(chosen(r), "Project_id"));
        if (project == null || !"3".equals(str(project, "Type"))) {
            throw new ApiServer.Refused("请选择参赛项目");
        }
        return project;
    }

    private static void openForSignUp(JsonObject match) throws ApiServer.Refused {
        if (!"1".equals(str(match, "Match_state"))) {
            throw new ApiServer.Refused("该赛事不在报名时间内");
        }
    }

    /** Signs the user up: an unpaid order for an offline match, a free entry for an online one. */
    private Object signUp(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject user = user(r);
        String matchId = str(chosen(r), "Match_id");
        JsonObject match = match(matchId);
        openForSignUp(match);
        JsonObject project = chosenProject(match, r);
        JsonArray entries = hht.getAsJsonArray("entries");
        JsonObject entry = new JsonObject();
        String id = nextId(entries, "User_match_id");
        boolean online = "2".equals(str(match, "Is_online"));
        entry.addProperty("User_match_id", id);
        entry.addProperty("Match_id", matchId);
        entry.addProperty("User_id", str(user, "User_id"));
        entry.addProperty("Order_id", online ? "" : "HX" + id);
        entry.addProperty("Order_status", online ? "2" : "1");
        for (String key : SIGN_FIELDS) {
            entry.addProperty(key, r.get(key));
        }
        entry.addProperty("Project_id", str(project, "Project_id"));
        entry.addProperty("Project_video", "");
        entry.addProperty("Video_img", "");
        entry.addProperty("Seen_num", "0");
        entry.add("Likes", new JsonArray());
        entry.add("Assists", new JsonArray());
        entries.add(entry);
        JsonObject order = copy(entry, "Order_id");
        order.addProperty("Match_price", str(match, "Match_price"));
        return order;
    }

    /** The Alipay order string for an unpaid order (a sign-up or a reward). */
    private Object payInfo(JsonObject order, String orderId, String price) throws ApiServer.Refused {
        if (!"1".equals(str(order, "Order_status"))) {
            throw new ApiServer.Refused("该订单无需支付");
        }
        JsonObject o = new JsonObject();
        // Alipay's app-pay order string is signed by the merchant and carries the trade in a
        // biz_content JSON with a formatted date-time stamp. This one has no sign, puts
        // out_trade_no, total_amount and subject in as plain parameters and gives the time in Unix
        // seconds.
        o.addProperty("pay_info", "app_id=hht&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + orderId
                + "&total_amount=" + price + "&subject=" + orderId + "&timestamp=" + now());
        return o;
    }

    /** State "1" (已参赛): the user's sign-ups for matches under way or over; "2" (未参赛): still open. */
    private Object myMatches(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(user(r), "User_id");
        JsonArray list = new JsonArray();
        for (JsonObject entry : all("entries", e -> userId.equals(str(e, "User_id")))) {
            JsonObject match = match(str(entry, "Match_id"));
            boolean open = "1".equals(str(match, "Match_state"));
            if (open != "2".equals(r.get("State"))) {
                continue;
            }
            JsonObject o = matchInfo(match);
            for (String key : new String[]{"User_match_id", "Order_id", "Order_status", "Project_video"}) {
                o.addProperty(key, str(entry, key));
            }
            o.addProperty("Name", str(entry, "User_name"));
            o.addProperty("uid", userId);
            o.addProperty("projectname", projectName(match, entry));
            o.addProperty("Is_update", open ? "1" : "2");
            list.add(o);
        }
        return list;
    }

    /** The names of a level-3 project and its parents, level 1 first, then their ids. */
    private static JsonArray projectPath(JsonObject match, String projectId) {
        JsonArray names = new JsonArray(), ids = new JsonArray();
        for (JsonObject p = find(match.getAsJsonArray("Projects"), "Project_id", projectId); p != null;
             p = find(match.getAsJsonArray("Projects"), "Project_id", str(p, "Parent_id"))) {
            names.add(str(p, "Project_name"));
            ids.add(str(p, "Project_id"));
        }
        while (names.size() < 3) {
            names.add("");
            ids.add("");
        }
        JsonArray path = new JsonArray();
        for (int i = 2; i >= 0; i--) {
            path.add(names.get(i));
        }
        for (int i = 2; i >= 0; i--) {
            path.add(ids.get(i));
        }
        return path;
    }

    private Object signUpDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject entry = get("entries", "User_match_id", r.get("User_match_id"), "没有该报名信息");
        JsonObject match = match(str(entry, "Match_id"));
        JsonObject o = copy(entry, SIGN_FIELDS);
        o.addProperty("User_id", str(entry, "User_id"));
        o.addProperty("Sign_id", str(entry, "User_match_id"));
        for (String key : new String[]{"Address_province", "Address_city", "Address_area"}) {
            o.addProperty(key + "_name", server.areaName(str(entry, key)));
        }
        JsonArray path = projectPath(match, str(entry, "Project_id"));
        String[] keys = {"Project_match_name", "Project_age_name", "Project_kilo_name", "Project_match_id", "Project_age_id", "Project_kilo_id"};
        for (int i = 0; i < keys.length; i++) {
            o.addProperty(keys[i], path.get(i).getAsString());
        }
        o.addProperty("project_id", str(entry, "Project_id"));
        JsonObject age = find(match.getAsJsonArray("Ages"), "Age_id", str(entry, "Age_year"));
        o.addProperty("Age_year_name", age == null ? "" : str(age, "Age_year"));
        return o;
    }

    /** Changes a sign-up (Sign_id) while its match is still open. */
    private Object updateSignUp(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject entry = get("entries", "User_match_id", r.get("Sign_id"), "没有该报名信息");
        if (!str(entry, "User_id").equals(r.get("User_id"))) {
            throw new ApiServer.Refused("只能修改自己的报名信息");
        }
        JsonObject match = match(str(entry, "Match_id"));
        openForSignUp(match);
        entry.addProperty("Project_id", str(chosenProject(match, r), "Project_id"));
        for (String key : SIGN_FIELDS) {
            entry.addProperty(key, r.get(key));
        }
        return null;
    }

    /** The entries of a match that have a video. */
    private List<JsonObject> entryVideos(String matchId) {
        return all("entries", e -> matchId.equals(str(e, "Match_id")) && !str(e, "Project_video").isEmpty());
    }

    /** An entry as OnlineMatchVideoInfoBean. */
    private JsonObject entryVideo(JsonObject entry) {
        JsonObject o = copy(entry, "User_match_id", "Project_id", "Project_video", "Video_img", "User_name",
                "Address_province", "Address_city", "Address_area");
        o.addProperty("match_id", str(entry, "Match_id"));
        o.addProperty("Help_num", String.valueOf(entry.getAsJsonArray("Likes").size()));
        JsonObject match = find(hht.getAsJsonArray("matches"), "Match_id", str(entry, "Match_id"));
        o.addProperty("Project_name", match == null ? "" : projectName(match, entry));
        return o;
    }

    // ---- 线上赛事 ----

    private JsonObject entry(String id) throws ApiServer.Refused {
        return get("entries", "User_match_id", id, "没有该参赛作品");
    }

    private static String projectName(JsonObject match, JsonObject entry) {
        return projectPath(match, str(entry, "Project_id")).get(2).getAsString();
    }

    /** One entry as seen by User_id (liked, assisted); each view counts. */
    private Object entryDetails(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject entry = entry(r.get("User_match_id"));
        JsonObject match = match(str(entry, "Match_id"));
        String userId = r.get("User_id");
        entry.addProperty("Seen_num", String.valueOf(number(str(entry, "Seen_num"), 0) + 1));
        JsonObject o = copy(entry, "User_match_id", "User_id", "Club_name", "Seen_num", "Video_img");
        userFields(o, str(entry, "User_id"));
        o.addProperty("User_name", str(entry, "User_name"));
        o.addProperty("User_match_video", str(entry, "Project_video"));
        o.addProperty("Project_name", projectName(match, entry));
        o.addProperty("Help_status", entry.getAsJsonArray("Likes").contains(new JsonPrimitive(userId)) ? "Y" : "N");
        List<JsonObject> assists = objects(entry.getAsJsonArray("Assists"));
        o.addProperty("Is_out_assist", assists.stream().anyMatch(a -> userId.equals(str(a, "User_id"))) ? "Y" : "N");
        o.add("Assist_data", array(objects(match.getAsJsonArray("Assists")).stream().map(a -> {
            JsonObject item = copy(a, "Assist_id", "Assist_name");
            List<JsonObject> given = assists.stream().filter(x -> str(x, "Assist_id").equals(str(a, "Assist_id"))).collect(Collectors.toList());
            item.addProperty("Assist_num", String.valueOf(given.size()));
            item.addProperty("Is_assist", given.stream().anyMatch(x -> userId.equals(str(x, "User_id"))) ? "Y" : "N");
            return item;
        })));
        List<JsonObject> rewards = paidRewards(entry);
        o.addProperty("Reward_count", String.valueOf(rewards.size()));
        o.add("Reward_data", array(rewards.stream()));
        JsonArray comments = comments("1", str(entry, "User_match_id"));
        o.addProperty("Reply_num", String.valueOf(comments.size()));
        o.add("Comment_data", comments);
        return o;
    }

    /** Type "1": likes the entry Help_id, once per user (the app has no way to take a like back). */
    private Object like(ApiServer.Request r) throws ApiServer.Refused {
        JsonPrimitive userId = new JsonPrimitive(str(user(r), "User_id"));
        JsonArray likes = entry(r.get("Help_id")).getAsJsonArray("Likes");
        if (!likes.contains(userId)) {
            likes.add(userId);
        }
        return null;
    }

    /** One assist per user and entry, of one of the match's assist kinds. */
    private Object assist(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(user(r), "User_id");
        JsonObject entry = entry(r.get("User_match_id"));
        if (find(match(str(entry, "Match_id")).getAsJsonArray("Assists"), "Assist_id", r.get("Assist_id")) == null) {
            throw new ApiServer.Refused("请选择助力类型");
        }
        JsonArray assists = entry.getAsJsonArray("Assists");
        if (find(assists, "User_id", userId) != null) {
            throw new ApiServer.Refused("您已为该作品助力过");
        }
        JsonObject assist = new JsonObject();
        assist.addProperty("User_id", userId);
        assist.addProperty("Assist_id", r.get("Assist_id"));
        assists.add(assist);
        return null;
    }

    /** An unpaid reward order for the entry. */
    private Object reward(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(user(r), "User_id");
        JsonObject entry = entry(r.get("User_match_id"));
        java.math.BigDecimal money;
        try {
            money = new java.math.BigDecimal(r.get("Reward_money"));
        } catch (NumberFormatException e) {
            money = java.math.BigDecimal.ZERO;
        }
        if (money.signum() <= 0) {
            throw new ApiServer.Refused("请输入正确的打赏金额");
        }
        JsonArray rewards = hht.getAsJsonArray("rewards");
        JsonObject reward = new JsonObject();
        reward.addProperty("Reward_order", "RW" + nextId(rewards, "Reward_order"));
        reward.addProperty("User_match_id", str(entry, "User_match_id"));
        reward.addProperty("User_id", userId);
        reward.addProperty("Reward_money", money.stripTrailingZeros().toPlainString());
        reward.addProperty("Order_status", "1");
        rewards.add(reward);
        return copy(reward, "Reward_order", "Reward_money");
    }

    /** The paid rewards of an entry with the givers' names and photos. */
    private List<JsonObject> paidRewards(JsonObject entry) {
        return all("rewards", rw -> str(rw, "User_match_id").equals(str(entry, "User_match_id")) && "2".equals(str(rw, "Order_status")))
                .stream().map(rw -> {
                    JsonObject o = copy(rw, "User_id", "Reward_money");
                    userFields(o, str(rw, "User_id"));
                    return o;
                }).collect(Collectors.toList());
    }

    /** The match's entries with a video, most assists of kind Assist_id first. */
    private Object ranking(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = match(r.get("Match_id"));
        String assistId = r.get("Assist_id");
        return array(entryVideos(str(match, "Match_id")).stream().map(e -> {
            JsonObject o = copy(e, "User_match_id");
            userFields(o, str(e, "User_id"));
            o.addProperty("User_name", str(e, "User_name"));
            o.addProperty("Project_name", projectName(match, e));
            o.addProperty("Number", String.valueOf(objects(e.getAsJsonArray("Assists")).stream().filter(a -> assistId.equals(str(a, "Assist_id"))).count()));
            return o;
        }).sorted(java.util.Comparator.comparingInt((JsonObject o) -> Integer.parseInt(str(o, "Number"))).reversed()));
    }

    /** The match's rules and the projects the user signed up for in it. */
    private Object myProjects(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(user(r), "User_id");
        JsonObject match = match(r.get("Match_id"));
        JsonObject o = new JsonObject();
        o.add("Match_des", copy(match, "Match_des"));
        o.add("Project_data", array(all("entries", e -> userId.equals(str(e, "User_id")) && str(e, "Match_id").equals(str(match, "Match_id")))
                .stream().map(e -> {
                    JsonObject p = copy(e, "Project_id", "User_name", "User_match_id", "Project_video");
                    p.addProperty("Project_name", projectName(match, e));
                    return p;
                })));
        return o;
    }

    /** A Qiniu upload token "AK:sign:base64url(putPolicy)"; the form upload at "/" takes only tokens issued here. */
    private Object videoToken(ApiServer.Request r) throws ApiServer.Refused {
        long deadline = now() + 3600;
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "honghuating");
        policy.addProperty("deadline", deadline);
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder();
        String encoded = base64.encodeToString(policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(uploadSecret, "HmacSHA1"));
            // This has Qiniu's AccessKey:EncodedSign:EncodedPutPolicy shape, but the access key is
            // fixed text. The HMAC-SHA1 key is the 20 random bytes drawn once in the constructor,
            // so Qiniu's own upload service would not accept the token. Because that key is drawn
            // anew each time the object is built, the token can only be checked against
            // uploadTokens in this server, within its one-hour deadline.
            String token = "hht-stand-in:" + base64.encodeToString(mac.doFinal(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8))) + ":" + encoded;
            server.uploadTokens.put(token, deadline);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return o;
        } catch (java.security.GeneralSecurityException e) {
            throw new ApiServer.Refused(e.toString());
        }
    }

    /** Puts the uploaded video on the user's entry for Project_id; the entry then shows in the match's lists. */
    private Object submitVideo(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(user(r), "User_id");
        if (r.get("Video_path").isEmpty()) {
            throw new ApiServer.Refused("请上传参赛视频");
        }
        List<JsonObject> mine = all("entries", e -> userId.equals(str(e, "User_id")) && r.get("Project_id").equals(str(e, "Project_id")));
        if (mine.isEmpty()) {
            throw new ApiServer.Refused("您未报名该项目");
        }
        JsonObject entry = mine.get(mine.size() - 1);
        if ("3".equals(str(match(str(entry, "Match_id")), "Match_state"))) {
            throw new ApiServer.Refused("该赛事已结束");
        }
        entry.addProperty("Project_video", r.get("Video_path"));
        entry.addProperty("Video_img", r.get("Video_path"));
        return null;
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
            c.add(key, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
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
