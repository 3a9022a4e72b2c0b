// 代替应用的接口服务器：字典、地区、轮播、新闻、评论、收藏、点赞、消息、公告与课程接口。
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.AppServer.Fail;
import static server.AppServer.Handler;
import static server.AppServer.Req;
import static server.AppServer.arr;
import static server.AppServer.contains;
import static server.AppServer.find;
import static server.AppServer.page;
import static server.AppServer.s;

/** 资讯与学习相关接口 */
class Contents {

    static void register(Map<String, Handler> r) {
        r.put("sysdic/getNewsTypeList", req -> arr("newsTypes"));
        r.put("sysdic/getCategoryList", req -> arr("categories"));
        r.put("area/getAreaAllList", req -> {
            // 带父级地区（非0）时只返回它的下级，否则返回全部地区：实名认证页（CertificationActivity）按父级0
            // 一次取全部省市存入本地，再从本地按 areaType/parentId 组出省市两级
            String parentId = req.p("parentId");
            if (parentId.isEmpty() || parentId.equals("0")) {
                return arr("areas");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("areas")) {
                if (s(e.getAsJsonObject(), "parentId").equals(parentId)) {
                    out.add(e);
                }
            }
            return out;
        });
        r.put("swipe/getSwipeInfo", req -> arr("swipe"));

        r.put("news/getNewsList", req -> page(news(req, ""), req));
        r.put("news/searchNewsList", req -> page(news(req, req.p("searchText")), req));
        r.put("news/getMyFavoriteList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("favourites")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject news = find("news", "newsId", s(f, "newsId"));
                if (s(f, "memberId").equals(req.p("memberId")) && news != null) {
                    out.add(newsItem(news, req.p("memberId")));
                }
            }
            return page(out, req);
        });
        r.put("news/getMyCommentList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "memberId").equals(req.p("memberId"))) {
                    out.add(comment(c, req.p("memberId"), false));
                }
            }
            return page(out, req);
        });
        r.put("favoriteNews/addFavorite", req -> {
            news(req.p("newId", "newsId"));
            for (JsonElement e : arr("favourites")) {
                JsonObject f = e.getAsJsonObject();
                if (s(f, "memberId").equals(req.p("memberId")) && s(f, "newsId").equals(req.p("newId", "newsId"))) {
                    throw new Fail("已收藏");
                }
            }
            JsonObject f = new JsonObject();
            f.addProperty("memberId", req.p("memberId"));
            f.addProperty("newsId", req.p("newId", "newsId"));
            arr("favourites").add(f);
            return null;
        });
        r.put("giveThumbsUp/praiseItem", req -> {
            String commentId = req.p("commentId");
            JsonObject target = commentId.isEmpty() ? news(req.p("newId", "newsId")) : find("comments", "commentId", commentId);
            if (target == null) {
                throw new Fail("评论不存在");
            }
            if (!target.has("praisers")) {
                target.add("praisers", new JsonArray());
            }
            JsonArray praisers = target.getAsJsonArray("praisers");
            AppServer.remove(praisers, req.p("memberId"));
            if (req.p("isPraise").equals("1")) {
                praisers.add(req.p("memberId"));
            }
            return null;
        });
        r.put("comment/publishComment", req -> {
            news(req.p("newId", "newsId"));
            if (req.p("content").trim().isEmpty()) {
                throw new Fail("评论内容不能为空");
            }
            int id = 0;
            for (JsonElement e : arr("comments")) {
                id = Math.max(id, e.getAsJsonObject().get("commentId").getAsInt());
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentId", id + 1);
            c.addProperty("newsId", req.p("newId", "newsId"));
            c.addProperty("parentId", req.p("parentId").isEmpty() ? "0" : req.p("parentId"));
            c.addProperty("memberId", AppServer.toInt(req.p("memberId"), 0));
            c.addProperty("content", req.p("content"));
            c.addProperty("commentDate", AppServer.now());
            c.add("praisers", new JsonArray());
            arr("comments").add(c);
            return comment(c, req.p("memberId"), false);
        });
        r.put("comment/getCommentList", req -> page(comments(req, false), req));
        r.put("comment/getChildrenComment", req -> page(comments(req, true), req));
        r.put("accuseComment", req -> {
            if (find("comments", "commentId", req.p("commentId")) == null) {
                throw new Fail("评论不存在");
            }
            return null;
        });

        r.put("message/getMessageList", req -> {
            List<String> types = Arrays.asList(req.p("mesType").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (req.p("mesType").isEmpty() || types.contains(s(m, "mesType"))) {
                    JsonObject item = m.deepCopy();
                    item.remove("readers");
                    item.addProperty("isRead", contains(m.getAsJsonArray("readers"), req.p("memberId")) ? 1 : 0);
                    out.add(item);
                }
            }
            return page(out, req);
        });
        r.put("readMessage/addReadMessage", req -> {
            JsonObject m = find("messages", "mesId", req.p("messagId", "messageId", "mesId"));
            if (m == null) {
                throw new Fail("消息不存在");
            }
            AppServer.remove(m.getAsJsonArray("readers"), req.p("memberId"));
            m.getAsJsonArray("readers").add(req.p("memberId"));
            return null;
        });
        r.put("publicNotice/findNoticePage", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("notices")) {
                JsonObject n = e.getAsJsonObject();
                boolean mine = s(n, "idNumber").isEmpty() || s(n, "idNumber").equals(req.p("idNumber"));
                if (mine && (req.p("noticeType").isEmpty() || s(n, "noticeType").equals(req.p("noticeType")))) {
                    out.add(n);
                }
            }
            JsonObject total = new JsonObject();
            total.add("list", page(out, req));
            total.addProperty("total", out.size());
            return total;
        });

        r.put("lesson/getOpenLessonList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("lessons")) {
                if (e.getAsJsonObject().get("open").getAsBoolean()) {
                    out.add(lesson(e.getAsJsonObject()));
                }
            }
            return page(out, req);
        });
        r.put("lesson/getOpenLesson", req -> {
            JsonObject lesson = find("lessons", "lessonId", req.p("lessonId"));
            if (lesson == null) {
                throw new Fail("课程不存在");
            }
            return lesson(lesson);
        });
        r.put("lesson/getMyLessonList", req -> {
            String type = req.p("type");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("lessons")) {
                JsonObject l = e.getAsJsonObject();
                boolean mine = contains(l.getAsJsonArray("members"), req.p("memberId", "orgCode"));
                boolean typed = type.isEmpty() || type.equals("0") || s(l, "type").equals(type);
                if (mine && typed && (req.p("lessonId").isEmpty() || s(l, "lessonId").equals(req.p("lessonId")))) {
                    out.add(lesson(l));
                }
            }
            JsonObject course = new JsonObject();
            course.add("list", page(out, req));
            course.addProperty("total", out.size());
            return course;
        });
    }

    private static JsonObject news(String newsId) {
        JsonObject news = find("news", "newsId", newsId);
        if (news == null) {
            throw new Fail("新闻不存在");
        }
        return news;
    }

    /** 按类型（newsType）、地区（areaId）和标题关键字筛出的新闻，置顶的在前 */
    private static JsonArray news(Req req, String text) {
        JsonArray top = new JsonArray(), rest = new JsonArray();
        for (JsonElement e : arr("news")) {
            JsonObject n = e.getAsJsonObject();
            boolean typed = req.p("newsType").isEmpty() || s(n, "newsType").equals(req.p("newsType"));
            boolean inArea = req.p("areaId").isEmpty() || s(n, "areaId").equals(req.p("areaId"));
            if (typed && inArea && s(n, "newsTitle").contains(text)) {
                (n.get("stickTop").getAsBoolean() ? top : rest).add(newsItem(n, req.p("memberId")));
            }
        }
        top.addAll(rest);
        return top;
    }

    /** NewsBean/VideoBean/NewsAndVideoBean 读的字段，评论数和点赞数按当前数据算 */
    private static JsonObject newsItem(JsonObject news, String memberId) {
        JsonObject item = news.deepCopy();
        int comments = 0;
        for (JsonElement e : arr("comments")) {
            comments += s(e.getAsJsonObject(), "newsId").equals(s(news, "newsId")) ? 1 : 0;
        }
        JsonArray praisers = news.has("praisers") ? news.getAsJsonArray("praisers") : new JsonArray();
        item.remove("praisers");
        item.addProperty("commentNumber", comments);
        item.addProperty("praiseNumber", news.get("praiseNumber").getAsInt() + praisers.size());
        item.addProperty("isPraise", contains(praisers, memberId) ? 1 : 0);
        return item;
    }

    /** 某条新闻下 parentId 的评论；回复列表（CommentDetailCircleItemBean）的点赞标记是 0/1，评论列表的是 true/false */
    private static JsonArray comments(Req req, boolean children) {
        String parentId = req.p("parentId").isEmpty() ? "0" : req.p("parentId");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "newsId").equals(req.p("newId", "newsId")) && s(c, "parentId").equals(parentId)) {
                out.add(comment(c, req.p("memberId"), children));
            }
        }
        return out;
    }

    private static JsonObject comment(JsonObject c, String memberId, boolean praiseAsInt) {
        JsonObject item = c.deepCopy();
        item.remove("praisers");
        JsonObject user = find("users", "memberId", s(c, "memberId"));
        JsonObject news = find("news", "newsId", s(c, "newsId"));
        item.addProperty("name", user == null ? "" : s(user, "name"));
        item.addProperty("photo", user == null ? "" : s(user, "freePhoto"));
        item.addProperty("newsTitle", news == null ? "" : s(news, "newsTitle"));
        JsonArray praisers = c.getAsJsonArray("praisers");
        item.addProperty("giveThumbsUpNum", praisers.size());
        boolean praised = contains(praisers, memberId);
        if (praiseAsInt) {
            item.addProperty("giveThumbsUp", praised ? 1 : 0);
        } else {
            item.addProperty("giveThumbsUp", praised);
        }
        int replies = 0;
        for (JsonElement e : arr("comments")) {
            replies += s(e.getAsJsonObject(), "parentId").equals(s(c, "commentId")) ? 1 : 0;
        }
        item.addProperty("replyNumber", replies);
        return item;
    }

    /** CourseDetailBean/TuiJianDetailCourseBean 读的字段 */
    private static JsonObject lesson(JsonObject lesson) {
        JsonObject item = lesson.deepCopy();
        item.remove("members");
        item.addProperty("isCharge", lesson.get("price").getAsDouble() > 0 ? 1 : 0);
        return item;
    }
}
