// Part of the replacement of the app API (AppBackendServer): parking lots, the KingWay travel data service (gas
// stations, road traffic and CCTV, weather, attractions with comments and favourites, tour plans and the member's
// planner tours), the planner's one-time token and travel groups (PublicParkingLotListService,
// PublicParkingLotService, KingWayApi, OneTimeTokenApi, TravelTeamApi). The outside data comes from travel_seed.json
// (and the weather rows of seed.json); what members send (comments, favourites, tours, groups) is kept in memory.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import stubserver.app.AppBackendServer.ApiError;
import stubserver.app.AppBackendServer.Auth;
import stubserver.app.AppBackendServer.Req;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.app.AppBackendServer.str;

final class TravelEndpoints implements AppBackendServer.Endpoints {

    private static final int PER_PAGE = 10;
    private static final String KW = "v1/web/kingWay/";
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private AppBackendServer s;

    @Override
    public void register(AppBackendServer server) {
        s = server;
        JsonObject seed = loadSeed();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                s.insert(table.getKey(), row.getAsJsonObject());
            }
        }
        s.register("GET", "v1/web/publicParkingLot", Auth.OPTIONAL, r -> lots(s.rows("public_parking_lots", p -> true)));
        s.register("GET", KW + "ParkingLBS", Auth.OPTIONAL, r -> data(nearest("parking_lots", r, "lat", "lon")));
        s.register("GET", KW + "GasStation", Auth.OPTIONAL, r -> data(nearest("gas_stations", r, null, null)
                .stream().map(g -> without(g, "annotations")).collect(Collectors.toList())));
        s.register("GET", KW + "GasAnnotation", Auth.OPTIONAL, this::gasAnnotations);
        s.register("GET", KW + "KMPTNode", Auth.OPTIONAL, r -> roadNodes(r, false));
        s.register("GET", KW + "KMPTNodeCity", Auth.OPTIONAL, r -> roadNodes(r, true));
        s.register("GET", KW + "KMPTCCTV", Auth.OPTIONAL, r -> cctvs(r, false));
        s.register("GET", KW + "KMPTCCTVCity", Auth.OPTIONAL, r -> cctvs(r, true));
        s.register("GET", KW + "Weather/{id}", Auth.OPTIONAL, r -> data(found(s.table("weather").get(r.intParam("id")))));
        s.register("GET", KW + "Weather7Days", Auth.OPTIONAL, r -> weekOf(nearest("weather", r, "lat", "lon").get(0)));
        s.register("GET", KW + "Weather7Days/{id}", Auth.OPTIONAL, r -> weekOf(found(s.table("weather").get(r.intParam("id")))));
        s.register("GET", KW + "FunPlayPOI", Auth.OPTIONAL, r -> data(nearest("pois", r, "lat", "lon").stream()
                .map(p -> poi(p, r)).collect(Collectors.toList())));
        s.register("GET", KW + "FunPlayPOIByUks", Auth.OPTIONAL, this::poisByUks);
        s.register("GET", KW + "POIRichContent", Auth.OPTIONAL, this::poiDetail);
        s.register("GET", KW + "POIPhoto", Auth.OPTIONAL, r -> data(photos(poiByUk(r.query("ukcode")))));
        s.register("GET", "v1/web/funPlay/kingWay/comment", Auth.OPTIONAL, this::poiComments);
        s.register("GET", KW + "UserComment", Auth.USER, this::userComments);
        s.register("POST", KW + "UserComment", Auth.USER, r -> saveComment(r, false));
        s.register("PUT", KW + "UserComment", Auth.USER, r -> saveComment(r, true));
        s.register("GET", KW + "UserFavorite", Auth.USER, this::favorites);
        s.register("POST", KW + "UserFavorite", Auth.USER, this::addFavorite);
        s.register("DELETE", KW + "UserFavorite", Auth.USER, this::deleteFavorite);
        s.register("GET", KW + "TravelPlan", Auth.OPTIONAL, r -> data(s.rows("travel_plans", p -> true).stream()
                .map(p -> without(p, "pois")).collect(Collectors.toList())));
        s.register("GET", KW + "PlanDetail", Auth.OPTIONAL, r -> data(plan(r.query("planid"))));
        s.register("GET", KW + "UserTravel", Auth.USER, this::userTours);
        s.register("GET", KW + "UserTravel/{id}/view", Auth.USER, this::userTourDetail);
        s.register("POST", KW + "UserTravel", Auth.USER, this::addUserTour);
        s.register("GET", "v1/web/onePass/getToken", Auth.USER, this::oneTimeToken);
        s.register("GET", "v1/web/travelTeam", Auth.USER, r -> data(s.rows("travel_team_members",
                m -> m.get("user_id").getAsInt() == r.userId()).stream()
                .map(m -> group(s.table("travel_teams").get(m.get("team_id").getAsInt()))).collect(Collectors.toList())));
        s.register("POST", "v1/web/travelTeam/create", Auth.USER, this::createGroup);
        s.register("POST", "v1/web/travelTeam/join", Auth.USER, this::joinGroup);
        s.register("GET", "v1/web/travelTeam/team", Auth.USER, r -> data(group(findGroup(r.query("teamId"), r.query("code")))));
        s.register("PUT", "v1/web/travelTeam/rename", Auth.USER, this::renameGroup);
        s.register("PUT", "v1/web/travelTeam/travel", Auth.USER, this::setGroupTravel);
        s.register("DELETE", "v1/web/travelTeam/{teamId}", Auth.USER, this::deleteGroup);
        s.register("GET", "v1/web/travelTeam/{teamId}/members", Auth.USER, r -> data(members(myGroup(r).get("id").getAsInt())));
        s.register("DELETE", "v1/web/travelTeam/{teamId}/member/{memberId}", Auth.USER, this::removeMember);
    }

    // ---- parking, gas, traffic, weather ----

    private static JsonObject lots(List<JsonObject> rows) {
        JsonObject out = new JsonObject();
        out.add("lots", array(rows));
        return out;
    }

    /** Rows sorted by distance from the query's lat/lon (rows carry lat and lon, or location "lat,lon"). */
    private List<JsonObject> nearest(String table, Req r, String latField, String lonField) throws ApiError {
        Double lat = r.doubleQuery("lat"), lon = r.doubleQuery("lon");
        List<JsonObject> rows = s.rows(table, x -> true);
        if (lat != null && lon != null) {
            rows.sort(Comparator.comparingDouble(x -> {
                double[] at = latField == null ? Arrays.stream(str(x, "location").split(","))
                        .mapToDouble(Double::parseDouble).toArray()
                        : new double[]{Double.parseDouble(str(x, latField)), Double.parseDouble(str(x, lonField))};
                return Math.pow(at[0] - lat, 2) + Math.pow(at[1] - lon, 2);
            }));
        }
        return rows;
    }

    /** GasStationAnnotationResponse: one annotation per code asked for, in the order asked. */
    private Object gasAnnotations(Req r) {
        JsonArray out = new JsonArray();
        for (String code : split(r.query("ukcodes"))) {
            JsonObject station = s.rows("gas_stations", g -> code.equals(str(g, "UKCode"))).stream().findFirst().orElse(null);
            JsonObject annotation = new JsonObject();
            annotation.add("data", station == null ? new JsonArray() : station.get("annotations"));
            out.add(annotation);
        }
        return data(out);
    }

    private Object roadNodes(Req r, boolean city) throws ApiError {
        int road = r.intQuery("KMPTRoadID", -1);
        return data(s.rows("road_nodes", n -> n.get("road_id").getAsInt() == road && n.get("city").getAsBoolean() == city));
    }

    private Object cctvs(Req r, boolean city) throws ApiError {
        int node = r.intQuery("KMPTNodeID", -1);
        return data(s.rows("cctvs", c -> c.get("node_id").getAsInt() == node && c.get("city").getAsBoolean() == city));
    }

    private Object weekOf(JsonObject place) throws ApiError {
        int id = place.get("id").getAsInt();
        return data(found(s.rows("weather_7days", w -> w.get("weather_id").getAsInt() == id).stream().findFirst().orElse(null)));
    }

    // ---- attractions ----

    private JsonObject poiByUk(String ukcode) throws ApiError {
        return found(s.rows("pois", p -> Objects.equals(ukcode, str(p, "ukcode"))).stream().findFirst().orElse(null));
    }

    private JsonObject poiById(String poiId) throws ApiError {
        return found(s.rows("pois", p -> Objects.equals(poiId, str(p, "poiid"))).stream().findFirst().orElse(null));
    }

    /** An Attraction as the list shows it, with isCollected for a signed-in member. */
    private JsonObject poi(JsonObject p, Req r) {
        JsonObject out = without(without(without(p, "detail"), "photos"), "id");
        out.addProperty("isCollected", r.user() != null && isFavorite(r.userId(), str(p, "poiid")));
        return out;
    }

    private Object poisByUks(Req r) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (String uk : split(r.query("uks"))) {
            out.add(poi(poiByUk(uk), r));
        }
        return data(out);
    }

    private static JsonObject photos(JsonObject p) {
        JsonObject photo = new JsonObject();
        photo.addProperty("max", p.getAsJsonArray("photos").size());
        photo.add("photo_datas", p.get("photos"));
        return photo;
    }

    /** AttractionDetailResponse: the attraction, its detail and photos, and its latest comments as reviews. */
    private Object poiDetail(Req r) throws ApiError {
        JsonObject p = poiByUk(r.query("ukcode"));
        List<JsonObject> comments = commentsOn(str(p, "poiid"));
        JsonArray reviews = new JsonArray();
        for (JsonObject c : comments) {
            JsonObject review = new JsonObject();
            review.addProperty("name", str(c, "userName"));
            review.addProperty("photo", str(c, "userPhoto"));
            review.addProperty("time", str(c, "date"));
            review.addProperty("content", str(c, "content"));
            reviews.add(review);
        }
        JsonObject review = new JsonObject();
        review.addProperty("max", reviews.size());
        review.add("reviews_datas", reviews);
        JsonObject out = new JsonObject();
        out.add("poiInfo", poi(p, r));
        out.add("poiDetail", p.get("detail"));
        out.add("poiPhotos", photos(p));
        out.add("poiReviews", review);
        return data(out);
    }

    private List<JsonObject> commentsOn(String poiId) {
        List<JsonObject> rows = s.rows("poi_comments", c -> poiId.equals(str(c, "poi_id")));
        rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return rows.stream().map(TravelEndpoints::comment).collect(Collectors.toList());
    }

    /** UserAttractionComment from a stored comment. */
    private static JsonObject comment(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(c, "poi_id"));
        out.addProperty("content", str(c, "content"));
        out.add("level", c.get("level"));
        out.addProperty("date", str(c, "updated_at"));
        out.addProperty("author", str(c, "userName"));
        out.addProperty("userName", str(c, "userName"));
        out.addProperty("userPhoto", str(c, "userPhoto"));
        out.add("carguruUserId", c.get("user_id"));
        return out;
    }

    private Object poiComments(Req r) throws ApiError {
        JsonObject p = poiByUk(r.query("ukcode"));
        return paged(commentsOn(str(p, "poiid")), r.intQuery("page_index", 1), r.intQuery("page_row", PER_PAGE));
    }

    private Object userComments(Req r) throws ApiError {
        String poiId = r.query("poiId");
        return paged(s.rows("poi_comments", c -> c.get("user_id").getAsInt() == r.userId()
                        && (poiId == null || poiId.equals(str(c, "poi_id")))).stream()
                .map(TravelEndpoints::comment).collect(Collectors.toList()), r.intQuery("currentPage", 1), PER_PAGE);
    }

    /** PostCommentRequest: one rated comment per member and attraction; PUT changes the member's own. */
    private Object saveComment(Req r, boolean update) throws ApiError {
        JsonObject body = r.body();
        String poiId = str(body, "id"), content = str(body, "content");
        poiById(poiId);
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(400, "content required");
        }
        JsonObject mine = s.rows("poi_comments", c -> c.get("user_id").getAsInt() == r.userId()
                && poiId.equals(str(c, "poi_id"))).stream().findFirst().orElse(null);
        if (update != (mine != null)) {
            throw new ApiError(update ? 404 : 400, update ? "Not found" : "comment exists");
        }
        JsonObject c = update ? mine : new JsonObject();
        c.addProperty("user_id", r.userId());
        c.addProperty("poi_id", poiId);
        c.addProperty("content", content);
        c.add("level", body.get("level"));
        c.addProperty("userName", str(r.user(), "name"));
        c.addProperty("userPhoto", str(r.user(), "photo"));
        c.addProperty("updated_at", AppBackendServer.nowText());
        if (!update) {
            s.insert("poi_comments", c);
        }
        return null;
    }

    private boolean isFavorite(int userId, String poiId) {
        return !s.rows("poi_favorites", f -> f.get("user_id").getAsInt() == userId && Objects.equals(poiId, str(f, "poi_id"))).isEmpty();
    }

    private Object favorites(Req r) throws ApiError {
        String poiId = r.query("poiId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.rows("poi_favorites", f -> f.get("user_id").getAsInt() == r.userId()
                && (poiId == null || poiId.isEmpty() || poiId.equals(str(f, "poi_id"))))) {
            JsonObject p = poiById(str(f, "poi_id"));
            JsonObject fav = new JsonObject();
            fav.add("id", p.get("poiid"));
            fav.add("ukcode", p.get("ukcode"));
            fav.add("name", p.get("name"));
            fav.add("coverImage", p.get("picurl"));
            fav.addProperty("level", Math.round(p.get("level").getAsDouble()));
            fav.addProperty("commentCount", commentsOn(str(p, "poiid")).size());
            fav.add("address", p.get("address"));
            fav.addProperty("updateDate", str(f, "created_at"));
            out.add(fav);
        }
        return paged(out, r.intQuery("currentPage", 1), PER_PAGE);
    }

    private Object addFavorite(Req r) throws ApiError {
        String poiId = r.str("poiId");
        poiById(poiId);
        if (!isFavorite(r.userId(), poiId)) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.userId());
            f.addProperty("poi_id", poiId);
            s.insert("poi_favorites", f);
        }
        return null;
    }

    private Object deleteFavorite(Req r) throws ApiError {
        String poiId = r.str("poiId");
        s.rows("poi_favorites", f -> f.get("user_id").getAsInt() == r.userId() && Objects.equals(poiId, str(f, "poi_id")))
                .forEach(f -> s.table("poi_favorites").remove(f.get("id").getAsInt()));
        return null;
    }

    // ---- tours ----

    private JsonObject plan(String planId) throws ApiError {
        return found(s.rows("travel_plans", p -> Objects.equals(planId, str(p, "planid"))).stream().findFirst().orElse(null));
    }

    private Object userTours(Req r) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.rows("user_travels", t -> t.get("user_id").getAsInt() == r.userId())) {
            JsonObject p = plan(str(t, "plan_id"));
            JsonObject tour = new JsonObject();
            tour.addProperty("id", String.valueOf(t.get("id").getAsInt()));
            tour.add("name", p.get("name"));
            tour.add("coverimage", p.get("planimageurl"));
            tour.addProperty("count", p.getAsJsonArray("pois").size());
            tour.addProperty("shelvesState", false);
            tour.addProperty("updateDate", str(t, "updated_at"));
            tour.add("day", p.get("plandays"));
            tour.add("copysum", p.get("copies"));
            out.add(tour);
        }
        return paged(out, r.intQuery("currentPage", 1), PER_PAGE);
    }

    /** PrivateTourPackageDetail: the member's copy of a plan, its points grouped by day. */
    private Object userTourDetail(Req r) throws ApiError {
        JsonObject t = found(s.table("user_travels").get(r.intParam("id")));
        if (t.get("user_id").getAsInt() != r.userId()) {
            throw new ApiError(404, "Not found");
        }
        JsonObject p = plan(str(t, "plan_id"));
        Map<Integer, JsonArray> days = new HashMap<>();
        for (JsonElement e : p.getAsJsonArray("pois")) {
            JsonObject poi = e.getAsJsonObject();
            JsonObject stroke = new JsonObject();
            stroke.add("id", poi.get("ukcode"));
            stroke.add("name", poi.get("poiname"));
            stroke.add("coverImage", poi.get("poiimage"));
            stroke.add("address", poi.get("address"));
            stroke.add("content", poi.get("intro"));
            stroke.add("ukcode", poi.get("ukcode"));
            days.computeIfAbsent(poi.get("day").getAsInt(), d -> new JsonArray()).add(stroke);
        }
        JsonArray detail = new JsonArray();
        days.keySet().stream().sorted().forEach(d -> {
            JsonObject day = new JsonObject();
            day.addProperty("tripDay", d);
            day.add("stroke", days.get(d));
            detail.add(day);
        });
        JsonObject out = new JsonObject();
        out.add("coverImage", p.get("planimageurl"));
        out.add("title", p.get("name"));
        out.add("content", p.get("desc"));
        out.add("areaName", p.get("area"));
        out.add("day", p.get("plandays"));
        out.add("copySum", p.get("copies"));
        out.addProperty("date", str(t, "created_at"));
        out.add("detail", detail);
        return data(out);
    }

    /** AddUserTourRequest: copies a public plan into the member's tours, once. */
    private Object addUserTour(Req r) throws ApiError {
        JsonObject p = plan(r.str("id"));
        String planId = str(p, "planid");
        if (s.rows("user_travels", t -> t.get("user_id").getAsInt() == r.userId() && planId.equals(str(t, "plan_id"))).isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", r.userId());
            t.addProperty("plan_id", planId);
            s.insert("user_travels", t);
            p.addProperty("copies", p.get("copies").getAsInt() + 1);
        }
        return null;
    }

    private Object oneTimeToken(Req r) {
        JsonObject token = new JsonObject();
        token.addProperty("user_id", r.userId());
        token.addProperty("token", code(24));
        s.insert("one_time_tokens", token);
        return data(str(token, "token"));
    }

    // ---- travel groups ----

    /** The form fields of a form-encoded body. */
    private static Map<String, String> form(Req r) {
        Map<String, String> out = new HashMap<>();
        for (String pair : new String(r.raw, UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(AppBackendServer.decode(pair.substring(0, eq)),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return out;
    }

    private String code(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        return sb.toString();
    }

    private List<JsonObject> members(int teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.rows("travel_team_members", m -> m.get("team_id").getAsInt() == teamId)) {
            JsonObject member = m.deepCopy();
            member.add("user", s.table("users").get(m.get("user_id").getAsInt()));
            out.add(member);
        }
        return out;
    }

    /** A TravelGroup with its members. */
    private JsonObject group(JsonObject team) {
        JsonObject out = team.deepCopy();
        out.add("members", array(members(team.get("id").getAsInt())));
        return out;
    }

    private JsonObject findGroup(String teamId, String code) throws ApiError {
        JsonObject team = s.rows("travel_teams", t -> (teamId == null || teamId.equals(str(t, "id")))
                && (code == null || code.equalsIgnoreCase(str(t, "code")))).stream()
                .filter(t -> teamId != null || code != null).findFirst().orElse(null);
        if (team == null) {
            throw new ApiError(400, "team not found.");
        }
        return team;
    }

    private boolean findCode(String code) {
        return !s.rows("travel_teams", t -> code.equals(str(t, "code"))).isEmpty();
    }

    private JsonObject memberOf(int teamId, int userId) {
        return s.rows("travel_team_members", m -> m.get("team_id").getAsInt() == teamId
                && m.get("user_id").getAsInt() == userId).stream().findFirst().orElse(null);
    }

    /** The group of the path's teamId, if the member belongs to it. */
    private JsonObject myGroup(Req r) throws ApiError {
        JsonObject team = found(s.table("travel_teams").get(r.intParam("teamId")));
        found(memberOf(team.get("id").getAsInt(), r.userId()));
        return team;
    }

    private JsonObject addMember(int teamId, int userId, int leader) {
        JsonObject m = new JsonObject();
        m.addProperty("team_id", teamId);
        m.addProperty("user_id", userId);
        m.addProperty("leader", leader);
        s.insert("travel_team_members", m);
        JsonObject out = m.deepCopy();
        out.add("user", s.table("users").get(userId));
        return out;
    }

    private Object createGroup(Req r) throws ApiError {
        String name = form(r).get("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(400, "name required");
        }
        String code = code(6);
        while (findCode(code)) {
            code = code(6);
        }
        JsonObject team = new JsonObject();
        team.addProperty("name", name);
        team.addProperty("code", code);
        team.addProperty("url", s.baseUrl() + "v1/web/travelTeam?code=" + code);
        s.insert("travel_teams", team);
        addMember(team.get("id").getAsInt(), r.userId(), 1);
        return data(group(team));
    }

    private Object joinGroup(Req r) throws ApiError {
        Map<String, String> f = form(r);
        JsonObject team = findGroup(f.get("teamId"), f.get("code"));
        int teamId = team.get("id").getAsInt();
        if (memberOf(teamId, r.userId()) != null) {
            throw new ApiError(400, "Team member existed.");
        }
        return data(addMember(teamId, r.userId(), 0));
    }

    private JsonObject ledGroup(Map<String, String> f, Req r) throws ApiError {
        JsonObject team = findGroup(Objects.requireNonNullElse(f.get("teamId"), ""), null);
        JsonObject me = memberOf(team.get("id").getAsInt(), r.userId());
        if (me == null || me.get("leader").getAsInt() != 1) {
            throw new ApiError(403, "not the leader");
        }
        return team;
    }

    private Object renameGroup(Req r) throws ApiError {
        Map<String, String> f = form(r);
        JsonObject team = ledGroup(f, r);
        String name = f.get("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(400, "name required");
        }
        team.addProperty("name", name);
        return null;
    }

    private Object setGroupTravel(Req r) throws ApiError {
        Map<String, String> f = form(r);
        JsonObject team = ledGroup(f, r);
        team.addProperty("travel_id", f.get("travel_id"));
        team.addProperty("travel_type", Integer.valueOf(f.get("travel_type")));
        return null;
    }

    /** The leader dismisses the group; anyone else leaves it. */
    private Object deleteGroup(Req r) throws ApiError {
        JsonObject team = myGroup(r);
        int teamId = team.get("id").getAsInt();
        JsonObject me = memberOf(teamId, r.userId());
        if (me.get("leader").getAsInt() == 1) {
            members(teamId).forEach(m -> s.table("travel_team_members").remove(m.get("id").getAsInt()));
            s.table("travel_teams").remove(teamId);
        } else {
            s.table("travel_team_members").remove(me.get("id").getAsInt());
        }
        return null;
    }

    /** A member leaves, or the leader removes a member. */
    private Object removeMember(Req r) throws ApiError {
        JsonObject team = myGroup(r);
        JsonObject me = memberOf(team.get("id").getAsInt(), r.userId());
        JsonObject member = found(s.table("travel_team_members").get(r.intParam("memberId")));
        if (member.get("team_id").getAsInt() != team.get("id").getAsInt()) {
            throw new ApiError(404, "Not found");
        }
        if (member != me && me.get("leader").getAsInt() != 1) {
            throw new ApiError(403, "not the leader");
        }
        s.table("travel_team_members").remove(member.get("id").getAsInt());
        return null;
    }

    // ---- helpers ----

    private static JsonObject found(JsonObject row) throws ApiError {
        if (row == null) {
            throw new ApiError(404, "Not found");
        }
        return row;
    }

    private static JsonObject data(Object value) {
        return AppBackendServer.wrap(value);
    }

    /** {"data": {"result": [...], "paingPagination": {...}}}, the KingWay paging form. */
    private static JsonObject paged(List<JsonObject> rows, int page, int size) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", rows.size());
        pagination.addProperty("currentPage", page);
        pagination.addProperty("pageSize", size);
        JsonObject out = new JsonObject();
        out.add("result", array(rows.stream().skip((long) Math.max(page - 1, 0) * size).limit(size).collect(Collectors.toList())));
        out.add("paingPagination", pagination);
        return data(out);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject without(JsonObject row, String field) {
        JsonObject out = row.deepCopy();
        out.remove(field);
        return out;
    }

    private static List<String> split(String list) {
        return list == null || list.isEmpty() ? List.of() : Arrays.asList(list.split(","));
    }

    private static JsonObject loadSeed() {
        try (InputStream in = TravelEndpoints.class.getResourceAsStream("travel_seed.json") != null
                ? TravelEndpoints.class.getResourceAsStream("travel_seed.json")
                : Files.newInputStream(Path.of("stubs/server/stubserver/app/travel_seed.json"))) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("travel_seed.json", e);
        }
    }
}
