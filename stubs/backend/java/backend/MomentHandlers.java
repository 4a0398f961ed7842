/*
 * Part of the stand-in for the app's backend (see BackendServer): the moments service (moment-mobile):
 * topics, the feed by topic or title, a moment's media flow, likes, favourites, shares, views, follows,
 * comments, publishing and deleting, a user's moments page and profile, follows/fans, merchant posts.
 * Data sections: momentTopics, moments (status 0 in review, 1 published; type 1 video, 2 images),
 * momentUsers; written: moments, momentUsers, momentLikes, momentFavorites, momentFollows,
 * momentComments, momentShares, momentViews. The moments tab's notices are rows of notices (HomeHandlers).
 */
package backend;

import static backend.BackendServer.DYNAMIC;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MomentHandlers implements Area {
    /** The all-topics tab of the feed. */
    private static final String ALL_TOPICS = "-999";

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", DYNAMIC, "momentTopic/getTopicList", req -> topics(true));
        server.on("GET", DYNAMIC, "momentTopic/getMomentTopicList", req -> topics(false));
        server.on("GET", DYNAMIC, "moment/getByTopicId", req -> req.page(feed(req).toList()));
        server.on("GET", DYNAMIC, "moment/getByIdAndType", this::flow);
        server.on("GET", DYNAMIC, "moment/getMomentByMerchantId", req -> req.page(feed(req).toList()));
        server.on("GET", DYNAMIC, "moment/getInfoByMerchantId", this::merchantStats);
        server.on("POST", DYNAMIC, "moment/saveData", this::publish);
        server.on("DELETE", DYNAMIC, "moment", this::delete);
        server.on("GET", DYNAMIC, "likeRecord/likeOrCancel", req -> toggle(req, "momentLikes", "momentId"));
        server.on("GET", DYNAMIC, "favoriteRecord/favoriteOrCancel", req -> toggle(req, "momentFavorites", "momentId"));
        server.on("GET", DYNAMIC, "followingRecord/followingOrCancel", req -> toggle(req, "momentFollows", "followingUserId"));
        server.on("GET", DYNAMIC, "shareRecord/add", req -> record(req, "momentShares"));
        server.on("GET", DYNAMIC, "viewRecord/add", req -> record(req, "momentViews"));
        server.on("GET", DYNAMIC, "followingRecord/list", this::follows);
        server.on("GET", DYNAMIC, "userMoment/getByUserId", this::profile);
        server.on("GET", DYNAMIC, "userMoment/getByTypeAndUserId", this::userMoments);
        server.on("GET", DYNAMIC, "userMoment/cancelFollowRedSpot", this::seenFans);
        server.on("PUT", DYNAMIC, "userMoment", this::updateProfile);
        server.on("GET", DYNAMIC, "comment/getCommentList", this::comments);
        server.on("GET", DYNAMIC, "comment/addNumber", req -> toggle(req, "momentCommentLikes", "commentId"));
        server.on("POST", DYNAMIC, "comment", this::comment);
    }

    // ---- topics and moments

    /** The feed's tabs lead with the all-topics tab; the publish picker has the topics alone. */
    private JsonArray topics(boolean withAll) {
        JsonArray out = new JsonArray();
        if (withAll) {
            JsonObject all = new JsonObject();
            all.addProperty("id", ALL_TOPICS);
            all.addProperty("name", "全部");
            out.add(all);
        }
        store.objects("momentTopics").stream().sorted(Comparator.comparingLong(t -> num(t, "orderNumber")))
                .forEach(t -> out.add(pick(t, "id", "name")));
        return out;
    }

    /** Published moments (newest first) matching the request's topic, author, title and merchant, as DynamicModel. */
    private Stream<JsonObject> feed(Request req) {
        String topic = req.param("topicId"), author = req.param("userId"), title = req.param("title"),
                merchant = "true".equals(req.param("isMerchant")) ? req.param("merchantId") : null;
        String viewer = viewer(req);
        return store.objects("moments").stream()
                .filter(m -> num(m, "status") == 1 || Objects.equals(viewer, Store.text(m, "userId")) && merchant != null)
                .filter(m -> topic == null || topic.equals(ALL_TOPICS) || topic.equals(Store.text(m, "topicId")))
                .filter(m -> author == null || author.equals(Store.text(m, "userId")))
                .filter(m -> title == null || Objects.toString(Store.text(m, "title"), "").contains(title.trim()))
                .filter(m -> merchant == null || merchant.equals(Store.text(m, "merchantId")))
                .sorted(Comparator.comparing((JsonObject m) -> Store.text(m, "createdTime")).reversed())
                .map(m -> moment(m, viewer));
    }

    /** A moment as the app's DynamicModel: author, topic, counts and the viewer's own marks. */
    private JsonObject moment(JsonObject m, String viewer) {
        JsonObject out = m.deepCopy();
        String id = Store.text(m, "id"), author = Store.text(m, "userId");
        JsonObject user = author(author);
        out.add("userName", user.get("userName"));
        out.add("avatar", user.get("avatar"));
        out.add("gender", user.get("gender"));
        JsonObject topic = store.find("momentTopics", "id", Store.text(m, "topicId"));
        out.addProperty("topicName", topic == null ? "" : Store.text(topic, "name"));
        out.addProperty("likeCount", count("momentLikes", "momentId", id));
        out.addProperty("favoriteCount", count("momentFavorites", "momentId", id));
        out.addProperty("commentCount", String.valueOf(count("momentComments", "momentId", id)));
        out.addProperty("sharedCount", String.valueOf(count("momentShares", "momentId", id)));
        out.addProperty("viewCount", String.valueOf(num(m, "baseViewCount") + count("momentViews", "momentId", id)));
        out.addProperty("isLiked", marked("momentLikes", "momentId", id, viewer));
        out.addProperty("isFavorited", marked("momentFavorites", "momentId", id, viewer));
        out.addProperty("isFollowed", marked("momentFollows", "followingUserId", author, viewer));
        out.addProperty("statusName", num(m, "status") == 1 ? "已发布" : "审核中");
        out.remove("baseViewCount");
        return out;
    }

    /** The moments of one media type from the opened one on, by the same filters as the feed. */
    private Object flow(Request req) {
        String first = req.required("momentId", "动态id不能为空");
        int type = req.intParam("type", 2);
        List<JsonObject> all = feed(req).filter(m -> num(m, "type") == type).collect(Collectors.toList());
        all.sort(Comparator.comparing(m -> !first.equals(Store.text(m, "id"))));
        return req.page(all);
    }

    private Object merchantStats(Request req) {
        String merchant = req.required("merchantId", "商户id不能为空");
        List<JsonObject> own = store.objects("moments").stream()
                .filter(m -> merchant.equals(Store.text(m, "merchantId"))).toList();
        JsonObject out = new JsonObject();
        out.addProperty("momentCount", own.stream().filter(m -> num(m, "status") == 1).count());
        out.addProperty("waitCount", own.stream().filter(m -> num(m, "status") == 0).count());
        out.addProperty("viewCount", own.stream().mapToLong(m -> num(moment(m, null), "viewCount")).sum());
        return out;
    }

    /** PublishDynamicRequest: a new moment, in review until approved. */
    private Object publish(Request req) {
        JsonObject user = store.user(req);
        String title = req.required("title", "标题不能为空");
        req.required("mediaUrl", "请上传图片或视频");
        String topics = req.required("topicIds", "请选择话题");
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(store.nextId("moments")));
        m.add("userId", user.get("id"));
        m.addProperty("topicId", topics.split(",")[0]);
        m.addProperty("title", title);
        m.addProperty("momentDesc", req.param("momentDesc"));
        int type = req.intParam("type", 2);
        m.addProperty("type", type);
        m.addProperty(type == 1 ? "videoUrls" : "imgUrls", req.param("mediaUrl"));
        m.addProperty("previewImage", req.param("previewImage"));
        m.addProperty("mediaCount", req.param("mediaCount"));
        m.addProperty("address", req.param("address"));
        m.addProperty("latitude", req.param("latitude"));
        m.addProperty("longitude", req.param("longitude"));
        m.addProperty("isMerchant", "true".equals(req.param("isMerchant")));
        m.addProperty("merchantId", req.param("merchantId"));
        m.addProperty("status", 0);
        m.addProperty("createdTime", store.nowText());
        store.list("moments").add(m);
        return null;
    }

    private Object delete(Request req) {
        JsonObject user = store.user(req);
        JsonObject m = store.find("moments", "id", req.required("id", "动态id不能为空"));
        if (m == null || !Objects.equals(Store.text(m, "userId"), Store.text(user, "id"))) {
            throw new ApiException(ApiException.NOT_FOUND, "动态不存在");
        }
        store.list("moments").remove(m);
        return null;
    }

    // ---- records

    /** Likes, favourites, follows and comment likes: a second call takes the mark back. */
    private Object toggle(Request req, String section, String field) {
        String user = Store.text(store.user(req), "id"), id = req.required("id", "id不能为空");
        JsonObject mine = store.objects(section).stream()
                .filter(r -> id.equals(Store.text(r, field)) && user.equals(Store.text(r, "userId"))).findFirst().orElse(null);
        if (mine != null) {
            store.list(section).remove(mine);
            return false;
        }
        store.list(section).add(row(field, id, user));
        return true;
    }

    /** Shares and views: one row per call (views from signed-out users too). */
    private Object record(Request req, String section) {
        String id = req.required("id", "id不能为空");
        store.list(section).add(row("momentId", id, section.equals("momentViews") ? viewer(req) : Store.text(store.user(req), "id")));
        return null;
    }

    private JsonObject row(String field, String id, String user) {
        JsonObject r = new JsonObject();
        r.addProperty(field, id);
        r.addProperty("userId", user);
        r.addProperty("createdTime", store.nowText());
        return r;
    }

    private long count(String section, String field, String value) {
        return store.objects(section).stream().filter(r -> Objects.equals(value, Store.text(r, field))).count();
    }

    private boolean marked(String section, String field, String value, String user) {
        return user != null && store.objects(section).stream()
                .anyMatch(r -> Objects.equals(value, Store.text(r, field)) && user.equals(Store.text(r, "userId")));
    }

    // ---- users

    /** The signed-in user's id, or null for a visitor. */
    private String viewer(Request req) {
        Store.Token t = store.token(req);
        return t == null ? null : t.userId();
    }

    /** A user's moments profile: their row in momentUsers over their account's name and avatar. */
    private JsonObject author(String userId) {
        JsonObject account = store.find("users", "id", userId);
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        if (account != null) {
            String nick = Store.text(account, "nickName");
            out.addProperty("userName", nick == null || nick.isEmpty() ? Store.text(account, "userName") : nick);
            out.add("avatar", account.get("avatar"));
            out.addProperty("gender", num(account, "gender") == 2 ? "女" : "男");
            out.add("cellphone", account.get("cellphone"));
        }
        JsonObject own = store.find("momentUsers", "userId", userId);
        if (own != null) {
            own.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        return out;
    }

    /** UserDynamicInfoModel: the profile, counts, the viewer's follow mark and the page's tabs. */
    private Object profile(Request req) {
        String userId = req.required("userId", "用户id不能为空"), viewer = viewer(req);
        if (store.find("users", "id", userId) == null) {
            throw new ApiException(ApiException.NOT_FOUND, "用户不存在");
        }
        JsonObject out = author(userId);
        Predicate<JsonObject> own = m -> userId.equals(Store.text(m, "userId"));
        out.addProperty("momentCount", String.valueOf(store.objects("moments").stream().filter(own).filter(m -> num(m, "status") == 1).count()));
        out.addProperty("inreviewCount", String.valueOf(store.objects("moments").stream().filter(own).filter(m -> num(m, "status") == 0).count()));
        out.addProperty("followingCount", String.valueOf(count("momentFollows", "userId", userId)));
        out.addProperty("followersCount", String.valueOf(count("momentFollows", "followingUserId", userId)));
        out.addProperty("likeCount", String.valueOf(store.objects("moments").stream().filter(own)
                .mapToLong(m -> count("momentLikes", "momentId", Store.text(m, "id"))).sum()));
        out.addProperty("isself", userId.equals(viewer));
        out.addProperty("isFollowed", marked("momentFollows", "followingUserId", userId, viewer));
        String seen = Store.text(out, "fansSeenTime");
        out.addProperty("newFollowFlag", userId.equals(viewer) && store.objects("momentFollows").stream()
                .anyMatch(f -> userId.equals(Store.text(f, "followingUserId"))
                        && (seen == null || seen.compareTo(Store.text(f, "createdTime")) < 0)));
        out.remove("fansSeenTime");
        JsonArray tabs = new JsonArray();
        for (String[] tab : userId.equals(viewer) ? new String[][] {{"动态", "1"}, {"审核中", "2"}, {"收藏", "3"}, {"赞过", "4"}}
                : new String[][] {{"动态", "1"}}) {
            JsonObject t = new JsonObject();
            t.addProperty("name", tab[0]);
            t.addProperty("type", tab[1]);
            tabs.add(t);
        }
        out.add("voList", tabs);
        return out;
    }

    /** One tab of a user's page: 1 published, 2 in review (own), 3 favourites, 4 liked. */
    private Object userMoments(Request req) {
        String userId = req.required("userId", "用户id不能为空"), viewer = viewer(req);
        int type = req.intParam("type", 1);
        if (type != 1 && !userId.equals(viewer)) {
            throw new ApiException(ApiException.BAD_REQUEST, "无权查看");
        }
        Predicate<JsonObject> pick = switch (type) {
            case 2 -> m -> userId.equals(Store.text(m, "userId")) && num(m, "status") == 0;
            case 3 -> m -> marked("momentFavorites", "momentId", Store.text(m, "id"), userId);
            case 4 -> m -> marked("momentLikes", "momentId", Store.text(m, "id"), userId);
            default -> m -> userId.equals(Store.text(m, "userId")) && num(m, "status") == 1;
        };
        return req.page(store.objects("moments").stream().filter(pick)
                .sorted(Comparator.comparing((JsonObject m) -> Store.text(m, "createdTime")).reversed())
                .map(m -> moment(m, viewer)).toList());
    }

    private Object seenFans(Request req) {
        String user = Store.text(store.user(req), "id");
        JsonObject own = store.find("momentUsers", "userId", user);
        if (own == null) {
            own = new JsonObject();
            own.addProperty("userId", user);
            store.list("momentUsers").add(own);
        }
        own.addProperty("fansSeenTime", store.nowText());
        return null;
    }

    /** UpdateUserDynamicInfoRequest: the fields sent replace the user's own. */
    private Object updateProfile(Request req) {
        String user = Store.text(store.user(req), "id");
        JsonObject own = store.find("momentUsers", "userId", user);
        if (own == null) {
            own = new JsonObject();
            own.addProperty("userId", user);
            store.list("momentUsers").add(own);
        }
        for (String f : List.of("address", "backgroundImageUrl", "summary")) {
            if (req.param(f) != null) {
                own.addProperty(f, req.param(f));
            }
        }
        return null;
    }

    /** DynamicFollowModel rows: type 1 whom userId follows, 2 userId's fans. */
    private Object follows(Request req) {
        String userId = req.required("userId", "用户id不能为空"), viewer = viewer(req);
        boolean fans = req.intParam("type", 1) == 2;
        return req.page(store.objects("momentFollows").stream()
                .filter(f -> userId.equals(Store.text(f, fans ? "followingUserId" : "userId")))
                .map(f -> {
                    String other = Store.text(f, fans ? "userId" : "followingUserId");
                    JsonObject out = pick(author(other), "userId", "userName", "avatar", "gender", "summary");
                    out.addProperty("followingUserId", other);
                    out.addProperty("isFollowed", marked("momentFollows", "followingUserId", other, viewer));
                    out.addProperty("isMutualFollowing", marked("momentFollows", "followingUserId", userId, other)
                            && marked("momentFollows", "followingUserId", other, userId));
                    return out;
                }).toList());
    }

    // ---- comments

    /** LifeDynamicCommentModel: the moment's top comments, newest first, each with its replies. */
    private Object comments(Request req) {
        String moment = req.required("momentId", "动态id不能为空"), viewer = viewer(req);
        JsonObject m = store.find("moments", "id", moment);
        List<JsonObject> all = store.objects("momentComments").stream()
                .filter(c -> moment.equals(Store.text(c, "momentId"))).map(c -> comment(c, m, viewer)).toList();
        return req.page(all.stream().filter(c -> Store.text(c, "rootCommentId") == null)
                .sorted(Comparator.comparing((JsonObject c) -> Store.text(c, "createdTime")).reversed())
                .peek(c -> {
                    JsonArray replies = new JsonArray();
                    all.stream().filter(r -> Objects.equals(Store.text(c, "id"), Store.text(r, "rootCommentId"))).forEach(replies::add);
                    c.add("commentVOList", replies);
                    c.addProperty("commentCount", String.valueOf(replies.size()));
                }).toList());
    }

    private JsonObject comment(JsonObject c, JsonObject moment, String viewer) {
        JsonObject out = c.deepCopy();
        JsonObject user = author(Store.text(c, "userId"));
        out.add("nickName", user.get("userName"));
        out.add("avatar", user.get("avatar"));
        out.add("gender", user.get("gender"));
        out.addProperty("likeCount", String.valueOf(count("momentCommentLikes", "commentId", Store.text(c, "id"))));
        out.addProperty("isAuthor", moment != null && Objects.equals(Store.text(moment, "userId"), Store.text(c, "userId")));
        if (Store.text(c, "replyUserId") != null) {
            out.add("replyNickName", author(Store.text(c, "replyUserId")).get("userName"));
        }
        return out;
    }

    /** DynamicCommentRequest: a comment on a moment, or a reply within a root comment. */
    private Object comment(Request req) {
        String user = Store.text(store.user(req), "id");
        String moment = req.required("momentId", "动态id不能为空"), content = req.required("content", "评论内容不能为空");
        if (store.find("moments", "id", moment) == null) {
            throw new ApiException(ApiException.NOT_FOUND, "动态不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(store.nextId("momentComments")));
        c.addProperty("momentId", moment);
        c.addProperty("userId", user);
        c.addProperty("content", content);
        for (String f : List.of("rootCommentId", "replyComentId", "replyUserId")) {
            String v = req.param(f);
            if (v != null && !v.isBlank()) {
                c.addProperty(f, v);
            }
        }
        c.addProperty("status", 1);
        c.addProperty("createdTime", store.nowText());
        store.list("momentComments").add(c);
        return null;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }
}
