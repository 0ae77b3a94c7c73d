/*
 * Stand-in for the app's backend server, which can't be had here. The app posts form-urlencoded
 * params to <base>/api/<actionId> (ActionUrl); this server answers {"code":0,"msg":"...","data":..}
 * with data shaped as the caller parses it, computed from the request, from the made-up books of
 * books.json and from the state it keeps per user (cloud shelf, coins, draws). It also serves the
 * placeholder covers (/cover/<id>.png), the reading-task page (/h5/taskScroll) and the store's
 * hot books page (/h5/hotBooks).
 * Start (after a build): mvn -q exec:java -Dexec.mainClass=server.StubServer [-Dexec.args=PORT];
 * the port defaults to 8866.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {
    private static HttpServer server;
    private static StubServer last;

    private final Catalog catalog = Catalog.load();
    private final Map<String, User> users = new HashMap<>();
    private final Gson gson = new Gson();
    // the user of requests that name none: the one that logged in last
    private User current;

    /**
     * Starts the server on 127.0.0.1; port 0 takes any free port. Returns the port.
     */
    public static synchronized int start(int port) throws IOException {
        return start(port, false);
    }

    /**
     * keepState: the users and state of the last start are kept, for a backend that went away and
     * comes back (start it on the port it had).
     */
    public static synchronized int start(int port, boolean keepState) throws IOException {
        stop();
        StubServer stub = keepState && last != null ? last : new StubServer();
        last = stub;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    static class User {
        String userId;
        String token;
        long createdAt = System.currentTimeMillis();
        int coins;
        int permissionState;
        double cash;
        long adFreeUntil;
        final List<Long> draws = new ArrayList<>();
        // cloud shelf by bookId, in report order
        final Map<Integer, Map<String, Object>> cloud = new LinkedHashMap<>();
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/cover/")) {
                send(exchange, 200, "image/png", png(path.hashCode()));
            } else if (path.equals("/h5/taskScroll")) {
                send(exchange, 200, "text/html; charset=utf-8", taskPage().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/h5/hotBooks")) {
                send(exchange, 200, "text/html; charset=utf-8", hotBooksPage().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/api/\\d+")) {
                Map<String, String> params = form(exchange);
                Map<String, Object> answer = new LinkedHashMap<>();
                try {
                    Object data;
                    synchronized (this) {
                        data = action(Integer.parseInt(path.substring(5)), params, base);
                    }
                    answer.put("code", 0);
                    answer.put("msg", "ok");
                    answer.put("data", data);
                } catch (ApiError e) {
                    answer.put("code", e.code);
                    answer.put("msg", e.getMessage());
                } catch (NumberFormatException e) {
                    answer.put("code", 400);
                    answer.put("msg", "bad param: " + e.getMessage());
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private Object action(int actionId, Map<String, String> p, String base) {
        switch (actionId) {
            case 1:
                return appInfo(user(p));
            case 2:
                return autoLogin(p.getOrDefault("deviceId", ""));
            case 3:
                return adsTabConfig(base);
            case 10:
                return raffleConfig();
            case 11:
                return draw(user(p));
            case 20:
                return exchangeVip(user(p), num(p, "id", 0));
            case 21:
                return vipInfo(user(p));
            case 30:
                return cloudShelf(user(p), base);
            case 31:
                return cloudReport(user(p), p);
            case 40:
                return recommend(user(p), p, base);
            case 41:
                return builtinBook(user(p), num(p, "bookId", catalog.builtinBookId));
            case 42:
                return defaultOpenBook(user(p), p);
            case 43:
                return pullBook(ids(p.get("bookIds")));
            case 44:
                return signBenefit(user(p));
            case 45:
                return chapter(num(p, "bookId", 0), num(p, "chapterId", 0), base);
            case 88:
                return sectionInfo(p, base);
            case 89:
                return sectionBooks(ids(p.get("bookIds")), base);
            case 38:
                return storeFeed(p, base, false);
            case 90:
                return storeFeed(p, base, true);
            case 76:
                return rankPage(p, base);
            case 77:
                return rankGroups();
            case 101:
                return catalog.dynamicMode;
            default:
                throw new ApiError(404, "unknown action " + actionId);
        }
    }

    // ---- users ----

    private User user(Map<String, String> p) {
        for (User user : users.values()) {
            if (user.token.equals(p.get("token")) || user.userId.equals(p.get("userId"))) return user;
        }
        if (current == null) {
            current = autoLoginUser("");
        }
        return current;
    }

    private User autoLoginUser(String deviceId) {
        User user = users.get(deviceId);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(10000 + users.size() + 1);
            user.token = "t" + Integer.toHexString((deviceId + user.userId).hashCode());
            user.coins = catalog.newUserCoins;
            user.permissionState = catalog.newUserPermissionState;
            for (Catalog.ShelfBook book : catalog.cloudShelf) {
                user.cloud.put(book.bookId, obj("bookId", book.bookId, "chapterIndex", book.chapterIndex,
                        "displayOffset", 0, "updateTime", time(user.createdAt), "source", 0));
            }
            users.put(deviceId, user);
        }
        return user;
    }

    /**
     * A guest account per device, with the cloud shelf and permission state of books.json; never VIP.
     */
    private Object autoLogin(String deviceId) {
        current = autoLoginUser(deviceId);
        return obj("userId", current.userId, "token", current.token, "sex", 0, "permissionState", current.permissionState,
                "vipState", 0);
    }

    private Object appInfo(User u) {
        List<Object> condList = new ArrayList<>();
        for (int am : catalog.raffleCond.am) {
            condList.add(obj("am", am));
        }
        return obj("behaviorConf", obj("recordScreen", 0, "positions", ""),
                "shelfBottomJump", obj("id", 1, "jumpText", "去书城找书", "jumpUrl", "evveza://tab/bookStore"),
                "isShowShelfAuthPopup", 0,
                "pushConf", obj("guideInterval", 3),
                "offLineDownload", obj("Title", "下载全本离线阅读", "VipBtnDesc", "开通会员免费下载",
                        "WatchVideoBtnDesc", "看视频免费下载"),
                "teenMode", 0, "gameCenter", 1,
                "blockConfig", obj("normalDownloadVip", 1),
                "cash7SignIn", obj("buttonType", 0),
                "cashRaffleCfg", obj("activateTime", time(u.createdAt),
                        "withdrawAcctStatus", 0,
                        "lastDrawTime", u.draws.isEmpty() ? "" : time(u.draws.get(u.draws.size() - 1)),
                        "popFrequency", 1,
                        "drawnCnt", u.draws.size(),
                        "condType", catalog.raffleCond.condType,
                        "condList", condList));
    }

    private Object adsTabConfig(String base) {
        return obj("floatInfo", obj("id", 1, "name", "floatInfo", "imageUrl", base + "/cover/float.png",
                "jumpType", 1, "jumpUrl", base + "/h5/taskScroll", "actId", catalog.floatAct.actId,
                "actName", catalog.floatAct.actName, "cfgId", catalog.floatAct.cfgId));
    }

    private Object vipInfo(User u) {
        return obj("userId", u.userId, "vipState", 0, "vipEndTime", time(0), "coins", u.coins,
                "adFreeEndTime", time(u.adFreeUntil));
    }

    /**
     * Coins for ad-free days; the exchange id names the offer. The user stays not VIP.
     */
    private Object exchangeVip(User u, int id) {
        Catalog.Exchange offer = catalog.exchange(id);
        if (offer == null) throw new ApiError(1, "没有这个兑换项");
        if (u.coins < offer.coins) throw new ApiError(2001, "金币不足");
        u.coins -= offer.coins;
        u.adFreeUntil = Math.max(u.adFreeUntil, System.currentTimeMillis()) + offer.days * 86_400_000L;
        return obj("coins", u.coins, "adFreeEndTime", time(u.adFreeUntil));
    }

    private Object signBenefit(User u) {
        return obj("coins", u.coins, "cashAmount", u.cash);
    }

    // ---- raffle ----

    private Object raffleConfig() {
        List<Object> prizes = new ArrayList<>();
        for (Catalog.Prize prize : catalog.prizes) {
            prizes.add(obj("id", prize.id, "de", prize.de));
        }
        return obj("prizeList", prizes);
    }

    /**
     * One draw a day. The prize follows from the user and the number of draws so far.
     */
    private Object draw(User u) {
        String today = day(System.currentTimeMillis());
        if (!u.draws.isEmpty() && day(u.draws.get(u.draws.size() - 1)).equals(today)) {
            throw new ApiError(1001, "今天已抽过奖");
        }
        Random random = new Random(u.userId.hashCode() * 31L + u.draws.size());
        Catalog.Prize prize = catalog.prizes.get(random.nextInt(catalog.prizes.size()));
        u.draws.add(System.currentTimeMillis());
        u.cash += prize.amount;
        return obj("prize", obj("id", prize.id, "de", prize.de), "userState", obj("cashAmount", u.cash));
    }

    // ---- shelf ----

    private Object cloudShelf(User u, String base) {
        List<Map<String, Object>> reports = new ArrayList<>(u.cloud.values());
        List<Object> list = new ArrayList<>();
        for (int i = reports.size() - 1; i >= 0; i--) {
            Map<String, Object> report = reports.get(i);
            Catalog.Book book = catalog.book((Integer) report.get("bookId"));
            list.add(obj("bookId", book.bookId, "bookName", book.bookName, "bookCover", cover(base, book),
                    "authorName", book.author, "copyrightName", book.copyrightName,
                    "chapterCount", book.chapterCount, "fullFlag", book.fullFlag,
                    "chapterId", report.get("chapterIndex")));
        }
        return obj("list", list);
    }

    /**
     * Keeps the reported reading position; the newest report of a book comes first in the query.
     */
    private Object cloudReport(User u, Map<String, String> p) {
        Catalog.Book book = knownBook(num(p, "bookId", 0));
        u.cloud.remove(book.bookId);
        u.cloud.put(book.bookId, obj("bookId", book.bookId, "chapterIndex", num(p, "chapterIndex", book.bookId + 1),
                "displayOffset", num(p, "displayOffset", 0), "updateTime", p.getOrDefault("updateTime", ""),
                "source", num(p, "source", 0)));
        return obj("bookId", book.bookId, "count", u.cloud.size());
    }

    /**
     * Puts the built-in book on the user's cloud shelf.
     */
    private Object builtinBook(User u, int bookId) {
        Catalog.Book book = knownBook(bookId);
        if (!u.cloud.containsKey(book.bookId)) {
            u.cloud.put(book.bookId, obj("bookId", book.bookId, "chapterIndex", book.bookId + 1,
                    "displayOffset", 0, "updateTime", time(System.currentTimeMillis()), "source", 0));
        }
        return obj("bookId", book.bookId);
    }

    /**
     * The book asked for, or the one named in the install params ("bookId=N"), else the built-in book
     * to a user who has not got it yet (action 41 puts it on the cloud shelf).
     */
    private Object defaultOpenBook(User u, Map<String, String> p) {
        int bookId = num(p, "bookId", 0);
        for (String part : p.getOrDefault("installParams", "").split("[&,]")) {
            if (bookId == 0 && part.startsWith("bookId=")) bookId = Integer.parseInt(part.substring(7));
        }
        if (bookId == 0 && !u.cloud.containsKey(catalog.builtinBookId)) bookId = catalog.builtinBookId;
        if (catalog.book(bookId) == null) throw new ApiError(1, "没有默认打开的书");
        return obj("bookId", bookId, "chapterId", num(p, "chapterId", bookId + 1));
    }

    /**
     * The most read book that is not on the shelf yet; an empty shelf (a new install) has nothing to
     * pull from, its first book is the default open's (42).
     */
    private Object pullBook(Set<Integer> shelf) {
        List<Catalog.Book> books = catalog.sorted(b -> !shelf.contains(b.bookId), "readers");
        if (books.isEmpty() || shelf.isEmpty()) throw new ApiError(1, "没有可拉取的书");
        return obj("bookId", books.get(0).bookId);
    }

    /**
     * Shelf recommendations around the given book: "1" banner, "2" news lines, "3" books to put on
     * a new user's shelf (count of them, strategy "1" by score, else by readers), "6" guide book.
     */
    private Object recommend(User u, Map<String, String> p, String base) {
        int bookId = num(p, "bookId", 0);
        Catalog.Book reader = catalog.book(bookId);
        int channel = reader == null ? 1 : reader.channel;
        String sort = "1".equals(p.get("strategyId")) ? "score" : "readers";
        List<Catalog.Book> others = catalog.sorted(b -> b.bookId != bookId, "readers");
        List<Object> banner = new ArrayList<>();
        List<Object> news = new ArrayList<>();
        for (int i = 0; i < 3 && i < others.size(); i++) {
            Catalog.Book book = others.get(i);
            banner.add(obj("bookId", book.bookId));
            news.add(obj("type", 1, "recomId", 2, "id", i + 1, "jumpUrl", "", "bookId", book.bookId,
                    "title", book.bookName + "：" + book.intro, "iconUrl", cover(base, book)));
        }
        List<Object> shelf = new ArrayList<>();
        int count = num(p, "count", 3);
        for (Catalog.Book book : catalog.sorted(b -> b.channel == channel && b.bookId != bookId
                && !u.cloud.containsKey(b.bookId), sort)) {
            if (shelf.size() >= count) break;
            shelf.add(obj("bookId", book.bookId, "bookName", book.bookName, "bookCover", cover(base, book),
                    "copyrightName", book.copyrightName, "author", book.author, "source", 3, "tips", "",
                    "chapterCount", book.chapterCount, "classifyTag", catalog.categoryName(book.categoryId),
                    "scoreReaders", String.valueOf(book.score), "unit", "分", "bottomColour", "#FF8A00",
                    "bottomText", "推荐", "id", shelf.size() + 1, "recomId", 3,
                    "firstChapterId", String.valueOf(book.bookId + 1), "iconUrl", cover(base, book)));
        }
        Catalog.Book guide = reader != null ? reader : others.get(0);
        return obj("1", obj("id", 1, "list", banner), "2", obj("list", news), "3", obj("list", shelf),
                "6", obj("list", Collections.singletonList(obj("bookId", guide.bookId,
                        "iconUrl", cover(base, guide)))));
    }

    /**
     * A section of books like the last read one (same category) that are not on the shelf: three
     * shown, the ids of the rest to load page by page.
     */
    private Object sectionInfo(Map<String, String> p, String base) {
        Catalog.Book reader = catalog.book(num(p, "readerBookId", 0));
        Set<Integer> shelf = ids(p.get("shelfBookIds"));
        List<Catalog.Book> books = catalog.sorted(b -> (reader == null || b.categoryId == reader.categoryId)
                && !shelf.contains(b.bookId) && (reader == null || b.bookId != reader.bookId), "readers");
        List<Object> shown = new ArrayList<>();
        List<Integer> rest = new ArrayList<>();
        for (Catalog.Book book : books) {
            if (shown.size() < 3) {
                shown.add(sectionBook(book, base));
            } else {
                rest.add(book.bookId);
            }
        }
        return obj("id", reader == null ? 100 : 100 + reader.categoryId,
                "title", reader == null ? "猜你喜欢" : "读过《" + reader.bookName + "》的人还在读",
                "headerUrl", "", "jumpTitle", "去书城", "jumpUrl", "evveza://tab/bookStore",
                "books", shown, "bookIds", rest);
    }

    private Object sectionBooks(Set<Integer> bookIds, String base) {
        List<Object> list = new ArrayList<>();
        for (int bookId : bookIds) {
            Catalog.Book book = catalog.book(bookId);
            if (book != null) list.add(sectionBook(book, base));
        }
        return list;
    }

    private Object sectionBook(Catalog.Book book, String base) {
        return obj("bookId", book.bookId, "bookName", book.bookName, "author", book.author,
                "bookCover", cover(base, book), "desc", book.intro);
    }

    // ---- store and ranks ----

    /**
     * The store feed without the shelf's books. Action 90 filters by channel (chanIds) and
     * category (choiceId) and sorts by score when bPrefer is 1; the first page (38) takes the
     * twelve most read. Books of the last read book's category come first.
     */
    private Object storeFeed(Map<String, String> p, String base, boolean filtered) {
        Set<Integer> shelf = ids(p.get("shelfBIds"));
        Set<Integer> channels = filtered ? ids(p.get("chanIds")) : new HashSet<>();
        int choice = filtered ? num(p, "choiceId", 0) : 0;
        Catalog.Book reader = catalog.book(num(p, "bookId", 0));
        List<Catalog.Book> books = catalog.sorted(b -> !shelf.contains(b.bookId)
                        && (channels.isEmpty() || channels.contains(b.channel)) && (choice == 0 || b.categoryId == choice),
                filtered && "1".equals(p.get("bPrefer")) ? "score" : "readers");
        if (reader != null) {
            books.sort((a, b) -> Boolean.compare(b.categoryId == reader.categoryId, a.categoryId == reader.categoryId));
        }
        List<Object> list = new ArrayList<>();
        for (Catalog.Book book : books) {
            if (!filtered && list.size() >= 12) break;
            Map<String, Object> item = rankBook(book, base);
            item.put("extraInfo", book.readers + "人在读");
            list.add(item);
        }
        // The feed's rows are sections: the first six books make the cover carousel card, the rest
        // the book list card.
        List<Object> sections = new ArrayList<>();
        if (!list.isEmpty()) {
            sections.add(obj("type", 1, "id", 1, "displayName", "热门推荐", "rightSideText", "更多",
                    "rightSideJumpUrl", "https://h5.example/hotBooks", "trace", "store_1",
                    "bookList", list.subList(0, Math.min(6, list.size()))));
        }
        if (list.size() > 6) {
            sections.add(obj("type", 2, "id", 2, "displayName", "猜你喜欢", "trace", "store_2",
                    "bookList", list.subList(6, list.size())));
        }
        return sections;
    }

    /**
     * The page the hot section's "更多" opens: every book, most read first.
     */
    private String hotBooksPage() {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>热门推荐</title></head><body><ul>");
        for (Catalog.Book book : catalog.sorted(b -> true, "readers")) {
            page.append("<li>").append(book.bookName).append(" · ").append(book.readers).append("人在读</li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    /**
     * The rank page's groups, one per channel: every rank, with the channel itself (navType 1)
     * and its categories (navType 2) as the tags.
     */
    private Object rankGroups() {
        List<Object> groups = new ArrayList<>();
        for (int channel = 1; channel <= 2; channel++) {
            List<Object> tags = new ArrayList<>();
            tags.add(obj("type", 1, "value", String.valueOf(channel), "displayName", "全部"));
            for (Catalog.Category category : catalog.categories) {
                if (category.channel == channel) {
                    tags.add(obj("type", 2, "value", String.valueOf(category.id), "displayName", category.name));
                }
            }
            List<Object> navs = new ArrayList<>();
            for (Catalog.Rank rank : catalog.ranks) {
                navs.add(obj("id", rank.id, "displayName", rank.name, "tagNavList", tags));
            }
            groups.add(obj("displayName", channel == 1 ? "男生" : "女生", "rankNavList", navs));
        }
        return groups;
    }

    /**
     * A page (1-based, psize books) of a rank, filtered by channel (navType 1) or category
     * (navType 2). A page shorter than psize is the last.
     */
    private Object rankPage(Map<String, String> p, String base) {
        Catalog.Rank rank = catalog.rank(num(p, "rankId", 0));
        if (rank == null) throw new ApiError(1, "没有这个榜单");
        int navType = num(p, "navType", 0);
        int navValue = num(p, "navValue", 0);
        List<Catalog.Book> books = catalog.sorted(b -> (rank.fullFlag == null || b.fullFlag == rank.fullFlag)
                && (navType != 1 || b.channel == navValue) && (navType != 2 || b.categoryId == navValue), rank.sort);
        int size = num(p, "psize", 20);
        int from = (Math.max(num(p, "page", 1), 1) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < books.size() && i < from + size; i++) {
            list.add(rankBook(books.get(i), base));
        }
        return list;
    }

    private Map<String, Object> rankBook(Catalog.Book book, String base) {
        return obj("bookId", book.bookId, "bookName", book.bookName, "author", book.author,
                "coverUrl", cover(base, book), "desc", book.intro,
                "categoryText", catalog.categoryName(book.categoryId) + " · " + book.score + "分");
    }

    // ---- reader ----

    /**
     * A chapter's text; chapter ids are the book id plus the chapter number.
     */
    private Object chapter(int bookId, int chapterId, String base) {
        Catalog.Book book = knownBook(bookId);
        int n = chapterId - bookId;
        if (n < 1 || n > book.chapterCount) throw new ApiError(1, "没有这一章");
        return obj("bookId", bookId, "bookName", book.bookName, "chapterId", chapterId, "chapterName", "第" + n + "章",
                "bookCover", cover(base, book), "author", book.author, "fullFlag", book.fullFlag,
                "content", catalog.chapterText(book, n), "chapterCount", book.chapterCount,
                "nextChapterId", n < book.chapterCount ? chapterId + 1 : 0);
    }

    private String taskPage() {
        User u;
        synchronized (this) {
            u = user(new HashMap<>());
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>阅读任务</title></head><body>"
                + "<h3>" + catalog.floatAct.actName + "</h3><p>金币：" + u.coins + "</p><p>现金：" + u.cash + "元</p>"
                + "<ul><li>阅读10分钟</li><li>阅读30分钟</li><li>阅读60分钟</li></ul>"
                + "<button onclick=\"evveza.bindAliPay(location.href)\">绑定支付宝</button>"
                + "<button onclick=\"evveza.share('task',1,'','','')\">分享</button>"
                + "<button onclick=\"evveza.clickBtn()\">去领福利</button></body></html>";
    }

    // ---- helpers ----

    private Catalog.Book knownBook(int bookId) {
        Catalog.Book book = catalog.book(bookId);
        if (book == null) throw new ApiError(1, "没有这本书");
        return book;
    }

    private static String cover(String base, Catalog.Book book) {
        return base + "/cover/" + book.bookId + ".png";
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static int num(Map<String, String> p, String key, int def) {
        String value = p.get(key);
        return value == null || value.trim().isEmpty() ? def : Integer.parseInt(value.trim());
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String text = body.toString(StandardCharsets.UTF_8.name()) + (query == null ? "" : "&" + query);
        Map<String, String> params = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8.name());
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A 60x80 PNG of one colour taken from the seed, so each cover looks different.
     */
    private static byte[] png(int seed) throws IOException {
        int width = 60;
        int height = 80;
        byte[] rgb = {(byte) (80 + (seed & 0x7f)), (byte) (80 + ((seed >> 8) & 0x7f)), (byte) (80 + ((seed >> 16) & 0x7f))};
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                System.arraycopy(rgb, 0, raw, y * (1 + width * 3) + 1 + x * 3, 3);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(int32(data.length));
        out.write(typeBytes);
        out.write(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
