package net.calnero.selfcare.stub;

import static net.calnero.selfcare.stub.BackendStub.fail;
import static net.calnero.selfcare.stub.BackendStub.ok;
import static net.calnero.selfcare.stub.BackendStub.sessionExpired;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.calnero.selfcare.stub.BackendStub.Handler;
import net.calnero.selfcare.stub.BackendStub.Req;
import net.calnero.selfcare.stub.State.AppUser;
import net.calnero.selfcare.stub.State.Session;

/**
 * Videos (ContentManager2): the catalogue's "videos" (banners and rows of titles), and each
 * number's playlist of watch positions. Every call carries Access_token and Msisdn headers; the
 * number must be one the session may use.
 */
final class VideoApi {

    private final State st;

    VideoApi(State st) { this.st = st; }

    void register(Map<String, Handler> routes) {
        routes.put("ContentManager2/v1/fetchHomePage", this::homePage);
        routes.put("ContentManager2/v1/fetchViewAllByCategoryId", this::viewAll);
        routes.put("ContentManager2/v1/postUserPlaylist", this::post);
        routes.put("ContentManager2/v1/getUserPlaylist", this::playlist);
        routes.put("ContentManager2/v1/getUserPlaylistByContentId", this::byContentId);
    }

    /** The number of the Msisdn header, if the session of Access_token covers it. */
    private String msisdn(Req r) {
        Session s = AuthApi.session(st, r);
        AppUser u = st.user(State.msisdn(r.header("Msisdn")));
        if (u == null || !st.allows(s, u.userid)) throw sessionExpired();
        return u.msisdn;
    }

    private JsonObject videos() { return st.catalogue.getAsJsonObject("videos"); }

    private JsonObject homePage(Req r) {
        msisdn(r);
        JsonArray rows = new JsonArray();
        for (JsonElement e : videos().getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject sub = new JsonObject();
            sub.addProperty("subCategoryId", row.get("subCategoryId").getAsString());
            sub.addProperty("title", row.get("title").getAsString());
            sub.addProperty("showCount", row.get("showCount").getAsInt());
            sub.addProperty("totalCount", row.getAsJsonArray("content").size());
            sub.add("content3", row.getAsJsonArray("content"));
            rows.add(sub);
        }
        JsonObject category = new JsonObject();
        category.addProperty("categoryName", "Videos");
        category.add("banners", videos().getAsJsonArray("banners"));
        category.add("subCategories", rows);
        return reply(categories(category));
    }

    private JsonObject viewAll(Req r) {
        msisdn(r);
        String id = r.str("categoryId");
        for (JsonElement e : videos().getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            if (!row.get("subCategoryId").getAsString().equals(id)) continue;
            JsonObject category = new JsonObject();
            category.addProperty("subCategoryId", id);
            category.addProperty("subCategoryName", row.get("title").getAsString());
            category.addProperty("count", row.getAsJsonArray("content").size());
            category.add("contentList", row.getAsJsonArray("content"));
            return reply(categories(category));
        }
        throw fail("There are no videos in this category");
    }

    /** Saves the position of a title (one entry per number and title; the newest moves last). */
    private JsonObject post(Req r) {
        String m = msisdn(r);
        String id = r.str("contentId");
        if (id == null) throw fail("Please select a video");
        JsonObject entry = r.body.deepCopy();
        entry.addProperty("msisdn", m);
        entry.addProperty("lastModifiedDate", State.now());
        Map<String, JsonObject> list = st.playlists.computeIfAbsent(m, k -> new LinkedHashMap<>());
        list.remove(id);
        list.put(id, entry);
        return ok();
    }

    /** The number's playlist of one content type, the latest watched first. */
    private JsonObject playlist(Req r) {
        String m = msisdn(r);
        String type = r.str("contentType");
        List<JsonObject> entries = new ArrayList<>(st.playlists.getOrDefault(m, new LinkedHashMap<>()).values());
        JsonArray content = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (type == null || type.equals(entries.get(i).get("contentType").getAsString())) content.add(entries.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("msisdn", m);
        data.addProperty("appId", r.header("appid"));
        data.add("content", content);
        return reply(data);
    }

    /** The number's saved position of a title (none if never watched) and the title itself. */
    private JsonObject byContentId(Req r) {
        String m = msisdn(r);
        String id = r.str("contentId");
        JsonArray list = new JsonArray();
        for (JsonElement row : videos().getAsJsonArray("rows")) {
            for (JsonElement c : row.getAsJsonObject().getAsJsonArray("content")) {
                if (list.size() == 0 && c.getAsJsonObject().get("itemId").getAsString().equals(id)) list.add(c);
            }
        }
        if (list.size() == 0) throw fail("This video is no longer available");
        JsonObject data = new JsonObject();
        data.addProperty("msisdn", m);
        data.add("contentObject", st.playlists.getOrDefault(m, new LinkedHashMap<>()).get(id));
        data.add("contentList", list);
        return reply(data);
    }

    private static JsonObject categories(JsonObject category) {
        JsonArray list = new JsonArray();
        list.add(category);
        JsonObject data = new JsonObject();
        data.add("categories", list);
        return data;
    }

    private static JsonObject reply(JsonObject data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }
}
