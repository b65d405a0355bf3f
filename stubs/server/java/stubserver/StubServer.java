// Replacement server standing in for the app's backend, which can't be had.
// Speaks the app's server protocol: POST /api/<name> (form-urlencoded) -> JSON object,
// GET /uploads/<file> for images the server stored and the seed's logos (stubs/server/logos).
// State lives in memory, seeded from stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** One API call: gets the decoded form fields, returns the reply object (must carry status and message). */
    public interface Endpoint { JsonObject handle(Map<String, String> form); }

    public static final Path SEED = Path.of("stubs/server/data.json");
    static final String[] TASKS = {"impression", "spin", "color_quiz", "emoji_quiz"};
    static final String[] MONEY = {"my_credit", "referral_credit", "friend_credit", "install_credit",
            "total_withdrawal", "pending_withdrawal"};

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The whole mutable state: a fresh copy of the seed (settings, tasks, menu, ..., users). */
    final JsonObject db;
    private int uploadSeq = 0;

    private StubServer(int port) throws IOException {
        db = JsonParser.parseString(Files.readString(SEED, StandardCharsets.UTF_8)).getAsJsonObject();
        registerEndpoints();
        try (DirectoryStream<Path> logos = Files.newDirectoryStream(SEED.resolveSibling("logos"))) {
            for (Path p : logos) uploads.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serveApi);
        http.createContext("/uploads/", this::serveUpload);
        http.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new RuntimeException(e); }
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/api/");
    }

    // ---------------------------------------------------------------- endpoints

    private void registerEndpoints() {
        endpoints.put("register", this::register);
        endpoints.put("login", this::login);
        endpoints.put("faq", f -> seedList("FAQ", "faq"));
        endpoints.put("news", f -> seedList("News", "news"));
        endpoints.put("video", f -> seedList("Videos", "video"));
        endpoints.put("review_app_list", this::reviewAppList);
        endpoints.put("review_save", this::reviewSave);
        endpoints.put("review_history", this::reviewHistory);
        endpoints.put("screenshot_app_list", this::screenshotAppList);
        endpoints.put("saveDoneScreenshot", this::saveDoneScreenshot);
        endpoints.put("screenshot_history", this::screenshotHistory);
        endpoints.put("wallet", this::wallet);
        endpoints.put("domestic_exchange", this::domesticExchange);
        endpoints.put("transfer_charges", this::transferCharges);
        endpoints.put("transfer_request", this::transferRequest);
        endpoints.put("transfer_history", this::transferHistory);
        endpoints.put("active_ratio", this::activeRatio);
        endpoints.put("support_title", f -> seedList("Support titles", "support_title"));
        endpoints.put("support_request", this::supportRequest);
        endpoints.put("support_history", this::supportHistory);
        endpoints.put("notification", f -> seedList("Notifications", "notification"));
        endpoints.put("network", this::network);
        endpoints.put("task_type", this::taskType);
        endpoints.put("task_question", this::taskQuestion);
        endpoints.put("impression", this::impression);
        endpoints.put("click", this::click);
        endpoints.put("app_install_list", this::appInstallList);
        endpoints.put("change_status", this::changeStatus);
        endpoints.put("contact_upload", this::contactUpload);
    }

    JsonObject register(Map<String, String> f) {
        String name = f.getOrDefault("name", "").trim();
        String email = f.getOrDefault("email", "").trim();
        String code = f.getOrDefault("referral_code", "").trim();
        if (name.isEmpty()) return fail("Please enter your name");
        if (email.isEmpty()) return fail("Please enter your e-mail or mobile number");
        if (findAccount(email) != null) return fail("An account with this e-mail or mobile number already exists");
        JsonObject referrer = null;
        if (!code.isEmpty() && (referrer = findBy("my_pin", code)) == null) return fail("Invalid referral code");

        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId());
        u.addProperty("id", id);
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("mobile_no", email.matches("\\d+") ? email : "");
        u.addProperty("my_pin", newPin(id));
        u.addProperty("block_status", "active");
        u.addProperty("referrer_id", referrer == null ? "" : str(referrer, "id"));
        u.addProperty("contact_status", str(settings(), "contact_status"));
        for (String k : MONEY) u.addProperty(k, 0);
        u.addProperty("out_click", 0);
        for (String k : new String[]{"is_youtube", "is_fbshare", "is_fblike"}) u.addProperty(k, "0");
        u.add("daily", new JsonObject());
        rememberDevice(u, f);
        users().add(u);
        if (referrer != null) addMoney(referrer, "referral_credit", num(settings(), "join_bonus"));
        return userReply(u, "Registration successful. Welcome, " + name + "!");
    }

    JsonObject login(Map<String, String> f) {
        JsonObject u = findAccount(f.getOrDefault("email", "").trim());
        if (u == null) return fail("No account found for this e-mail or mobile number");
        rememberDevice(u, f);
        return userReply(u, "Welcome back, " + str(u, "name") + "!");
    }

    /** A reply whose content is the seed's list under the key (faq, news, video, support titles, notifications). */
    JsonObject seedList(String message, String key) {
        JsonObject r = ok(message);
        r.add("content", db.getAsJsonArray(key).deepCopy());
        return r;
    }

    // Reviews and screenshot tasks: a user's submission for an app is kept in "review_submissions" or
    // "screenshot_submissions" ({id, user_id, app id, photo URLs, status, created_at, updated_at}).

    JsonObject reviewAppList(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("review_apps")) {
            JsonObject app = e.getAsJsonObject(), c = new JsonObject();
            for (String k : new String[]{"app_review_id", "app_review_name", "app_review_logo", "app_review_link"})
                c.addProperty(k, str(app, k));
            c.addProperty("point", num(app, "point"));
            JsonObject done = submission("review_submissions", "app_review_id", u, str(app, "app_review_id"));
            c.addProperty("done_review_id", str(done, "id"));
            c.addProperty("reviews_photo", str(done, "photo_1"));
            content.add(c);
        }
        JsonObject r = ok("Apps to review");
        r.add("content", content);
        return r;
    }

    JsonObject reviewSave(Map<String, String> f) {
        return saveSubmission(f, "review_submissions", "review_apps", "app_review_id", "reviews_photo");
    }

    JsonObject reviewHistory(Map<String, String> f) {
        return history(f, "review_submissions", "review_apps", "app_review_id", "point");
    }

    JsonObject screenshotAppList(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("screenshot_apps")) {
            JsonObject app = e.getAsJsonObject(), c = new JsonObject();
            for (String k : new String[]{"app_screenshot_id", "app_review_name", "app_review_logo", "app_review_link", "app_review_message"})
                c.addProperty(k, str(app, k));
            JsonObject done = submission("screenshot_submissions", "app_screenshot_id", u, str(app, "app_screenshot_id"));
            c.addProperty("done_screenshot_id", str(done, "id"));
            for (int i = 1; i <= 4; i++) c.addProperty("photo_" + i, str(done, "photo_" + i));
            content.add(c);
        }
        JsonObject r = ok("Screenshot tasks");
        r.add("content", content);
        return r;
    }

    JsonObject saveDoneScreenshot(Map<String, String> f) {
        return saveSubmission(f, "screenshot_submissions", "screenshot_apps", "app_screenshot_id",
                "photo_1", "photo_2", "photo_3", "photo_4");
    }

    JsonObject screenshotHistory(Map<String, String> f) {
        return history(f, "screenshot_submissions", "screenshot_apps", "app_screenshot_id", "app_review_message");
    }

    /** The user's submission for an app, or null. */
    JsonObject submission(String list, String appKey, JsonObject u, String appId) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "user_id").equals(str(u, "id")) && str(s, appKey).equals(appId)) return s;
        }
        return null;
    }

    JsonObject findApp(String apps, String appKey, String appId) {
        for (JsonElement e : db.getAsJsonArray(apps))
            if (str(e.getAsJsonObject(), appKey).equals(appId)) return e.getAsJsonObject();
        return null;
    }

    /** Stores the Base64 images of the photo fields and creates or replaces the user's pending submission. */
    JsonObject saveSubmission(Map<String, String> f, String list, String apps, String appKey, String... photoFields) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        String appId = f.getOrDefault(appKey, "").trim();
        if (findApp(apps, appKey, appId) == null) return fail("Unknown app");
        byte[][] images = new byte[photoFields.length][];
        for (int i = 0; i < photoFields.length; i++) {
            try {
                images[i] = Base64.getMimeDecoder().decode(f.getOrDefault(photoFields[i], ""));
            } catch (IllegalArgumentException e) {
                images[i] = new byte[0];
            }
            if (images[i].length == 0) return fail("Please attach a valid image");
        }
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject s = submission(list, appKey, u, appId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", String.valueOf(db.getAsJsonArray(list).size() + 1));
            s.addProperty("user_id", str(u, "id"));
            s.addProperty(appKey, appId);
            s.addProperty("created_at", now);
            db.getAsJsonArray(list).add(s);
        }
        for (int i = 0; i < images.length; i++) s.addProperty("photo_" + (i + 1), storeUpload(images[i], "jpg"));
        s.addProperty("status", "pending");
        s.addProperty("updated_at", now);
        return ok("Your screenshot has been submitted for review");
    }

    /** The user's submissions, newest first; url is the first photo sent. */
    JsonObject history(Map<String, String> f, String list, String apps, String appKey, String amountKey) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject s = e.getAsJsonObject(), app = findApp(apps, appKey, str(s, appKey)), c = new JsonObject();
            if (!str(s, "user_id").equals(str(u, "id"))) continue;
            c.addProperty("app_name", str(app, "app_review_name"));
            c.addProperty(appKey, str(s, appKey));
            c.addProperty("app_review_logo", str(app, "app_review_logo"));
            c.addProperty("amount", str(app, amountKey));
            for (String k : new String[]{"created_at", "updated_at", "status"}) c.addProperty(k, str(s, k));
            c.addProperty("url", str(s, "photo_1"));
            content.add(c);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = content.size() - 1; i >= 0; i--) newestFirst.add(content.get(i));
        JsonObject r = ok("History");
        r.add("content", newestFirst);
        return r;
    }

    // ---------------------------------------------------------------- wallet, transfers, active ratio

    static final String[] EXCHANGE = {"id", "name", "point", "rate", "currency", "charge", "charge_type", "min_point",
            "max_point", "app_icon", "app_link"};
    static final String[] CHARGES = {"isSelfReferral", "isWhatsApp", "isBarcode", "isGmail", "isUpi", "paytmNumber",
            "paytmMessage", "name", "rate", "point", "charge", "charge_type", "currency", "minimum_point_self",
            "maximum_point_self", "minimum_point_referral", "maximum_point_referral", "barcode_status", "mobile_status"};

    JsonObject wallet(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonObject r = ok("Your balance is " + balance(u) + " " + str(settings(), "income_type"));
        r.addProperty("total_credit", String.valueOf(balance(u)));
        for (String k : MONEY) r.addProperty(k, String.valueOf(num(u, k)));
        return r;
    }

    JsonObject domesticExchange(Map<String, String> f) {
        if (user(f) == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("exchanges")) content.add(pick(e.getAsJsonObject(), EXCHANGE));
        JsonObject r = ok("Exchanges");
        r.add("content", content);
        return r;
    }

    JsonObject transferCharges(Map<String, String> f) {
        JsonObject u = user(f), x = exchange(f.get("name"));
        if (u == null) return fail("Unknown user");
        if (x == null) return fail("Unknown exchange");
        JsonObject r = ok("Charges");
        putAll(r, pick(x, CHARGES));
        r.addProperty("self_coin", String.valueOf(num(u, "my_credit") + num(u, "install_credit")));
        r.addProperty("referral_coin", String.valueOf(num(u, "referral_credit") + num(u, "friend_credit")));
        return r;
    }

    /** Checks the points against the exchange's limits and the balance, then records a pending transfer. */
    JsonObject transferRequest(Map<String, String> f) {
        JsonObject u = user(f), x = exchange(f.get("name"));
        if (u == null) return fail("Unknown user");
        if (x == null) return fail("Unknown exchange");
        long point;
        try { point = Long.parseLong(f.getOrDefault("point", "").trim()); } catch (NumberFormatException e) { return fail("Please enter the points to transfer"); }
        String income = str(settings(), "income_type");
        if (point < num(x, "min_point")) return fail("Minimum transfer is " + num(x, "min_point") + " " + income);
        if (point > num(x, "max_point")) return fail("Maximum transfer is " + num(x, "max_point") + " " + income);
        if (point > balance(u)) return fail("You don't have enough " + income + " in your wallet");

        BigDecimal amount = BigDecimal.valueOf(point).multiply(new BigDecimal(str(x, "rate")))
                .divide(new BigDecimal(str(x, "point")), 2, RoundingMode.HALF_UP);
        BigDecimal charge = new BigDecimal(str(x, "charge"));
        BigDecimal chargeAmount = str(x, "charge_type").contains("percentage")
                ? amount.multiply(charge).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : charge;
        int count = 0;
        for (JsonElement e : users()) count += transfers(e.getAsJsonObject()).size();
        JsonObject t = new JsonObject();
        t.addProperty("transaction_id", "TXN" + (100001 + count));
        t.addProperty("name", str(x, "name"));
        t.addProperty("point", String.valueOf(point));
        t.addProperty("amount", amount.stripTrailingZeros().toPlainString());
        t.addProperty("charge", str(x, "charge"));
        t.addProperty("charge_type", str(x, "charge_type"));
        t.addProperty("charge_amount", chargeAmount.stripTrailingZeros().toPlainString());
        t.addProperty("final_amount", amount.subtract(chargeAmount).stripTrailingZeros().toPlainString());
        t.addProperty("mobile_no", f.getOrDefault("mobile_no", ""));
        t.addProperty("status", "pending");
        t.addProperty("request_date", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        t.addProperty("reason", "");
        t.addProperty("active_percentage", activePercentage(u));
        transfers(u).add(t);
        addMoney(u, "pending_withdrawal", point);
        return ok("Your request to transfer " + point + " " + income + " is pending");
    }

    /** The user's transfers, newest first, to the named exchange (to every one when no name is sent). */
    JsonObject transferHistory(Map<String, String> f) {
        JsonObject u = user(f), x = exchange(f.get("name"));
        if (u == null) return fail("Unknown user");
        String name = f.getOrDefault("name", "").trim();
        JsonArray all = transfers(u), content = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (name.isEmpty() || str(t, "name").equalsIgnoreCase(name)) content.add(t.deepCopy());
        }
        JsonObject r = ok("Transfer history");
        r.addProperty("isWhatsApp", x == null ? "0" : str(x, "isWhatsApp"));
        r.add("content", content);
        return r;
    }

    JsonObject activeRatio(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonObject r = ok("Active ratio");
        r.addProperty("active_percentage", activePercentage(u));
        return r;
    }

    JsonObject exchange(String name) {
        for (JsonElement e : db.getAsJsonArray("exchanges"))
            if (name != null && str(e.getAsJsonObject(), "name").equalsIgnoreCase(name.trim())) return e.getAsJsonObject();
        return null;
    }

    static JsonArray transfers(JsonObject u) {
        if (!u.has("transfers")) u.add("transfers", new JsonArray());
        return u.getAsJsonArray("transfers");
    }

    /** Share (0-100) of the user's direct referrals who are not blocked and earned in the last 7 days. */
    int activePercentage(JsonObject u) {
        int all = 0, active = 0;
        LocalDate from = LocalDate.now().minusDays(6);
        for (JsonObject r : referrals(u)) {
            all++;
            boolean earned = false;
            if (r.has("daily"))
                for (Map.Entry<String, JsonElement> d : r.getAsJsonObject("daily").entrySet())
                    earned |= num(d.getValue().getAsJsonObject(), "count") > 0
                            && !LocalDate.parse(str(d.getValue().getAsJsonObject(), "date")).isBefore(from);
            if (!isBlocked(r) && earned) active++;
        }
        return all == 0 ? 0 : active * 100 / all;
    }

    static JsonObject pick(JsonObject src, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(src, k));
        return o;
    }

    // Support tickets, notifications and team (PROTOCOL.md "Support, notifications, team").

    /** A new ticket stays pending with no answer; all tickets are kept in "tickets", oldest first. */
    JsonObject supportRequest(Map<String, String> f) {
        JsonObject u = user(f);
        String title = f.getOrDefault("title", "").trim(), question = f.getOrDefault("description", "").trim();
        if (u == null) return fail("Unknown user");
        if (title.isEmpty()) return fail("Please select the title");
        if (question.isEmpty()) return fail("Please enter the description");
        JsonArray tickets = db.getAsJsonArray("tickets");
        JsonObject t = new JsonObject();
        t.addProperty("user_id", str(u, "id"));
        t.addProperty("ticket_no", String.valueOf(1000 + tickets.size() + 1));
        t.addProperty("title", title);
        t.addProperty("question", question);
        t.addProperty("answer", "");
        t.addProperty("status", "pending");
        t.addProperty("question_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        t.addProperty("answer_date", "");
        tickets.add(t);
        JsonObject r = ok("Your ticket " + str(t, "ticket_no") + " has been sent. We will answer soon.");
        r.add("content", pick(t, TICKET));
        return r;
    }

    JsonObject supportHistory(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        JsonArray tickets = db.getAsJsonArray("tickets");
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i).getAsJsonObject();
            if (str(t, "user_id").equals(str(u, "id"))) content.add(pick(t, TICKET));
        }
        JsonObject r = ok("Support history");
        r.add("content", content);
        return r;
    }

    static final String[] TICKET = {"ticket_no", "title", "question", "answer", "status", "question_date", "answer_date"};

    /** Each direct referral with their direct referrals, their whole downline and the caller's whole downline. */
    JsonObject network(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        String all = String.valueOf(downline(u));
        JsonArray content = new JsonArray();
        for (JsonObject m : referrals(u)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", str(m, "id"));
            c.addProperty("mobile_no", str(m, "mobile_no"));
            c.addProperty("username", str(m, "name"));
            c.addProperty("block_status", isBlocked(m) ? "block" : "active");
            c.addProperty("user_count", String.valueOf(referrals(m).size()));
            c.addProperty("total_user_count", String.valueOf(downline(m)));
            c.addProperty("all_total_user", all);
            content.add(c);
        }
        JsonObject r = ok(content.size() == 0 ? "You have no team members yet. Share your PIN to build your team."
                : "Your team has " + all + " members");
        r.add("content", content);
        return r;
    }

    List<JsonObject> referrals(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : users())
            if (str(e.getAsJsonObject(), "referrer_id").equals(str(u, "id"))) list.add(e.getAsJsonObject());
        return list;
    }

    int downline(JsonObject u) {
        int n = 0;
        for (JsonObject m : referrals(u)) n += 1 + downline(m);
        return n;
    }

    // Games: the four tasks' states and counts, logo questions, and the credit of a game.

    /** The impression call's type names the task whose counters it moves. */
    static final Map<String, String> GAME_TYPES = Map.of("Impression", "impression", "Emoji", "emoji_quiz",
            "Color", "color_quiz", "Spin", "spin");

    JsonObject taskType(Map<String, String> f) {
        JsonObject u = user(f);
        return u == null ? refused(null, f, null, false) : withCounters(ok("Tasks"), u);
    }

    /** The user's next logo question from the seed, in turn at each call; a blocked user or a reached quota is refused. */
    JsonObject taskQuestion(Map<String, String> f) {
        JsonObject u = user(f);
        JsonObject refused = refused(u, f, "impression", false);
        if (refused != null) return refused;
        JsonArray questions = db.getAsJsonArray("questions");
        JsonObject q = questions.get((int) (num(u, "questions_asked") % questions.size())).getAsJsonObject();
        u.addProperty("questions_asked", num(u, "questions_asked") + 1);
        JsonObject r = pick(q, new String[]{"a", "b", "c", "d", "answer"});
        putAll(r, ok("Question"));
        r.addProperty("logo", uploadUrl(str(q, "logo")));
        return withCounters(r, u);
    }

    /** A spin's point must be a value of the wheel (-1 marks one that is not); the other games pay the seed's reward. */
    JsonObject impression(Map<String, String> f) {
        String task = GAME_TYPES.get(f.getOrDefault("type", ""));
        long reward = task == null ? 0 : num(task(task), "reward");
        if ("spin".equals(task)) {
            String point = f.getOrDefault("point", "").trim();
            reward = List.of(str(task(task), "spin_value").split(",")).contains(point) ? Long.parseLong(point) : -1;
        }
        return credit(user(f), f, task, reward, "my_credit");
    }

    /** PROTOCOL.md's credit rules: refusals first, else the reward to the given credit, the referrer's share, today's count + 1. */
    JsonObject credit(JsonObject u, Map<String, String> f, String task, long reward, String credit) {
        JsonObject refused = refused(u, f, task, true);
        if (refused != null) return refused;
        if (reward < 0) return withCounters(refusal(u, "That is not a value of the wheel."), u);
        return pay(u, task, reward, credit);
    }

    /** A credit the rules have let through: the reward, the referrer's share, today's count + 1. */
    JsonObject pay(JsonObject u, String task, long reward, String credit) {
        addMoney(u, credit, reward);
        JsonObject referrer = findBy("id", str(u, "referrer_id"));
        if (referrer != null) addMoney(referrer, "friend_credit", reward * num(settings(), "friend_share_percent") / 100);
        bumpToday(u, task);
        return withCounters(ok("You earned " + reward + " " + str(settings(), "income_type") + "."), u);
    }

    /** F + CB when the credit rules refuse the task, else null; the Wi-Fi rule counts only for a credit, the quota only for a task that has one. */
    JsonObject refused(JsonObject u, Map<String, String> f, String task, boolean credit) {
        if (u == null) return withCounters(refusal(null, "Unknown user"), new JsonObject());
        JsonObject s = settings();
        if (isBlocked(u)) return withCounters(refusal(u, "Your account is blocked."), u);
        if (credit && "1".equals(str(s, "wifi_status")) && "1".equals(f.get("wifi"))) {
            u.addProperty("out_click", num(u, "out_click") + 1);
            if (num(u, "out_click") >= num(s, "out_click_limit")) u.addProperty("block_status", "block");
            return withCounters(refusal(u, str(s, "wifi_msg")), u);
        }
        if (task == null || !"Active".equals(str(task(task), "state"))) return withCounters(refusal(u, "This task is not active now."), u);
        if (task(task).has("quota") && today(u, task) >= num(task(task), "quota")) return withCounters(refusal(u, "You have completed today's task. Come back tomorrow."), u);
        return null;
    }

    // Daily ads, app installs and the social tasks.

    /** An empty package_name is an ad click (task "click"); else the install of a seed install app, credited once per user. */
    JsonObject click(Map<String, String> f) {
        JsonObject u = user(f);
        String pkg = f.getOrDefault("package_name", "").trim();
        if (pkg.isEmpty()) return credit(u, f, "click", num(task("click"), "reward"), "my_credit");
        JsonObject refused = refused(u, f, "install", true), app = null;
        if (refused != null) return refused;
        for (JsonElement e : db.getAsJsonArray("install_apps"))
            if (str(e.getAsJsonObject(), "link").endsWith("id=" + pkg)) app = e.getAsJsonObject();
        if (!u.has("installs")) u.add("installs", new JsonArray());
        if (app == null || u.getAsJsonArray("installs").contains(new JsonPrimitive(pkg)))
            return withCounters(refusal(u, app == null ? "This app is not on the install list." : "This install is already credited."), u);
        u.getAsJsonArray("installs").add(pkg);
        return pay(u, "install", num(app, "amount"), "install_credit");
    }

    JsonObject appInstallList(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("install_apps")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("logo", uploadUrl(str(a, "logo")));
            content.add(a);
        }
        JsonObject r = ok("Install apps");
        r.addProperty("balance", String.valueOf(balance(u)));
        r.add("content", content);
        return r;
    }

    /** The seed's reward of a social task (status "youtube", "fblike" or "fbshare"), once per user and flag. */
    JsonObject changeStatus(Map<String, String> f) {
        JsonObject u = user(f);
        String status = f.getOrDefault("status", "").trim();
        JsonObject r = refused(u, f, status, true);
        if (r == null && "1".equals(str(u, "is_" + status))) r = withCounters(refusal(u, "You have already done this task."), u);
        if (r == null) {
            u.addProperty("is_" + status, "1");
            r = pay(u, status, num(task(status), "reward"), "my_credit");
        }
        for (String k : new String[]{"is_youtube", "is_fbshare", "is_fblike"})
            r.addProperty(k, "1".equals(str(u, k)) ? "1" : "0");
        return r;
    }

    /** Keeps the user's phone contacts (JSON text [{name, number}]); their contact_status becomes "0". */
    JsonObject contactUpload(Map<String, String> f) {
        JsonObject u = user(f);
        if (u == null) return fail("Unknown user");
        JsonArray contacts;
        try {
            contacts = JsonParser.parseString(f.getOrDefault("contacts", "")).getAsJsonArray();
            for (JsonElement e : contacts)
                if (!e.getAsJsonObject().has("name") || !e.getAsJsonObject().has("number")) throw new IllegalStateException();
        } catch (RuntimeException e) {
            return fail("The contact list is not valid.");
        }
        u.add("contacts", contacts);
        u.addProperty("contact_status", "0");
        return ok(contacts.size() + " contacts saved.");
    }

    JsonObject withCounters(JsonObject reply, JsonObject u) {
        putAll(reply, counterBlock(u));
        return reply;
    }

    // ---------------------------------------------------------------- shared reply parts

    /** Plain replies. */
    static JsonObject ok(String message) { return reply("success", message); }
    static JsonObject fail(String message) { return reply("fail", message); }
    static JsonObject reply(String status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message == null ? "" : message);
        return r;
    }

    /** U: success + content (profile, settings, CB) + top-level menu, banner, full_screen. */
    JsonObject userReply(JsonObject u, String message) {
        JsonObject s = settings(), c = new JsonObject();
        for (String k : new String[]{"id", "name", "email", "mobile_no", "my_pin"}) c.addProperty(k, str(u, k));
        for (String k : new String[]{"income_type", "internet_message", "wifi_status", "wifi_msg"})
            c.addProperty(k, str(s, k));
        c.addProperty("click_time", num(s, "click_time"));
        c.addProperty("contact_status", u.has("contact_status") ? str(u, "contact_status") : str(s, "contact_status"));
        c.addProperty("block_status", isBlocked(u) ? "block" : "active");
        for (String k : new String[]{"is_youtube", "is_fbshare", "is_fblike"})
            c.addProperty(k, u.has(k) ? str(u, k) : "0");
        c.addProperty("youtube_link", str(s, "youtube_link"));
        c.addProperty("facebook_link", str(s, "facebook_link"));
        putAll(c, counterBlock(u));
        JsonObject r = ok(message);
        r.add("content", c);
        r.add("menu", db.getAsJsonArray("menu").deepCopy());
        r.add("banner", db.getAsJsonArray("banner").deepCopy());
        JsonArray ads = db.getAsJsonArray("full_screen").deepCopy();
        for (JsonElement e : ads) e.getAsJsonObject().addProperty("app_icon", uploadUrl(str(e.getAsJsonObject(), "app_icon")));
        r.add("full_screen", ads);
        return r;
    }

    /** CB: the 16 counter keys (balance, per-task state/quota/today, spin_value, click quota/today). */
    JsonObject counterBlock(JsonObject u) {
        JsonObject cb = new JsonObject();
        cb.addProperty("balance", String.valueOf(balance(u)));
        for (String t : TASKS) {
            cb.addProperty(t, str(task(t), "state"));
            cb.addProperty("total_" + t, String.valueOf(num(task(t), "quota")));
            cb.addProperty("today_" + t, String.valueOf(today(u, t)));
            if (t.equals("spin")) cb.addProperty("spin_value", str(task(t), "spin_value"));
        }
        cb.addProperty("total_click", String.valueOf(num(task("click"), "quota")));
        cb.addProperty("today_click", String.valueOf(today(u, "click")));
        return cb;
    }

    /** F: refusal of a credit; u may be null (unknown user). */
    static JsonObject refusal(JsonObject u, String message) {
        JsonObject r = fail(message), c = new JsonObject();
        c.addProperty("out_click", String.valueOf(u == null ? 0 : num(u, "out_click")));
        c.addProperty("is_block", u != null && isBlocked(u));
        r.add("content", c);
        return r;
    }

    // ---------------------------------------------------------------- state helpers

    JsonObject settings() { return db.getAsJsonObject("settings"); }
    JsonObject task(String name) { return db.getAsJsonObject("tasks").getAsJsonObject(name); }
    JsonArray users() { return db.getAsJsonArray("users"); }

    /** The user named by the form's user_id, or null. */
    JsonObject user(Map<String, String> form) { return findBy("id", form.getOrDefault("user_id", "").trim()); }

    JsonObject findBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : users())
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    /** The account whose e-mail or mobile number is the given text. */
    JsonObject findAccount(String emailOrMobile) {
        JsonObject u = findBy("email", emailOrMobile);
        return u != null ? u : findBy("mobile_no", emailOrMobile);
    }

    static boolean isBlocked(JsonObject u) { return "block".equals(str(u, "block_status")); }

    /** PROTOCOL.md "Money": the four credits less total and pending withdrawals. */
    static long balance(JsonObject u) {
        return num(u, "my_credit") + num(u, "referral_credit") + num(u, "friend_credit") + num(u, "install_credit")
                - num(u, "total_withdrawal") - num(u, "pending_withdrawal");
    }

    static void addMoney(JsonObject u, String key, long amount) { u.addProperty(key, num(u, key) + amount); }

    /** Today's count of a daily counter; a count stored under an earlier date reads as 0. */
    static int today(JsonObject u, String counter) {
        JsonObject d = u.has("daily") ? u.getAsJsonObject("daily").getAsJsonObject(counter) : null;
        return d != null && LocalDate.now().toString().equals(str(d, "date")) ? (int) num(d, "count") : 0;
    }

    static void bumpToday(JsonObject u, String counter) {
        if (!u.has("daily")) u.add("daily", new JsonObject());
        JsonObject d = new JsonObject();
        d.addProperty("date", LocalDate.now().toString());
        d.addProperty("count", today(u, counter) + 1);
        u.getAsJsonObject("daily").add(counter, d);
    }

    int nextUserId() {
        int max = 0;
        for (JsonElement e : users()) {
            try { max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id"))); } catch (NumberFormatException ignored) { }
        }
        return max + 1;
    }

    /** Deterministic unique PIN from the id. */
    String newPin(String id) {
        String pin = "PIN" + (1000 + Integer.parseInt(id));
        while (findBy("my_pin", pin) != null) pin += "X";
        return pin;
    }

    static void rememberDevice(JsonObject u, Map<String, String> f) {
        u.addProperty("imei_no", f.getOrDefault("imei_no", ""));
        u.addProperty("gcm_id", f.getOrDefault("gcm_id", ""));
    }

    /** Value as text, "" when missing or null (the server never sends null). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        try { return Long.parseLong(str(o, key).trim()); } catch (NumberFormatException e) { return 0; }
    }

    static void putAll(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) target.add(e.getKey(), e.getValue());
    }

    // ---------------------------------------------------------------- uploads

    /** Keeps the bytes in memory and returns their absolute URL. */
    public synchronized String storeUpload(byte[] data, String ext) {
        String file = "u" + (++uploadSeq) + "." + (ext == null || ext.isEmpty() ? "bin" : ext.replaceAll("[^A-Za-z0-9]", ""));
        uploads.put(file, data);
        return uploadUrl(file);
    }

    String uploadUrl(String file) {
        return "http://127.0.0.1:" + port() + "/uploads/" + file;
    }

    private void serveUpload(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/uploads/".length());
        byte[] data;
        synchronized (this) { data = uploads.get(file); }
        if (data == null) { send(ex, 404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = file.endsWith(".png") ? "image/png" : file.endsWith(".jpg") || file.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        send(ex, 200, type, data);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serveApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        JsonObject reply;
        try {
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Endpoint ep = endpoints.get(name);
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) reply = fail("Use POST for " + name);
            else if (ep == null) reply = fail("Unknown endpoint: " + name);
            else synchronized (this) { reply = ep.handle(form); }
        } catch (RuntimeException e) {
            reply = fail("Server error: " + e);
        }
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
