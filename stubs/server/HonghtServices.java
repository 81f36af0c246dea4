/* Part of the backend stand-in (see ApiServer): the calls of com.renroria.honght's RequestApi that no HHT service code serves.
 * They read the records of the "hht" section (banners, columns, news, comments, matches, entries, people, users, areas) under
 * honght's key names, and keep in the "honght" section only what HHT has no counterpart for: the courses of the people, who
 * studies with whom, how often a person's page was viewed, and the sex filter of the match area. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class HonghtServices {

    private static final String[] PERSON = {"Person_id", "Person_name", "Person_desc", "Person_img"};

    private final ApiServer server;
    private final JsonObject hht;
    private final JsonObject ht;

    private HonghtServices(ApiServer server) {
        this.server = server;
        hht = server.state.getAsJsonObject("hht");
        ht = server.state.getAsJsonObject("honght");
    }

    static void register(ApiServer server) {
        HonghtServices s = new HonghtServices(server);
        server.register("HT_HOME", r -> s.home());
        server.register("HT_MATCH_DETAIL", s::matchDetail);
        server.register("HT_PROJECT_LIST", s::projectList);
        server.register("HT_COURT_SCREEN", s::courtScreen);
        server.register("HT_MY_MATCH", s::myMatches);
        server.register("HT_CULTURE_LIST", r -> {
            s.one(s.hht, "columns", "Column_id", r.get("Column_id"), "没有该栏目");
            return s.hht.get("culture").deepCopy();
        });
        server.register("HT_COLUMN_PERSON_LIST", r -> array(s.columnPeople(r.get("Column_id")).stream()
                .map(p -> s.person(p, s.views(p)))));
        server.register("HT_COLUMN_PERSON_DESC", s::personDesc);
        server.register("HT_PERSON_COURSE_LIST", s::personCourses);
        server.register("HT_STUDY_COURSE", s::study);
    }

    // ---- 首页、赛事 ----

    /** Banners, columns and articles (with their read and comment counts) under HomeBean's keys. */
    private Object home() {
        JsonObject o = new JsonObject();
        o.add("banner", hht.get("banners").deepCopy());
        o.add("column", array(list(hht, "columns", c -> true).stream().map(c -> copy(c, "Column_id", "Column_name", "Column_img", "Column_sort"))));
        o.add("message", array(list(hht, "news", n -> "1".equals(str(n, "Message_type"))).stream().map(n -> {
            JsonObject m = copy(n, "Message_id", "Message_title", "Message_dec", "Message_img");
            String count = String.valueOf(list(hht, "comments", c -> "2".equals(str(c, "Type")) && str(c, "Target_id").equals(str(n, "Message_id"))).size());
            m.addProperty("Message_answer", HhtServices.reads(n));
            m.addProperty("Message_comment", count);
            return m;
        })));
        return o;
    }

    private Object matchDetail(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = one(hht, "matches", "Match_id", r.get("Match_id"), "没有该赛事");
        JsonObject o = copy(match, "Match_id", "Match_title", "Match_img", "Match_des", "Match_state", "Column_id", "Match_start_time", "Match_end_time");
        o.add("Project_message", array(entries(match).map(e -> entry(match, e))));
        return o;
    }

    /** The match's entries with a video: Is_all "N" the most liked first, "Y" in sign-up order; each filter is a comma list of
     * ids (blank: any) of the age group (see ageGroups), the sex and a project (any level above the entry's own). */
    private Object projectList(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = one(hht, "matches", "Match_id", r.get("Match_id"), "没有该赛事");
        Stream<JsonObject> entries = entries(match).filter(e -> any(r.get("Age_data"), ageGroups(match, e)) && any(r.get("Sex_data"), List.of(str(e, "Sex")))
                && any(r.get("Project_data"), projectPath(match, str(e, "Project_id")).stream().map(p -> str(p, "Project_id")).collect(Collectors.toList())));
        if ("N".equals(r.get("Is_all"))) {
            entries = entries.sorted(Comparator.comparingInt((JsonObject e) -> e.getAsJsonArray("Likes").size()).reversed());
        }
        return array(entries.map(e -> entry(match, e)));
    }

    /** The filters of the match area: its age groups, the sexes and its first-level projects. */
    private Object courtScreen(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject match = one(hht, "matches", "Match_id", r.get("Match_id"), "没有该赛事");
        JsonObject o = new JsonObject();
        o.add("age_data", match.get("Ages").deepCopy());
        o.add("sex_data", ht.get("sexes").deepCopy());
        o.add("project_data", array(objects(match.getAsJsonArray("Projects")).stream().filter(p -> "1".equals(str(p, "Type")))
                .map(p -> copy(p, "Project_id", "Project_name"))));
        return o;
    }

    /** 我的赛事: the user's entries, State "1" (已参赛) those with a run video, "2" the others; each as its match's row. */
    private Object myMatches(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(one(hht, "users", "User_id", r.get("User_id"), "请先登录"), "User_id");
        boolean ran = "1".equals(r.get("State"));
        return array(list(hht, "entries", e -> userId.equals(str(e, "User_id")) && str(e, "Project_video").isEmpty() != ran).stream().map(e -> {
            JsonObject match = find(hht.getAsJsonArray("matches"), "Match_id", str(e, "Match_id"));
            JsonObject o = copy(match, "Match_id", "Match_title", "Match_img", "Match_state", "Match_start_time", "Match_end_time");
            o.addProperty("Match_user", String.valueOf(list(hht, "entries", x -> str(x, "Match_id").equals(str(match, "Match_id"))).size()));
            o.addProperty("User_match_id", str(e, "User_match_id"));
            return o;
        }));
    }

    private Stream<JsonObject> entries(JsonObject match) {
        return list(hht, "entries", e -> str(e, "Match_id").equals(str(match, "Match_id")) && !str(e, "Project_video").isEmpty()).stream();
    }

    /** An entry with its project's name, its likes and its area's names. */
    private JsonObject entry(JsonObject match, JsonObject e) {
        JsonObject o = copy(e, "User_match_id", "User_name", "Project_id", "Project_video", "Video_img");
        List<JsonObject> path = projectPath(match, str(e, "Project_id"));
        o.addProperty("Project_name", path.isEmpty() ? "" : str(path.get(0), "Project_name"));
        o.addProperty("Help_num", String.valueOf(e.getAsJsonArray("Likes").size()));
        StringBuilder area = new StringBuilder();
        for (String key : new String[]{"Address_province", "Address_city", "Address_area"}) {
            String name = server.areaName(str(e, key));
            o.addProperty(key, name);
            area.append(name);
        }
        o.addProperty("Project_area", area.toString());
        return o;
    }

    /** A project and the projects above it, the project first. */
    private static List<JsonObject> projectPath(JsonObject match, String projectId) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject p = find(match.getAsJsonArray("Projects"), "Project_id", projectId); p != null;
             p = find(match.getAsJsonArray("Projects"), "Project_id", str(p, "Parent_id"))) {
            path.add(p);
        }
        return path;
    }

    /** The ids of the match's age groups that the entry is in: the one its sign-up chose (Age_year), or, where it chose none,
     * those whose years (e.g. "2008-2010年") hold its birth year (Birth_id); a group without years (不限) takes every entry. */
    private static List<String> ageGroups(JsonObject match, JsonObject e) {
        List<Integer> born = years(str(e, "Birth_id"));
        return objects(match.getAsJsonArray("Ages")).stream().filter(a -> {
            List<Integer> years = years(str(a, "Age_year"));
            return years.isEmpty() || (str(e, "Age_year").isEmpty()
                    ? !born.isEmpty() && years.get(0) <= born.get(0) && born.get(0) <= years.get(years.size() - 1)
                    : str(a, "Age_id").equals(str(e, "Age_year")));
        }).map(a -> str(a, "Age_id")).collect(Collectors.toList());
    }

    /** The four-digit years in the text, in order. */
    private static List<Integer> years(String text) {
        return Pattern.compile("\\d{4}").matcher(text).results().map(m -> Integer.valueOf(m.group())).collect(Collectors.toList());
    }

    /** Whether the filter (a comma list; blank: anything) holds one of the values. */
    private static boolean any(String filter, List<String> values) {
        return filter.isEmpty() || Arrays.stream(filter.split("\\s*,\\s*")).anyMatch(values::contains);
    }

    // ---- 名家、课程、学习 ----

    /** The people who have a course in the column (blank: in any column). */
    private List<JsonObject> columnPeople(String columnId) {
        return list(hht, "people", p -> !courses(str(p, "Person_id"), columnId).isEmpty());
    }

    private List<JsonObject> courses(String personId, String columnId) {
        return list(ht, "courses", c -> personId.equals(str(c, "Person_id")) && (columnId.isEmpty() || columnId.equals(str(c, "Column_id"))));
    }

    private JsonObject person(JsonObject p, int seen) {
        JsonObject o = copy(p, PERSON);
        o.addProperty("Seen_num", String.valueOf(seen));
        return o;
    }

    private int views(JsonObject p) {
        JsonElement views = ht.getAsJsonObject("views").get(str(p, "Person_id"));
        return views == null ? 0 : views.getAsInt();
    }

    /** A person with the courses in the column; counts one view. */
    private Object personDesc(ApiServer.Request r) throws ApiServer.Refused {
        JsonObject p = one(hht, "people", "Person_id", r.get("Person_id"), "没有该名家");
        int seen = views(p) + 1;
        ht.getAsJsonObject("views").addProperty(str(p, "Person_id"), seen);
        JsonObject o = person(p, seen);
        o.addProperty("Column_id", r.get("Column_id"));
        o.add("Course_message", array(courses(str(p, "Person_id"), r.get("Column_id")).stream().map(JsonObject::deepCopy)));
        return o;
    }

    /** The user starts studying with the person. */
    private Object study(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(one(hht, "users", "User_id", r.get("User_id"), "请先登录"), "User_id");
        String personId = str(one(hht, "people", "Person_id", r.get("Person_id"), "没有该名家"), "Person_id");
        if (list(ht, "studies", s -> userId.equals(str(s, "User_id")) && personId.equals(str(s, "Person_id"))).isEmpty()) {
            JsonObject s = new JsonObject();
            s.addProperty("User_id", userId);
            s.addProperty("Person_id", personId);
            ht.getAsJsonArray("studies").add(s);
        }
        return null;
    }

    /** The column's people the user studies with (my_course) and the others (groom_course), with their numbers of learners. */
    private Object personCourses(ApiServer.Request r) throws ApiServer.Refused {
        String userId = str(one(hht, "users", "User_id", r.get("User_id"), "请先登录"), "User_id");
        JsonArray mine = new JsonArray(), groom = new JsonArray();
        for (JsonObject p : columnPeople(r.get("Column_id"))) {
            List<JsonObject> learners = list(ht, "studies", s -> str(p, "Person_id").equals(str(s, "Person_id")));
            (learners.stream().anyMatch(s -> userId.equals(str(s, "User_id"))) ? mine : groom).add(person(p, learners.size()));
        }
        JsonObject o = new JsonObject();
        o.add("my_course", mine);
        o.add("groom_course", groom);
        return o;
    }

    // ---- 查找 ----

    private static List<JsonObject> list(JsonObject section, String name, Predicate<JsonObject> filter) {
        return objects(section.getAsJsonArray(name)).stream().filter(filter).collect(Collectors.toList());
    }

    /** The record of the list whose key has the value; refuses with the message when there is none. */
    private static JsonObject one(JsonObject section, String name, String key, String value, String missing) throws ApiServer.Refused {
        JsonObject o = find(section.getAsJsonArray(name), key, value);
        if (o == null) {
            throw new ApiServer.Refused(missing);
        }
        return o;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        return value.isEmpty() ? null : objects(array).stream().filter(o -> value.equals(str(o, key))).findFirst().orElse(null);
    }

    private static List<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject copy(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            copy.addProperty(key, str(o, key));
        }
        return copy;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
