// Part of the backend replacement (see BackendServer): learning centre I: policy documents, community, company knowledge, learning data and downloads.
package com.pribero.boqueen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class KnowledgeRoutes {
    private static final String AREA = "knowledge";

    static void register(BackendServer server) {
        Store store = server.store;
        // Documents (policy data and learning data): by category and keyword, with their downloads.
        server.route("Learningcenter/getCompanyPolicyList", body -> {
            server.storeOf(body);
            String type = BackendServer.text(body, "type_id"), keyword = BackendServer.text(body, "keyword");
            return list(body, "policy_list", store.table(AREA, "documents"), row ->
                    (type.isEmpty() || type.equals(BackendServer.text(row, "type_id")))
                            && BackendServer.text(row, "title").contains(keyword));
        });
        server.route("LearningCenter/downloadType", body -> {
            JsonObject data = new JsonObject();
            data.add("type_list", BackendServer.served(BackendServer.array(store.table(AREA, "download_types"))));
            return data;
        });
        // A store counts once among the downloaders of a document.
        server.route("Learningcenter/downloadRecord", body -> {
            Store.StoreAccount account = server.storeOf(body);
            JsonObject document = BackendServer.find(store.table(AREA, "documents"), "id", BackendServer.text(body, "id"), "资料不存在");
            List<JsonObject> records = store.table(AREA, "download_records");
            if (count(records, row -> row.get("id").equals(document.get("id")) && account.id.equals(BackendServer.text(row, "store_id"))) == 0) {
                JsonObject record = new JsonObject();
                record.add("id", document.get("id"));
                record.addProperty("store_id", account.id);
                records.add(record);
                document.addProperty("downnum", String.valueOf(Integer.parseInt(BackendServer.text(document, "downnum")) + 1));
            }
            return null;
        });

        // Community: approved posts, praises, comments and their replies.
        server.route("ForumCenter/ForumList", body -> posts(store, body, member(store, body, "user_id"), row -> "1".equals(BackendServer.text(row, "status"))));
        server.route("ForumCenter/likeForum", body -> {
            Store.StoreAccount account = member(store, body, "user_id");
            JsonObject post = BackendServer.find(store.table(AREA, "posts"), "id", BackendServer.text(body, "forum_id"), "帖子不存在");
            List<JsonObject> likes = store.table(AREA, "likes");
            if (count(likes, row -> row.get("forum_id").equals(post.get("id")) && account.id.equals(BackendServer.text(row, "user_id"))) > 0) {
                throw new BackendServer.ApiError("您已经点过赞了");
            }
            JsonObject like = new JsonObject();
            like.add("forum_id", post.get("id"));
            like.addProperty("user_id", account.id);
            likes.add(like);
            return null;
        });
        server.route("ForumCenter/forumDetail", body -> {
            member(store, body, "user_id");
            String forumId = BackendServer.find(store.table(AREA, "posts"), "id", BackendServer.text(body, "forum_id"), "帖子不存在").get("id").getAsString();
            JsonObject data = list(body, "comment_list", store.table(AREA, "comments"), row -> forumId.equals(BackendServer.text(row, "forum_id")));
            for (JsonElement comment : data.getAsJsonArray("comment_list")) {
                String id = BackendServer.text(comment.getAsJsonObject(), "id");
                comment.getAsJsonObject().addProperty("replynum", String.valueOf(count(store.table(AREA, "replies"), row -> id.equals(BackendServer.text(row, "comment_id")))));
            }
            return data;
        });
        server.route("ForumCenter/forumComment", body -> {
            Store.StoreAccount account = member(store, body, "user_id");
            JsonObject post = BackendServer.find(store.table(AREA, "posts"), "id", BackendServer.text(body, "forum_id"), "帖子不存在");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId());
            comment.add("forum_id", post.get("id"));
            comment.addProperty("user_nickname", account.name);
            comment.addProperty("avatar", account.avatar);
            comment.addProperty("comment_content", BackendServer.required(body, "body", "请输入评论内容"));
            comment.addProperty("create_time", now());
            store.table(AREA, "comments").add(0, comment);
            return null;
        });
        server.route("ForumCenter/ReplyList", body -> {
            member(store, body, "user_id");
            String commentId = BackendServer.text(body, "comment_id");
            return list(body, "reply_list", store.table(AREA, "replies"), row -> commentId.equals(BackendServer.text(row, "comment_id")));
        });
        // A new post waits for review before the feed shows it; its images are served as files.
        server.route("ForumCenter/addForum", body -> {
            Store.StoreAccount account = member(store, body, "userid");
            JsonObject post = new JsonObject();
            post.addProperty("id", store.nextId());
            post.addProperty("store_id", account.id);
            post.addProperty("content", BackendServer.required(body, "content", "请输入帖子内容"));
            post.addProperty("user_nickname", account.name);
            post.addProperty("avatar", account.avatar);
            post.addProperty("clicknum", "0");
            post.addProperty("create_time", now());
            post.addProperty("status", "0");
            JsonArray images = new JsonArray();
            JsonArray sent = body.has("image_arr") ? body.getAsJsonArray("image_arr") : new JsonArray();
            if (sent.size() > 3) throw new BackendServer.ApiError("最多只可上传3张图片");
            for (JsonElement image : sent) {
                JsonObject banner = new JsonObject();
                banner.addProperty("imgurl", BackendServer.keepFile(store, AREA, "post-" + post.get("id").getAsString() + "-" + (images.size() + 1) + ".png", image));
                images.add(banner);
            }
            post.add("origin_img", images);
            post.add("thumb_img", images);
            store.table(AREA, "posts").add(0, post);
            return null;
        });

        // Company knowledge: its page, promotional videos and policies.
        server.route("LearningCenter/getCompanyIndex", body -> BackendServer.served(store.table(AREA, "company_index").get(0)));
        server.route("LearningCenter/getCompanyVideoList", body -> list(body, "video_list", store.table(AREA, "videos"), row -> true));
        server.route("LearningCenter/getCompanyVideoDetail", body -> {
            JsonObject video = BackendServer.find(store.table(AREA, "videos"), "video_id", BackendServer.text(body, "video_id"), "视频不存在");
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"video_detail", "content_url", "video_url"}) detail.add(field, video.get(field));
            JsonObject data = new JsonObject();
            data.add("video_detail", BackendServer.served(detail));
            List<JsonObject> related = new ArrayList<>(store.table(AREA, "videos"));
            related.remove(video);
            data.add("like_list", BackendServer.served(BackendServer.array(related.subList(0, Math.min(related.size(), BackendServer.PAGE_SIZE)))));
            return data;
        });
        server.route("LearningCenter/getCompanyPolicyList", body -> list(body, "policy_list", store.table(AREA, "policies"), row -> true));
    }

    /** The page of the matching rows under the name, with the page count. */
    private static JsonObject list(JsonObject body, String name, List<JsonObject> rows, Predicate<JsonObject> filter) {
        List<JsonObject> matching = BackendServer.select(rows, filter);
        JsonObject data = new JsonObject();
        data.add(name, BackendServer.served(BackendServer.page(matching, body)));
        data.addProperty("page_count", BackendServer.pageCount(matching));
        return data;
    }

    /** The page of the posts that pass the filter, with their counters for the caller. */
    static JsonObject posts(Store store, JsonObject body, Store.StoreAccount caller, Predicate<JsonObject> filter) {
        JsonObject data = list(body, "forum_list", store.table(AREA, "posts"), filter);
        for (JsonElement post : data.getAsJsonArray("forum_list")) counters(store, post.getAsJsonObject(), caller);
        return data;
    }

    /** A post's praise and comment counts, and whether the caller has praised it. */
    private static void counters(Store store, JsonObject post, Store.StoreAccount caller) {
        String id = BackendServer.text(post, "id");
        List<JsonObject> likes = store.table(AREA, "likes");
        post.addProperty("likenum", String.valueOf(count(likes, row -> id.equals(BackendServer.text(row, "forum_id")))));
        post.addProperty("commentnum", String.valueOf(count(store.table(AREA, "comments"), row -> id.equals(BackendServer.text(row, "forum_id")))));
        post.addProperty("islike", count(likes, row -> id.equals(BackendServer.text(row, "forum_id")) && caller.id.equals(BackendServer.text(row, "user_id"))) > 0 ? "1" : "0");
    }

    /** The store whose id the field carries (the community's user), else a forced logout. */
    private static Store.StoreAccount member(Store store, JsonObject body, String field) throws BackendServer.ApiError {
        return BackendServer.storeById(store, BackendServer.text(body, field), BackendServer.LOGIN_ABNORMAL);
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> filter) {
        int count = 0;
        for (JsonObject row : rows) if (filter.test(row)) count++;
        return count;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
