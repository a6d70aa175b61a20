/*
 * Stand-in for the app's server, part 2: every endpoint, computed from the request, data.json and
 * what the app posted before (kept in memory). Answers are {"success","state","err","errMsg",
 * "message","data"}; see stubs/server/README.md.
 */
package stubserver;

import com.google.gson.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Api {
    record Out(int status, String json) {}

    /** An answer the app shows as an error: err 3 = log in first, 2 = no permission, 401 = course site login lost. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** Content kinds in SourceType order (type = index + 1); each names its route module. */
    private static final List<String> KINDS = List.of("course", "lecture", "personage", "subject",
            "teacher-vs-course", "edumeeting", "political", "scrc");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    StubServer server;
    private final JsonObject d;
    private final int size;
    private final Random rnd = new Random();
    private final Map<String, Map<Long, JsonObject[]>> videos = new HashMap<>(); // kind -> id -> {video, parent}
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Set<String> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>(),
            commentLikes = new HashSet<>(), praises = new HashSet<>();
    private final Map<String, Set<String>> labelsChosen = new HashMap<>();
    private final Map<String, String> jgIds = StubServer.JG_IDS;
    private final Map<String, JsonObject> learnRecords = new HashMap<>();
    private final Map<Long, Long> reads = new HashMap<>();
    private final List<JsonObject> comments, barrages, liveComments = new ArrayList<>();

    Api(JsonObject data) {
        d = data;
        size = d.get("pageSize").getAsInt();
        comments = list(d, "comments");
        barrages = list(d, "barrages");
        index("course", "courses");
        index("personage", "persons");
        index("subject", "topics");
        index("teacher-vs-course", "teachers");
        Map<Long, JsonObject[]> lec = new HashMap<>();
        for (JsonObject l : list(d, "lectures")) lec.put(id(l), new JsonObject[]{l, l});
        videos.put("lecture", lec);
        for (String m : List.of("edumeeting", "political", "scrc")) {
            Map<Long, JsonObject[]> items = new HashMap<>();
            for (JsonObject it : list(d.getAsJsonObject("seminars").getAsJsonObject(m), "items"))
                items.put(id(it), new JsonObject[]{it, findCat(cats(m), l(it, "categoryid"))});
            videos.put(m, items);
        }
    }

    private void index(String kind, String key) {
        Map<Long, JsonObject[]> m = new HashMap<>();
        for (JsonObject p : list(d, key)) for (JsonObject v : list(p, "videos")) m.put(id(v), new JsonObject[]{v, p});
        videos.put(kind, m);
    }

    synchronized Out handle(StubServer.Req r) {
        String p = r.path.replaceFirst("^.*?(?=/(api|cms|cmsback|v2|v3)/)", "");
        boolean chat = p.startsWith("/cms/api/comment/") || p.startsWith("/cms/api/live/");
        Out news = news(r, p);
        if (news != null) return news;
        try {
            JsonElement data = p.endsWith("/index.php") ? index(r, r.str("r")) : other(r, p);
            if (data == null) return new Out(404, env(false, chat, 404, "no such endpoint: " + p + " " + r.str("r"), JsonNull.INSTANCE));
            if (p.equals("/api/integral/add-integral")) return new Out(200, liveTop(env(true, chat, 0, "", data), data));
            return new Out(200, env(true, chat, 0, "", data));
        } catch (Fail f) {
            return new Out(200, env(false, chat, f.code, f.getMessage(), JsonNull.INSTANCE));
        } catch (RuntimeException e) {
            return new Out(400, env(false, chat, 400, "bad request: " + e, JsonNull.INSTANCE));
        }
    }

    private static String env(boolean ok, boolean chat, int err, String msg, JsonElement data) {
        return GSON.toJson(o("success", ok, "state", chat ? (ok ? 200 : err) : ok, "err", err, "errMsg", msg, "message", msg, "data", data));
    }

    // ---------------------------------------------------------------- index.php?r=...

    private JsonElement index(StubServer.Req r, String route) {
        String[] mr = route.split("/", 2);
        String m = mr[0], a = mr.length > 1 ? mr[1] : "";
        long id = r.num("id", 0), page = Math.max(1, r.num("page", 1)), cid = r.num("categoryid", 0);
        switch (route) {
            case "index/index":
                return o("course", arr(list(d, "courses").stream().filter(c -> l(c, "recommend") == 1).map(c -> model(r, "course", c))),
                        "subject", arr(list(d, "topics").stream().filter(c -> l(c, "recommend") == 1).map(c -> model(r, "subject", c))),
                        "lecture", arr(list(d, "lectures").stream().filter(c -> l(c, "recommend") == 1).map(c -> lecture(r, c))),
                        "banner", d.get("banners"));
            case "index/search": {
                String kw = r.str("searchStr").trim().toLowerCase(Locale.ROOT), type = r.str("type");
                String src = type.equals("lecture") ? "lectures" : type.equals("subject") ? "topics" : "courses";
                Stream<JsonObject> hits = list(d, src).stream().filter(it -> !kw.isEmpty() && Stream.of("name", "subject",
                        "description", "teachername", "speaker", "tags", "label", "unit").anyMatch(f -> s(it, f).toLowerCase(Locale.ROOT).contains(kw)));
                List<JsonObject> all = hits.map(it -> src.equals("lectures") ? lecture(r, it) : model(r, src.equals("topics") ? "subject" : "course", it)).toList();
                return o("data", arr(page(all, page, size).stream()));
            }
            case "index/set-user-jg-id": {
                JsonObject u = need(r);
                if (r.str("jgId").isEmpty()) throw new Fail(1, "registration id missing");
                jgIds.put(s(u, "userid"), r.str("jgId"));
                return o("userid", l(u, "userid"), "jgId", r.str("jgId"));
            }
            case "index/user-collect": {
                String uid = s(need(r), "userid"), type = r.str("type");
                List<JsonObject> all = new ArrayList<>();
                for (String k : collects) {
                    String[] ks = k.split("\\|");
                    if (!ks[0].equals(type) || !ks[2].equals(uid)) continue;
                    long oid = Long.parseLong(ks[1]);
                    all.add(0, type.equals("lecture") ? lecture(r, find("lectures", oid)) : model(r, type, find(type.equals("course") ? "courses" : "topics", oid)));
                }
                return o("data", arr(page(all, page, size).stream()), "returnpage", o("page", page, "per-page", size, "total", all.size()));
            }
            case "course/index":
                return o("category", d.get("courseCategories"), "recommend",
                        arr(list(d, "courses").stream().filter(c -> l(c, "recommend") == 1).map(c -> model(r, "course", c))),
                        "bitmap", "{base}/img/course-banner.png");
            case "course/pcourse":
                return o("data", arr(page(list(d, "courses").stream().filter(c -> l(c, "categoryid") == cid).toList(), page, size)
                        .stream().map(c -> model(r, "course", c))));
            case "course/detail":
                return detail(r, "course", find("courses", id));
            case "course/collect":
            case "lecture/collect":
                return collect(r, m, id);
            case "subject/collect":
                return collect(r, "subject", r.num("subjectid", 0));
            case "course/view":
            case "subject/view":
            case "teacher-vs-course/view":
                return view(r, m, id);
            case "subject/personage-view":
                return view(r, "personage", id);
            case "subject/index":
                return o("category", d.get("topicCategories"));
            case "subject/psubject":
            case "subject/ppersonage": {
                String kind = a.equals("psubject") ? "subject" : "personage";
                return o("data", arr(page(list(d, kind.equals("subject") ? "topics" : "persons").stream()
                        .filter(t -> l(t, "categoryid") == cid).toList(), page, size).stream().map(t -> model(r, kind, t))));
            }
            case "subject/detail":
                return detail(r, "subject", find("topics", id));
            case "subject/personage-detail": {
                JsonObject p = find("persons", id), x = detail(r, "personage", p);
                x.add("composition", o("data", p.get("composition")));
                return x;
            }
            case "lecture/index":
                return o("notice", arr(list(d, "notices").stream().filter(n -> l(n, "status") == 2).map(this::notice)),
                        "lectures", o("data", arr(page(lecturesNewestFirst(), page, size).stream().map(x -> lecture(r, x)))));
            case "lecture/pnotice":
                return o("data", arr(page(list(d, "notices").stream().sorted(Comparator.comparing((JsonObject n) -> s(n, "begintime")).reversed())
                        .toList(), page, size).stream().map(this::notice)));
            case "lecture/notice-info":
                return notice(find("notices", id));
            case "lecture/view": {
                JsonObject lec = find("lectures", id);
                access(r, lec, lec);
                inc(lec, "points");
                return o("videoInfo", lecture(r, lec));
            }
            case "lecture/lecture-type":
                return d.get("lectureCategories");
            case "lecture/category-index":
                return o("category", d.getAsJsonObject("lectureCategories").get("category"), "series", new JsonArray());
            case "lecture/series-index":
                return o("category", new JsonArray(), "series", d.getAsJsonObject("lectureCategories").get("series"));
            case "lecture/plecture": {
                long sid = r.num("seriesid", 0);
                return o("data", arr(page(lecturesNewestFirst().stream().filter(x -> (cid == 0 || s(x, "categoryid").equals(String.valueOf(cid)))
                        && (sid == 0 || l(x, "seriesid") == sid)).toList(), page, size).stream().map(x -> lecture(r, x))));
            }
            case "teacher-vs-course/index":
                return o("category", arr(list(d, "awardCategories").stream().map(c -> awardGroup(r, c, List.of()))));
            case "teacher-vs-course/pteacher-vs-course": {
                JsonObject top = list(d, "awardCategories").stream().filter(c -> id(c) == cid).findFirst().orElse(null);
                List<JsonObject> groups = top != null ? list(top, "child") : List.of(findCat(cats("teacher-vs-course"), cid));
                if (groups.size() == 1 && groups.get(0).size() == 0) throw new Fail(1, "分类不存在");
                return arr(groups.stream().map(g -> awardGroup(r, g, list(d, "teachers").stream().filter(t -> l(t, "categoryid") == id(g)).toList())));
            }
            case "teacher-vs-course/detail":
                return detail(r, "teacher-vs-course", find("teachers", id));
            case "recommend/index": {
                JsonObject rec = d.getAsJsonObject("recommend");
                return o("category", rec.get("category"), "recommend", arr(list(rec, "items").stream().map(it -> recItem(r, it))));
            }
            case "recommend/precommend": {
                JsonObject rec = d.getAsJsonObject("recommend");
                Set<Long> ids = new HashSet<>(List.of(cid));
                list(rec, "category").stream().filter(c -> id(c) == cid).forEach(c -> list(c, "child").forEach(ch -> ids.add(id(ch))));
                String t = r.str("type");
                return o("data", arr(page(list(rec, "items").stream().filter(it -> ids.contains(l(it, "categoryid")) && (t.isEmpty()
                        || t.equals("all") || l(it, "type") == (t.equals("lecture") ? 1 : 2))).toList(), page, size).stream().map(it -> recItem(r, it))));
            }
            case "comment/add-section-comment":
                return postComment(r);
            case "comment/section-comment-list": {
                String real = r.str("realid"), type = r.str("type");
                List<JsonObject> tops = comments.stream().filter(c -> s(c, "real_id").equals(real) && s(c, "type").equals(type)
                        && s(c, "parent_id").equals("0")).sorted(Comparator.comparingLong((JsonObject c) -> l(c, "addtime")).reversed()).toList();
                return o("data", o("count", String.valueOf(tops.size()), "page", String.valueOf(page), "pageSize", size, "lists",
                        arr(page(tops, page, size).stream().map(c -> {
                            JsonObject x = comment(r, c);
                            List<JsonObject> kids = comments.stream().filter(k -> s(k, "top_id").equals(s(c, "id"))).toList();
                            x.add("child", arr(kids.stream().map(k -> comment(r, k))));
                            x.addProperty("comment_count", String.valueOf(kids.size()));
                            return x;
                        }))));
            }
            case "comment/support": {
                String uid = s(need(r), "userid"), cmt = r.str("id");
                if (comments.stream().noneMatch(c -> s(c, "id").equals(cmt))) throw new Fail(1, "评论不存在");
                boolean on = toggle(commentLikes, cmt + "|" + uid);
                return o("err", 0, "errMsg", on ? "点赞成功" : "取消点赞成功");
            }
            case "comment/my-comment-list": {
                JsonObject u = need(r);
                long limit = Math.max(1, r.num("limit", size));
                List<JsonObject> mine = comments.stream().filter(c -> s(c, "add_user").equals(s(u, "userid")) && s(c, "type").equals(r.str("type")))
                        .sorted(Comparator.comparingLong((JsonObject c) -> l(c, "addtime")).reversed()).toList();
                return o("lists", arr(page(mine, page, limit).stream().map(c -> o("id", s(c, "id"), "real_id", s(c, "real_id"),
                                "realname", s(u, "realname"), "be_realname", realname(s(c, "be_reply_user")), "updatetime", s(c, "addtime"),
                                "content", s(c, "content"), "be_content", s(c, "be_content"), "title", s(c, "title")))),
                        "page", page, "pageSize", limit, "count", mine.size());
            }
            case "barrage/section-barrage-list": {
                long limit = Math.max(1, r.num("limit", 100)), from = r.num("starttime", 0);
                List<JsonObject> all = barrages.stream().filter(b -> s(b, "video_id").equals(r.str("video_id")) && s(b, "type").equals(r.str("type"))
                        && l(b, "seconds") >= from).sorted(Comparator.comparingLong(b -> l(b, "seconds"))).toList();
                return o("count", String.valueOf(all.size()), "page", String.valueOf(page), "pageSize", String.valueOf(limit),
                        "lists", arr(page(all, page, limit).stream()));
            }
            case "barrage/add-section-barrage": {
                String uid = s(need(r), "userid"), text = r.str("content").trim();
                if (text.isEmpty()) throw new Fail(1, "弹幕内容不能为空");
                target(r.num("type", 0), r.num("video_id", 0));
                long now = now();
                JsonObject b = o("id", String.valueOf(barrages.size() + 1), "content", text, "old_content", text, "video_id", r.str("video_id"),
                        "userid", uid, "seconds", String.valueOf(r.num("seconds", 0)), "status", "1", "type", r.str("type"), "style", "",
                        "addtime", String.valueOf(now), "statustime", String.valueOf(now));
                barrages.add(b);
                return b;
            }
            case "auth/get-captcha": {
                String key = UUID.randomUUID().toString(), code = String.format("%04d", rnd.nextInt(10000));
                StubServer.CAPTCHAS.put(key, code);
                return o("captcha_key", key, "base_64_string", "data:image/png;base64," + Base64.getEncoder().encodeToString(StubServer.captchaPng(code)));
            }
            case "auth/bb-login":
            case "auth/local-login": {
                String code = StubServer.CAPTCHAS.remove(r.str("captcha_key"));
                if (code == null || !code.equals(r.str("captcha").trim())) throw new Fail(1, "验证码错误");
                String mode = a.equals("bb-login") ? "bb" : "local";
                JsonObject u = list(d, "users").stream().filter(x -> s(x, "account").equals(r.str("account").trim()) && s(x, "login").equals(mode))
                        .findFirst().orElse(null);
                if (u == null || !s(u, "password").equals(r.str("password"))) throw new Fail(1, "账号或密码错误");
                return session(u);
            }
            case "auth/re-token": {
                JsonObject u = tokens.get(r.str("token"));
                if (u == null) throw new Fail(3, "登录已失效，请重新登录");
                JsonObject s = session(u);
                return o("_token", s.get("_token"), "_cookieToken", s.get("_cookieToken"));
            }
            case "recommend-label/index": {
                JsonObject u = user(r);
                Set<String> mine = u == null ? Set.of() : labelsChosen.getOrDefault(s(u, "userid"), Set.of());
                return arr(list(d, "labels").stream().map(lb -> {
                    JsonObject x = lb.deepCopy();
                    String t = s(lb, "title");
                    x.addProperty("course_list", ids(list(d, "courses").stream().filter(c -> s(c, "label").equals(t))));
                    x.addProperty("subject_list", ids(list(d, "topics").stream().filter(c -> s(c, "label").equals(t))));
                    x.addProperty("lecture_list", ids(list(d, "lectures").stream().filter(c -> s(c, "tags").contains(t))));
                    for (String k : List.of("course", "subject", "lecture")) {
                        String ls = s(x, k + "_list");
                        x.addProperty(k + "_count", ls.isEmpty() ? "0" : String.valueOf(ls.split(",").length));
                    }
                    x.addProperty("member_count", String.valueOf(labelsChosen.values().stream().filter(v -> v.contains(s(lb, "id"))).count()));
                    x.addProperty("xz", mine.contains(s(lb, "id")));
                    return x;
                }));
            }
            case "recommend-label/user-choose-label": {
                String uid = s(need(r), "userid");
                Set<String> chosen = new LinkedHashSet<>();
                for (String lid : r.str("newRl").split(",")) {
                    if (lid.isBlank()) continue;
                    if (list(d, "labels").stream().noneMatch(lb -> s(lb, "id").equals(lid.trim()))) throw new Fail(1, "标签不存在: " + lid);
                    chosen.add(lid.trim());
                }
                labelsChosen.put(uid, chosen);
                return o("newRl", String.join(",", chosen));
            }
            default:
        }
        if (a.equals("support") || a.equals("personage-support")) return like(r, a.equals("support") ? m : "personage", id);
        if (List.of("scrc", "edumeeting", "political").contains(m)) {
            if (a.equals("index")) return o("category", d.getAsJsonObject("seminars").getAsJsonObject(m).get("category"));
            if (a.equals("view")) return view(r, m, id);
            if (a.equals("p" + m)) {
                Set<Long> ids = new HashSet<>(List.of(cid));
                list(findCat(cats(m), cid), "child").forEach(ch -> ids.add(id(ch)));
                long type = r.num("type", 0);
                return o("data", arr(page(videos.get(m).values().stream().map(v -> v[0]).sorted(Comparator.comparingLong(Api::id))
                        .filter(it -> ids.contains(l(it, "categoryid")) && (type == 0 || l(it, "type") == type)).toList(), page, size)
                        .stream().map(it -> video(r, m, it, videos.get(m).get(id(it))[1]))));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- /appapi, /cms, /cmsback, v3, v2

    private JsonElement other(StubServer.Req r, String p) {
        long page = Math.max(1, r.num("page", 1));
        switch (p) {
            case "/api/about/privacy-policy": return o("meta", d.get("privacy"));
            case "/api/about/statement": return d.get("statement");
            case "/api/start-ad": return d.get("startAd");
            case "/api/configuration": return d.get("configuration");
            case "/api/content/get-cms-my-article-list": {
                String type = r.str("type");
                List<JsonObject> all = type.equals("15") ? list(d, "lives")
                        : list(d, "news").stream().filter(n -> type.isEmpty() || s(n, "type").equals(type)).toList();
                return o("meta", arr(page(all, page, Math.max(1, r.num("perPage", size))).stream().map(this::element)));
            }
            case "/cmsback/api/article/getArticleById": {
                JsonObject a = article(r.num("articleId", 0));
                liveAccess(r, a);
                return element(a);
            }
            case "/api/content/detail": {
                JsonObject a = article(r.num("id", 0)), x = element(a);
                x.addProperty("content", s(a, "content").isEmpty() ? s(a, "textIntro") : s(a, "content"));
                x.addProperty("text_audio_url", s(a, "text_audio_url"));
                return x;
            }
            case "/api/content/micro-detail": {
                JsonObject a = article(r.num("id", 0));
                if (!a.has("startMin")) throw new Fail(1, "不是直播");
                return micro(a);
            }
            case "/api/content/look-back": {
                String digits = r.str("url").replaceAll(".*live-(\\d+).*", "$1");
                JsonObject a = article(digits.matches("\\d+") ? Long.parseLong(digits) : 0);
                if (!a.has("startMin") || l(a, "playbackFlag") != 1) throw new Fail(1, "暂无回看");
                return o("url", "{base}/media/live-" + id(a) + "-back.mp4?start=" + r.num("start_time", 0) + "&end=" + r.num("end_time", 0));
            }
            case "/api/content/support": {
                JsonObject a = article(r.num("article_id", 0));
                String key = id(a) + "|" + s(cmsUser(r, "uid"), "userid");
                if (r.method.equals("DELETE")) praises.remove(key); else praises.add(key);
                return o("supportCount", praiseCount(id(a)), "isLike", praises.contains(key));
            }
            case "/cms/api/praise/getPraiseCount":
                return o("praiseCount", praiseCount(id(article(r.num("relationId", 0)))));
            case "/cms/api/praise/isLike": {
                long aid = Stream.of("relationId", "article_id", "id").map(k -> r.num(k, 0)).filter(v -> v > 0).findFirst().orElse(0L);
                JsonObject u = user(r) != null ? user(r) : active(r.str(r.q.containsKey("userId") ? "userId" : "uid"));
                return o("isLike", u != null && praises.contains(id(article(aid)) + "|" + s(u, "userid")), "praiseCount", praiseCount(aid));
            }
            case "/api/content/read": {
                long aid = id(article(r.num("article_id", 0)));
                long n = reads.merge(aid, Math.max(1, r.num("reads", 1)), Long::sum);
                return o("reads", n, "reads_format", String.valueOf(n), "virtualIncrement", 0, "virtualIncrement_format", "0");
            }
            case "/cms/api/comment/list": {
                String rela = r.str("relaId");
                long ps = Math.max(1, r.num("pageSize", 10)), pn = Math.max(1, r.num("pageNumber", 1));
                List<JsonObject> all = liveComments.stream().filter(c -> s(c, "relaId").equals(rela)).sorted(Comparator.comparingLong(Api::id).reversed()).toList();
                return o("pageRecords", arr(page(all, pn, ps).stream()), "total", all.size(), "hasNextPage", pn * ps < all.size());
            }
            case "/cms/api/comment/add": {
                JsonObject u = need(r), a = article(r.num("relaId", 0));
                if (r.str("content").isBlank()) throw new Fail(1, "评论内容不能为空");
                JsonObject c = o("id", liveComments.size() + 1, "relaId", id(a), "content", r.str("content").trim(), "nickName", s(u, "realname"),
                        "avatar", "{base}/img/avatar" + s(u, "userid") + ".png", "addTime", LocalDateTime.now().format(TIME),
                        "addUser", s(u, "userid"), "title", s(a, "title"), "prop2", "", "isTip", false);
                liveComments.add(c);
                if (server != null) server.broadcast(String.valueOf(id(a)), GSON.toJson(o("msgId", 5, "data", c)).replace("{base}", r.base));
                return c;
            }
            default:
        }
        JsonElement live = liveRoom(r, p, page);
        if (live != null) return live;
        if (p.startsWith("/api/content/list/")) return contentList(r, p.substring("/api/content/list/".length()), page);
        if (p.startsWith("/v3/course/") || p.equals("/v2/learn-record/save-learn-record")) return playback(r, p, page);
        return null;
    }

    private JsonElement contentList(StubServer.Req r, String nav, long page) {
        long per = Math.max(1, r.num("perPage", size));
        JsonArray comps = d.getAsJsonObject("navigates").getAsJsonArray(nav);
        if (comps != null) return o("meta", new JsonArray(), "components", arr(comps.asList().stream().map(JsonElement::getAsJsonObject).map(c -> o(
                "id", l(c, "id"), "widget", l(c, "widget"), "title", s(c, "title"), "sname", s(c, "sname"), "category", l(c, "category"),
                "navigate_id", s(c, "catalog"), "element", arr(page(catalog(l(c, "catalog")), 1, per).stream().map(this::element))))));
        List<JsonObject> items = catalog(nav.matches("\\d+") ? Long.parseLong(nav) : -1);
        if (items.isEmpty()) throw new Fail(1, "栏目不存在");
        JsonArray els = arr(page(items, page, per).stream().map(this::element));
        JsonObject first = items.get(0);
        return o("components", arr(Stream.of(o("id", l(first, "catalogId"), "widget", first.has("startMin") ? 22 : 10, "title", s(first, "catalogName"),
                "sname", "", "category", 1, "navigate_id", nav, "element", els))), "meta", els);
    }

    private JsonElement playback(StubServer.Req r, String p, long page) {
        JsonObject u = need(r, 401);
        long uid = l(u, "userid");
        List<JsonObject> mine = list(d, "playback").stream().filter(c -> c.getAsJsonArray("members").contains(new JsonPrimitive(uid))).toList();
        switch (p) {
            case "/v3/course/get-use-member": {
                String kw = r.str("search").trim();
                List<JsonObject> hits = mine.stream().filter(c -> kw.isEmpty() || s(c, "course_name").contains(kw) || s(c, "course_teacher").contains(kw)).toList();
                return o("page", page, "pageSize", size, "count", hits.size(), "lists", arr(page(hits, page, size).stream().map(c -> {
                    JsonObject x = c.deepCopy();
                    x.remove("subs");
                    x.remove("members");
                    return x;
                })));
            }
            case "/v3/course/get-use-member-sub": {
                int[] ymd = Arrays.stream(r.str("course_time").split("\\D+")).filter(t -> !t.isEmpty()).mapToInt(Integer::parseInt).toArray();
                LocalDate day = LocalDate.of(ymd[0], ymd[1], ymd[2]);
                List<JsonObject> subs = new ArrayList<>();
                for (JsonObject c : mine) for (JsonObject sub : list(c, "subs")) if (at(sub, "begin").toLocalDate().equals(day))
                    subs.add(o("course_id", s(c, "course_id"), "course_name", s(c, "course_name"), "course_teacher", s(c, "course_teacher"),
                            "room_name", s(sub, "room_name"), "sub_id", s(sub, "sub_id"), "sub_name", s(sub, "sub_title"),
                            "start_at", at(sub, "begin").format(TIME), "end_at", at(sub, "end").format(TIME), "sub_status", s(sub, "sub_status")));
                return o("page", String.valueOf(page), "pageSize", size, "count", String.valueOf(subs.size()), "lists", arr(page(subs, page, size).stream()));
            }
            case "/v3/course/get-course-detail": {
                JsonObject c = member(mine, r.str("course_id"));
                return o("id", s(c, "course_id"), "title", s(c, "course_name"), "thumb", s(c, "thumb"), "is_collect", 0,
                        "click_num", l(c, "clicks"), "learn_num", c.getAsJsonArray("members").size(), "term_name", s(c, "course_term"),
                        "sub_list", arr(list(c, "subs").stream().map(sub -> o("id", s(sub, "sub_id"), "p_id", s(c, "course_id"),
                                "sub_title", s(sub, "sub_title"), "type", "1", "class_begin", String.valueOf(at(sub, "begin").atZone(ZoneId.systemDefault()).toEpochSecond()),
                                "class_over", String.valueOf(at(sub, "end").atZone(ZoneId.systemDefault()).toEpochSecond()), "sub_status", s(sub, "sub_status"),
                                "lecturer_name", s(c, "course_teacher"), "playback_status", s(sub, "sub_status").equals("6") ? "1" : "0",
                                "finished", learnRecords.containsKey(uid + "|" + s(c, "course_id") + "|" + s(sub, "sub_id")) ? 1 : 0))));
            }
            case "/v3/course/get-course-sub-detail": {
                JsonObject c = member(mine, r.str("course_id"));
                JsonObject sub = list(c, "subs").stream().filter(x -> r.str("sub_id").isEmpty() ? s(x, "sub_status").equals("6") : s(x, "sub_id").equals(r.str("sub_id")))
                        .findFirst().orElseThrow(() -> new Fail(1, "课次不存在"));
                inc(c, "clicks");
                boolean open = s(sub, "sub_status").equals("6");
                String url = open ? "{base}/media/playback-" + s(sub, "sub_id") + ".mp4" : "";
                JsonObject rec = learnRecords.get(uid + "|" + s(c, "course_id") + "|" + s(sub, "sub_id"));
                return o("title", s(sub, "sub_title"), "course_id", s(c, "course_id"), "sub_id", s(sub, "sub_id"), "course_name", s(c, "course_name"),
                        "play_time", rec == null ? "0" : s(rec, "play_time"),
                        "videoArr", open ? arr(Stream.of(o("path", url, "tag", "标清", "select", false, "file_size", 4096))) : new JsonArray(),
                        "sub_content", o("playback_status", open ? 1 : 0, "playback", o("url", url, "path", url), "download_url", url,
                                "save_playback", o("contents", url, "contents_duration", "6000"), "file_list", new JsonArray(),
                                "content_error_info", open ? "" : "暂无回放", "firm_source", o("contents", ""),
                                "auto_task", o("startlive", at(sub, "begin").atZone(ZoneId.systemDefault()).toEpochSecond(),
                                        "endlive", at(sub, "end").atZone(ZoneId.systemDefault()).toEpochSecond())));
            }
            case "/v2/learn-record/save-learn-record": {
                JsonObject c = member(mine, r.str("course_id"));
                if (list(c, "subs").stream().noneMatch(x -> s(x, "sub_id").equals(r.str("sub_id")))) throw new Fail(1, "课次不存在");
                JsonObject rec = new JsonObject();
                r.q.forEach(rec::addProperty);
                learnRecords.put(uid + "|" + r.str("course_id") + "|" + r.str("sub_id"), rec);
                return rec;
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- shaping

    /** A course, topic, person or award item as its list model: category, collect state, access name. */
    private JsonObject model(StubServer.Req r, String kind, JsonObject it) {
        JsonObject x = it.deepCopy();
        x.remove("videos");
        x.remove("composition");
        x.add("category", findCat(cats(kind), l(it, "categoryid")));
        x.addProperty("collect", collects.contains(kind + "|" + id(it) + "|" + uid(r)));
        x.addProperty("collectNum", String.valueOf(count(collects, kind + "|" + id(it) + "|")));
        x.addProperty("auth_name", authName(l(it, "auth")));
        if (!x.has("allowuser")) x.add("allowuser", new JsonArray());
        return x;
    }

    private JsonObject detail(StubServer.Req r, String kind, JsonObject it) {
        return o("info", model(r, kind, it), "videoList", o("data", arr(list(it, "videos").stream().map(v -> video(r, kind, v, it)))));
    }

    private JsonObject view(StubServer.Req r, String kind, long id) {
        JsonObject[] vp = videos.get(kind).get(id);
        if (vp == null) throw new Fail(1, "视频不存在");
        access(r, vp[0], vp[1]);
        inc(vp[0], "points");
        JsonObject x = o("videoInfo", video(r, kind, vp[0], vp[1]));
        if (vp[1].has("videos")) x.add("lists", arr(list(vp[1], "videos").stream().map(v -> video(r, kind, v, vp[1]))));
        return x;
    }

    /** A playable item: media URLs, comment/like counts, the viewer's like. */
    private JsonObject video(StubServer.Req r, String kind, JsonObject v, JsonObject parent) {
        JsonObject x = v.deepCopy();
        long id = id(v);
        String key = kind + "-" + id, url = "{base}/media/" + key + "." + (v.has("ext") ? s(v, "ext") : "mp4");
        x.addProperty("video", url);
        JsonArray va = arr(Stream.of(o("path", url, "tag", "标清", "select", false, "file_size", 4096)));
        if (!v.has("ext")) va.add(o("path", "{base}/media/" + key + "-hd.mp4", "tag", "高清", "select", false, "file_size", 8192));
        x.add("videoArr", va);
        if (!x.has("thumb")) x.addProperty("thumb", s(parent, "cover"));
        if (!x.has("name")) x.addProperty("name", x.has("title") ? s(x, "title") : s(x, "subject"));
        int type = KINDS.indexOf(kind) + 1;
        x.addProperty("commentCount", String.valueOf(comments.stream().filter(c -> s(c, "type").equals(String.valueOf(type)) && l(c, "real_id") == id).count()));
        x.addProperty("support", likes.contains(key + "|" + uid(r)));
        x.addProperty("supportNumber", count(likes, key + "|"));
        x.addProperty("auth_name", authName(l(v, "auth")));
        x.addProperty("select", false);
        x.addProperty("status", 1);
        x.addProperty("updatetime", l(v, "addtime"));
        x.addProperty("resourceid", id);
        x.addProperty("resource_id", id);
        x.addProperty("courseid", id(parent));
        x.addProperty("tvscid", id(parent));
        x.addProperty("cate_name", s(parent, "name"));
        return x;
    }

    private JsonObject lecture(StubServer.Req r, JsonObject lec) {
        JsonObject x = video(r, "lecture", lec, lec), cats = d.getAsJsonObject("lectureCategories");
        x.add("category", arr(list(cats.getAsJsonArray("category").get(0).getAsJsonObject(), "child").stream()
                .filter(c -> String.valueOf(id(c)).equals(s(lec, "categoryid")))));
        x.add("series", findCat(list(cats.getAsJsonArray("series").get(0).getAsJsonObject(), "child"), l(lec, "seriesid")));
        x.addProperty("collect", collects.contains("lecture|" + id(lec) + "|" + uid(r)));
        x.addProperty("collectNum", String.valueOf(count(collects, "lecture|" + id(lec) + "|")));
        if (!x.has("allowuser")) x.add("allowuser", new JsonArray());
        return x;
    }

    private JsonObject notice(JsonObject n) {
        JsonObject x = n.deepCopy();
        x.add("category", arr(list(d.getAsJsonObject("lectureCategories").getAsJsonArray("category").get(0).getAsJsonObject(), "child")
                .stream().filter(c -> String.valueOf(id(c)).equals(s(n, "categoryid")))));
        return x;
    }

    private JsonObject awardGroup(StubServer.Req r, JsonObject c, List<JsonObject> teachers) {
        return o("id", id(c), "name", s(c, "name"), "pid", l(c, "pid"), "sort", l(c, "sort"), "addtime", 1700000000, "updatetime", 1700000000,
                "isExtended", true, "teacherVsCourse", arr(teachers.stream().map(t -> model(r, "teacher-vs-course", t))));
    }

    private JsonObject recItem(StubServer.Req r, JsonObject it) {
        boolean lec = l(it, "type") == 1;
        JsonObject src = find(lec ? "lectures" : "courses", l(it, "id"));
        return o("id", id(src), "title", s(src, lec ? "subject" : "name"), "speaker", s(src, lec ? "speaker" : "teachername"),
                "points", l(src, "points"), "auth", l(src, "auth"), "language", s(src, "language"), "cover", s(src, "cover"),
                "type", lec ? 1 : 2, "auth_name", authName(l(src, "auth")), "categoryid", l(it, "categoryid"));
    }

    private JsonObject comment(StubServer.Req r, JsonObject c) {
        JsonObject x = c.deepCopy();
        x.addProperty("realname", realname(s(c, "add_user")));
        x.addProperty("avatar", "{base}/img/avatar" + s(c, "add_user") + ".png");
        x.addProperty("supporter_count", String.valueOf(count(commentLikes, s(c, "id") + "|")));
        x.addProperty("support", commentLikes.contains(s(c, "id") + "|" + uid(r)));
        x.addProperty("updatetime", s(c, "addtime"));
        x.addProperty("zk", false);
        return x;
    }

    private JsonObject postComment(StubServer.Req r) {
        String uid = s(need(r), "userid"), text = r.str("content").trim();
        if (text.isEmpty()) throw new Fail(1, "评论内容不能为空");
        target(r.num("type", 0), r.num("realid", 0));
        Function<String, String> or0 = k -> r.str(k).isEmpty() ? "0" : r.str(k);
        long next = comments.stream().mapToLong(Api::id).max().orElse(0) + 1, now = now();
        JsonObject c = o("id", next, "real_id", r.str("realid"), "type", r.str("type"), "title", r.str("title"), "content", text,
                "old_content", text, "add_user", uid, "be_reply_user", or0.apply("bereplyuser"), "be_content", r.str("becontent"),
                "parent_id", or0.apply("parentid"), "top_id", or0.apply("topid"), "verify_flag", 0, "addtime", now, "updatetime", now);
        comments.add(c);
        return c;
    }

    /** Live and news items as CMS list elements. */
    private JsonObject element(JsonObject a) {
        boolean live = a.has("startMin");
        long id = id(a), hits = reads.getOrDefault(id, 0L) + l(a, "hot");
        JsonObject x = o("id", id, "catalogId", l(a, "catalogId"), "catalogName", s(a, "catalogName"), "title", s(a, "title"),
                "type", live ? "15" : s(a, "type"), "url", "{base}/page/article-" + id, "logo", s(a, "logo"), "subTitle", "",
                "publishdate", live ? at(a, "startMin").format(TIME) : s(a, "publishdate"), "summary", live ? s(a, "liveNotice") : s(a, "summary"),
                "shortTitle", s(a, "title"), "real_title", s(a, "title"), "isBarrage", 1, "isComment", "1", "ReferSourceID", "", "vid", "",
                "referName", "校园网络公开课", "authorId", "", "Author", s(a, "Author"), "prop4", "", "extendField", new JsonObject(),
                "hitCount", hits, "virtualHitCount_format", hits, "supportCount", praiseCount(id), "supportCount_format", praiseCount(id),
                "commentCount", liveComments.stream().filter(c -> l(c, "relaId") == id).count(), "interactionCount", 0,
                "customColumns", o("share_logo", s(a, "logo")), "publicType", a.has("publicType") ? l(a, "publicType") : 1,
                "keyword", "", "goodsID", "", "cCode", "", "isAdvertisement", 0, "AddUser", "", "ReferType", 0);
        if (live) {
            JsonObject movie = movie(a);
            x.addProperty("livetype", l(movie, "liveStatus"));
            x.add("AppCustomParams", o("movie", movie));
            x.add("movie", movie);
        } else if (s(a, "type").equals("5")) {
            JsonArray addr = arr(Stream.of(o("title", "标清", "relativeUrl", "/media/news-" + id + ".mp4", "url", "{base}/media/news-" + id + ".mp4", "reviewUrl", "")));
            x.add("video", o("poster", s(a, "logo"), "liveSourceType", 0, "id", "v" + id, "cdnConfigEncrypt", "", "vodAddress", addr,
                    "mp4Address", addr, "tsAddress", new JsonArray()));
            x.add("movie", o("duration", "03:00", "isStudyContent", "0"));
        }
        return x;
    }

    private JsonObject movie(JsonObject a) {
        LocalDateTime start = at(a, "startMin"), end = start.plusMinutes(l(a, "durationMin")), now = LocalDateTime.now();
        int st = now.isBefore(start) ? 0 : now.isBefore(end) ? 1 : l(a, "playbackFlag") == 1 ? 3 : 2;
        return o("duration", l(a, "durationMin") + "分钟", "livetype", List.of("预告", "直播中", "已结束", "回看").get(st),
                "startTime", start.format(TIME), "endTime", end.format(TIME), "liveStatus", st, "isStudyContent", "0");
    }

    private JsonObject micro(JsonObject a) {
        JsonObject mv = movie(a);
        long id = id(a);
        String path = "{base}/media/live-" + id + ".mp4";
        return o("id", id, "articleId", id, "title", s(a, "title"), "imagepath", s(a, "logo"), "logo", s(a, "logo"),
                "startTime", mv.get("startTime"), "endTime", mv.get("endTime"), "liveStatus", mv.get("liveStatus"),
                "playbackFlag", l(a, "playbackFlag"), "playbackUrl", l(a, "playbackFlag") == 1 ? "{base}/media/live-" + id + "-back.mp4" : "",
                "livePath", path, "pclivePath", path, "address", arr(Stream.of(o("address", path, "quality", "高清"))), "cdnEncypt", "",
                "textIntro", s(a, "textIntro"), "liveNotice", s(a, "liveNotice"), "hot_number_format", String.valueOf(reads.getOrDefault(id, 0L) + l(a, "hot")),
                "commentFlag", 1, "bulletScreenFlag", 1, "publicType", l(a, "publicType"), "socketPath", "/ws/live/" + id,
                "appCustomParams", "{\"downCountFlag\":true}");
    }

    // ---------------------------------------------------------------- live room (ZiMeiTiApi, SpiderCmsApi)

    /** Bookings of lives: {id, user_id, content_id, type, title, start_time, end_time, status 1 booked / 0 cancelled}. */
    private final List<JsonObject> appointments = new ArrayList<>();
    /** Collected contents {id, user_id, source, source_id, title, ...}, the events the app reports, and points per "user|action|day". */
    private final List<JsonObject> cmsCollections = new ArrayList<>(), events = new ArrayList<>();
    private final Map<String, Long> points = new HashMap<>();

    /** Recommendations, bookings, comments posted from the live room and its image-text records; null for other paths. */
    private JsonElement liveRoom(StubServer.Req r, String p, long page) {
        switch (p) {
            case "/api/content/recommend-list": {
                String type = r.str("type");
                List<JsonObject> all = type.equals("15") ? list(d, "lives") : list(d, "news").stream().filter(n -> s(n, "type").equals(type)).toList();
                long per = Math.max(1, r.num("perPage", size));
                return o("meta", arr(page(all, page, per).stream().map(this::element)),
                        "paging", o("currentPage", page, "lastPage", Math.max(1, (all.size() + per - 1) / per)));
            }
            case "/api/appointment/add": {
                JsonObject u = cmsUser(r, "user_id"), a = article(r.num("content_id", 0));
                if (appointments.stream().anyMatch(x -> l(x, "status") == 1 && l(x, "content_id") == id(a) && s(x, "user_id").equals(s(u, "userid"))))
                    throw new Fail(1, "已预约");
                JsonObject x = o("id", appointments.size() + 1, "user_id", s(u, "userid"), "content_id", id(a), "type", r.num("type", 15),
                        "title", r.str("title").isEmpty() ? s(a, "title") : r.str("title"), "start_time", r.str("start_time"), "end_time", r.str("end_time"), "status", 1);
                appointments.add(x);
                return x;
            }
            case "/api/appointment/cancel": {
                JsonObject x = appointments.stream().filter(b -> id(b) == r.num("id", 0) && l(b, "status") == 1).findFirst()
                        .orElseThrow(() -> new Fail(1, "预约不存在"));
                x.addProperty("status", 0);
                return x;
            }
            case "/api/appointment/list": {
                String uid = s(cmsUser(r, "user_id"), "userid"), content = r.str("content_id");
                List<JsonObject> mine = appointments.stream().filter(x -> s(x, "user_id").equals(uid) && l(x, "status") == r.num("status", 1)
                        && (content.isEmpty() || s(x, "content_id").equals(content))).toList();
                long per = Math.max(1, r.num("perPage", size));
                return o("meta", arr(page(mine, page, per).stream()), "paging", o("currentPage", page, "lastPage", Math.max(1, (mine.size() + per - 1) / per)));
            }
            case "/api/comment/add": {
                JsonObject u = cmsUser(r, "uid"), a = article(r.num("id", 0));
                if (r.str("content").isBlank()) throw new Fail(1, "评论内容不能为空");
                JsonObject c = o("id", liveComments.size() + 1, "relaId", id(a), "content", r.str("content").trim(),
                        "nickName", r.str("nickname").isEmpty() ? s(u, "realname") : r.str("nickname"),
                        "avatar", r.str("avatar").isEmpty() ? "{base}/img/avatar" + s(u, "userid") + ".png" : r.str("avatar"),
                        "addTime", LocalDateTime.now().format(TIME), "addUser", s(u, "userid"), "title", s(a, "title"), "prop2", "", "isTip", false);
                liveComments.add(c);
                if (server != null) server.broadcast(String.valueOf(id(a)), GSON.toJson(o("msgId", 5, "data", c, "time", now())).replace("{base}", r.base));
                return c;
            }
            case "/api/content/is-support": {
                String uid = s(cmsUser(r, "uid"), "userid");
                List<String> ids = List.of(r.str("id").split(","));
                if (r.num("list", 0) != 1) return o("isSupport", praises.contains(id(article(Long.parseLong(ids.get(0).trim()))) + "|" + uid) ? 1 : 0);
                JsonObject m = new JsonObject();
                ids.forEach(i -> m.addProperty(i.trim(), praises.contains(i.trim() + "|" + uid) ? 1 : 0));
                return m;
            }
            case "/api/collection/is-collection": {
                String uid = s(cmsUser(r, "user_id"), "userid");
                Optional<JsonObject> c = cmsCollections.stream().filter(x -> s(x, "user_id").equals(uid) && s(x, "source").equals(r.str("source"))
                        && s(x, "source_id").equals(r.str("source_id"))).findFirst();
                return o("meta", o("is_collection", c.isPresent() ? 1 : 0, "id", c.map(Api::id).orElse(0L)));
            }
            case "/api/collection/add": {
                String uid = s(cmsUser(r, "user_id"), "userid");
                if (cmsCollections.stream().anyMatch(x -> s(x, "user_id").equals(uid) && s(x, "source").equals(r.str("source")) && s(x, "source_id").equals(r.str("source_id"))))
                    throw new Fail(1, "已收藏");
                JsonObject c = o("id", cmsCollections.stream().mapToLong(Api::id).max().orElse(0) + 1, "user_id", uid);
                for (String k : List.of("source", "source_id", "title", "summary", "logo", "type", "url")) c.addProperty(k, r.str(k));
                cmsCollections.add(c);
                return o("meta", c);
            }
            case "/api/collect/event": {
                JsonObject e = o("id", events.size() + 1);
                r.q.forEach(e::addProperty);
                events.add(e);
                return o("id", id(e));
            }
            case "/api/integral/add-integral": {
                String uid = s(cmsUser(r, "user_id"), "userid"), action = r.str("action");
                boolean added = points.putIfAbsent(uid + "|" + action + "|" + LocalDate.now(), 1L) == null;
                long total = points.entrySet().stream().filter(e -> e.getKey().startsWith(uid + "|")).mapToLong(Map.Entry::getValue).sum();
                return o("action", r.num("action", 0), "is_added", added ? 1 : 0, "integral", total, "day_integral", added ? "1" : "0");
            }
            case "/cms/api/live/getLiveArticleList": {
                JsonObject a = article(r.num("aid", 0));
                long per = Math.max(1, r.num("pageSize", 10)), pn = Math.max(1, r.num("pageNumber", 1)), anchor = r.num("id", 0);
                Comparator<JsonObject> by = Comparator.comparing((JsonObject x) -> s(x, "publishdate")).thenComparingLong(Api::id);
                List<JsonObject> all = list(d, "liveRecords").stream().filter(x -> l(x, "aid") == id(a) && l(x, "status") == r.num("status", 1))
                        .map(x -> { JsonObject y = x.deepCopy(); y.addProperty("publishdate", at(a, "startMin").plusMinutes(l(x, "publishMin")).format(TIME)); return y; })
                        .filter(x -> s(x, "publishdate").compareTo(LocalDateTime.now().format(TIME)) <= 0 && (anchor == 0 || id(x) <= anchor))
                        .sorted(r.str("orderDirection").equals("asc") ? by : by.reversed()).toList();
                long count = Math.max(1, (all.size() + per - 1) / per);
                return o("pageRecords", arr(page(all, pn, per).stream()), "currentPage", pn, "pageCount", count, "hasNextPage", pn < count);
            }
            default:
                if (!p.startsWith("/api/collection/delete/")) return null;
                String uid = s(cmsUser(r, "user_id"), "userid");
                long cid = Long.parseLong(p.substring("/api/collection/delete/".length()));
                if (!cmsCollections.removeIf(x -> id(x) == cid && s(x, "user_id").equals(uid))) throw new Fail(1, "收藏不存在");
                return o("id", cid);
        }
    }

    /** An answer whose data fields stand at its top level too, as the points call reads them. */
    private static String liveTop(String env, JsonElement data) {
        JsonObject o = JsonParser.parseString(env).getAsJsonObject();
        data.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return GSON.toJson(o);
    }

    /** The user a live-room call names by id in [key], or by its token. */
    private JsonObject cmsUser(StubServer.Req r, String key) {
        JsonObject u = user(r) != null ? user(r) : active(r.str(key));
        if (u == null) throw new Fail(3, "请先登录");
        return u;
    }

    // ---------------------------------------------------------------- news article comments (CMS)

    /**
     * The news article's comment list (api/comment/list/{id}): the comments posted to the article,
     * on either path, newest first. Paging is a field of the answer itself, where the screen reads it.
     */
    private Out news(StubServer.Req r, String p) {
        if (!p.startsWith("/api/comment/list/")) return null;
        try {
            long aid = Long.parseLong(p.substring("/api/comment/list/".length()));
            long page = Math.max(1, r.num("page", 1));
            List<JsonObject> all = liveComments.stream().filter(c -> l(c, "relaId") == aid)
                    .sorted(Comparator.comparingLong(Api::id).reversed()).toList();
            JsonElement data = arr(page(all, page, size).stream().map(c -> o("commentid", id(c), "content", s(c, "content"), "nickname", s(c, "nickName"),
                    "avatar", s(c, "avatar"), "uid", s(c, "addUser"), "created", s(c, "addTime"), "created_format", s(c, "addTime"),
                    "supports", 0, "reply", 0, "replays", new JsonArray())));
            long pages = (all.size() + size - 1) / size;
            JsonObject out = JsonParser.parseString(env(true, false, 0, "", data)).getAsJsonObject();
            o("page", page, "pages", pages, "total", all.size(), "more", page < pages).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return new Out(200, GSON.toJson(out));
        } catch (RuntimeException e) {
            return new Out(400, env(false, false, 400, "bad request: " + e, JsonNull.INSTANCE));
        }
    }

    // ---------------------------------------------------------------- rules

    private JsonObject session(JsonObject u) {
        String t = token(), ct = token();
        tokens.put(t, u);
        tokens.put(ct, u);
        return o("userid", l(u, "userid"), "account", s(u, "account"), "realname", s(u, "realname"),
                "isSelectedLabel", labelsChosen.containsKey(s(u, "userid")), "_token", t, "_cookieToken", ct);
    }

    private String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The user of the token sent as query/form token, header token, Bearer, or cookie _token. */
    private JsonObject user(StubServer.Req r) {
        List<String> c = new ArrayList<>(List.of(r.str("token"), r.str("access_token"), r.h.getOrDefault("token", ""),
                r.h.getOrDefault("authorization", "").replaceFirst("(?i)^bearer\\s+", "")));
        for (String part : r.h.getOrDefault("cookie", "").split(";")) if (part.trim().startsWith("_token=")) c.add(part.trim().substring(7));
        return c.stream().map(tokens::get).filter(Objects::nonNull).findFirst().orElse(null);
    }

    private JsonObject need(StubServer.Req r) { return need(r, 3); }

    private JsonObject need(StubServer.Req r, int code) {
        JsonObject u = user(r);
        if (u == null) throw new Fail(code, "请先登录");
        return u;
    }

    /** A signed-in user named by id (the live module sends its user id instead of a token). */
    private JsonObject active(String userid) {
        return tokens.values().stream().filter(u -> s(u, "userid").equals(userid)).findFirst().orElse(null);
    }

    private void liveAccess(StubServer.Req r, JsonObject a) {
        if (l(a, "publicType") == 2 && user(r) == null && active(r.str("userId")) == null) throw new Fail(3, "校内直播，请先登录");
    }

    /** auth 1 = everyone, 2 = signed-in users, 3 = only the accounts in allowuser. */
    private void access(StubServer.Req r, JsonObject it, JsonObject parent) {
        long auth = l(it, "auth");
        if (auth < 2) return;
        JsonObject u = user(r);
        if (u == null) throw new Fail(3, "该内容仅对校内开放，请先登录");
        JsonArray allow = (it.has("allowuser") ? it : parent).getAsJsonArray("allowuser");
        if (auth == 3 && (allow == null || !allow.contains(u.get("account")))) throw new Fail(2, "暂无观看权限");
    }

    private JsonObject collect(StubServer.Req r, String kind, long id) {
        String uid = s(need(r), "userid");
        find(kind.equals("course") ? "courses" : kind.equals("lecture") ? "lectures" : "topics", id);
        boolean on = toggle(collects, kind + "|" + id + "|" + uid);
        return o("data", o("err", 0, "errMsg", on ? "收藏成功" : "取消收藏成功"));
    }

    private JsonObject like(StubServer.Req r, String kind, long id) {
        String uid = s(need(r), "userid");
        if (!videos.containsKey(kind) || !videos.get(kind).containsKey(id)) throw new Fail(1, "视频不存在");
        boolean on = toggle(likes, kind + "-" + id + "|" + uid);
        return o("err", 0, "errMsg", on ? "点赞成功" : "取消点赞成功", "support", on, "supportNumber", count(likes, kind + "-" + id + "|"));
    }

    private void target(long type, long id) {
        if (type >= 1 && type <= KINDS.size() && !videos.get(KINDS.get((int) type - 1)).containsKey(id)) throw new Fail(1, "内容不存在");
    }

    private JsonObject member(List<JsonObject> mine, String courseId) {
        if (list(d, "playback").stream().noneMatch(c -> s(c, "course_id").equals(courseId))) throw new Fail(1, "课程不存在");
        return mine.stream().filter(c -> s(c, "course_id").equals(courseId)).findFirst().orElseThrow(() -> new Fail(2, "未加入该课程"));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject article(long id) {
        return Stream.concat(list(d, "news").stream(), list(d, "lives").stream()).filter(a -> id(a) == id).findFirst()
                .orElseThrow(() -> new Fail(1, "文章不存在"));
    }

    private List<JsonObject> catalog(long id) {
        return Stream.concat(list(d, "news").stream(), list(d, "lives").stream()).filter(a -> l(a, "catalogId") == id).toList();
    }

    private List<JsonObject> lecturesNewestFirst() {
        return list(d, "lectures").stream().sorted(Comparator.comparing((JsonObject x) -> s(x, "begintime")).reversed()).toList();
    }

    private List<JsonObject> cats(String kind) {
        switch (kind) {
            case "course": return list(d, "courseCategories");
            case "subject": return list(d.getAsJsonObject("topicCategories"), "video");
            case "personage": return list(d.getAsJsonObject("topicCategories"), "person");
            case "teacher-vs-course": return list(d, "awardCategories").stream().flatMap(c -> list(c, "child").stream()).toList();
            default:
                List<JsonObject> top = list(d.getAsJsonObject("seminars").getAsJsonObject(kind), "category");
                return Stream.concat(top.stream(), top.stream().flatMap(c -> list(c, "child").stream())).toList();
        }
    }

    private static JsonObject findCat(List<JsonObject> cats, long id) {
        return cats.stream().filter(c -> id(c) == id).findFirst().map(JsonObject::deepCopy).orElseGet(JsonObject::new);
    }

    private JsonObject find(String key, long id) {
        return list(d, key).stream().filter(x -> id(x) == id).findFirst().orElseThrow(() -> new Fail(1, "内容不存在"));
    }

    private String realname(String userid) {
        return list(d, "users").stream().filter(u -> s(u, "userid").equals(userid)).map(u -> s(u, "realname")).findFirst().orElse("");
    }

    private String uid(StubServer.Req r) {
        JsonObject u = user(r);
        return u == null ? "" : s(u, "userid");
    }

    private long praiseCount(long id) { return count(praises, id + "|"); }

    private static LocalDateTime at(JsonObject it, String key) {
        if (key.equals("startMin")) return LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(l(it, "startMin"));
        return LocalDate.now().plusDays(l(it, "day")).atTime(LocalTime.parse(s(it, key)));
    }

    private static boolean toggle(Set<String> set, String key) {
        if (set.remove(key)) return false;
        set.add(key);
        return true;
    }

    private static long count(Set<String> set, String prefix) { return set.stream().filter(k -> k.startsWith(prefix)).count(); }

    private static void inc(JsonObject it, String key) { it.addProperty(key, l(it, key) + 1); }

    private static String ids(Stream<JsonObject> s) { return s.map(x -> String.valueOf(id(x))).collect(Collectors.joining(",")); }

    private static String authName(long auth) { return auth == 3 ? "不公开" : auth == 2 ? "校内公开" : "全网公开"; }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static <T> List<T> page(List<T> all, long page, long per) {
        long from = (page - 1) * per;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + per));
    }

    static List<JsonObject> list(JsonObject o, String key) {
        JsonArray a = o.getAsJsonArray(key);
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static long id(JsonObject o) { return l(o, "id"); }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(v)));
        }
        return j;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }
}
