// Stand-in for the app maker's backend: the in-memory store (seeded from data.json), sessions,
// OTP codes and the JSON shapes that the app and the SDK read back.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

class Store {
    static final String DIGITS = "0123456789", UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ", HEX = "0123456789abcdef";
    static final int OTP_SECONDS = 300;
    /** Flash categories (the app's ConstantApp.categoryFlashCampaigns). */
    static final List<String> FLASH = List.of("9439802", "9439801", "9439803", "9439489", "30877", "30878",
            "30879", "30880", "30881", "30882", "31050", "30463");

    final JsonObject data;
    final JsonArray accounts, campaigns;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, JsonObject> otps = new HashMap<>();
    final Map<String, JsonObject> emailKeys = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final JsonArray reviews = new JsonArray();
    final SecureRandom rnd = new SecureRandom();
    long seq = 1000;

    static class Session {
        String userId, childRk, token, jwt, wallet;
        boolean authenticated;
    }

    Store(String file) throws Exception {
        try (FileReader in = new FileReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        resolveTimes(data);
        accounts = data.getAsJsonArray("accounts");
        campaigns = data.getAsJsonArray("campaigns");
    }

    /** Seed values "@ago:N" / "@in:N" become epoch seconds N before / after now. */
    static void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (rel(a.get(i)) != null) a.set(i, rel(a.get(i)));
                else resolveTimes(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (rel(en.getValue()) != null) en.setValue(rel(en.getValue()));
                else resolveTimes(en.getValue());
            }
        }
    }

    static JsonPrimitive rel(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return null;
        String s = v.getAsString();
        if (s.startsWith("@ago:")) return new JsonPrimitive(now() - Long.parseLong(s.substring(5)));
        if (s.startsWith("@in:")) return new JsonPrimitive(now() + Long.parseLong(s.substring(4)));
        return null;
    }

    // ---- small JSON helpers ----
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject child(JsonObject o, String k) {
        return o != null && o.get(k) instanceof JsonObject ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(v)) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().equals(v)) a.remove(i);
    }

    String rand(int n, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return sb.toString();
    }

    // ---- accounts and sessions ----
    JsonObject find(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : accounts) if (value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** A member (not a device) account by mobile number, e-mail or user name. */
    JsonObject member(String login) {
        for (String k : new String[]{"mobile", "email", "username"}) {
            JsonObject a = find(k, login);
            if (a != null && !"device".equals(s(a, "loginType"))) return a;
        }
        return null;
    }

    Session newSession(JsonObject acct, String childRk, boolean authenticated) {
        Session ss = new Session();
        ss.userId = s(acct, "userId");
        ss.childRk = childRk;
        ss.authenticated = authenticated;
        ss.token = rand(40, HEX);
        ss.jwt = rand(48, HEX);
        ss.wallet = rand(32, HEX);
        sessions.put(ss.token, ss);
        sessions.put(ss.jwt, ss);
        sessions.put(ss.wallet, ss);
        return ss;
    }

    void endSession(Session ss) {
        sessions.remove(ss.token);
        sessions.remove(ss.jwt);
        sessions.remove(ss.wallet);
    }

    /** The session of the request's token; a token that is sent must be good (401/401). */
    Session session(Req r, boolean required) {
        return session(r.token, required);
    }

    Session session(String token, boolean required) {
        if (token == null || token.isEmpty()) {
            if (required) throw new ApiError(401, 401, "Unauthorized");
            return null;
        }
        Session ss = sessions.get(token);
        if (ss == null || find("userId", ss.userId) == null) throw new ApiError(401, 401, "Unauthorized");
        return ss;
    }

    JsonObject account(Session ss) {
        return ss == null ? null : find("userId", ss.userId);
    }

    JsonObject account(Req r) {
        return account(session(r, true));
    }

    // ---- OTP (an SMS stand-in: the code is printed on stdout) ----
    JsonObject issueOtp(String mobile, String uuid, String channel) {
        if (!mobile.matches("0\\d{9}")) throw new ApiError(409, 2092, "Invalid mobile number format");
        String ref = rand(4, UPPER), code = rand(6, DIGITS);
        otps.put(ref, obj("mobile", mobile, "code", code, "uuid", uuid, "channel", channel, "expires", now() + OTP_SECONDS));
        StubServer.log("OTP " + mobile + " " + ref + " " + code);
        return obj("refcode", ref, "refCode", ref, "expiresIn", OTP_SECONDS, "success", true);
    }

    /** Checks and uses up an OTP; a wrong or expired one is 409/2091. Returns the OTP record. */
    JsonObject checkOtp(String mobile, String ref, String code) {
        JsonObject o = otps.get(ref);
        if (o == null || !s(o, "mobile").equals(mobile) || !s(o, "code").equals(code))
            throw new ApiError(409, 2091, "OTP is incorrect");
        otps.remove(ref);
        if (l(o, "expires") < now()) throw new ApiError(409, 2091, "OTP has expired");
        return o;
    }

    // ---- response shapes ----
    /** The version note; allow_use / has_new_version follow the client_version sent. */
    JsonObject version(Req r) {
        JsonObject v = data.getAsJsonObject("version").deepCopy();
        JsonObject app = child(data, "appVersion");
        String client = r.s("client_version", "prefix", "clientversion").replaceAll("^[^0-9]*", "");
        boolean allow = client.isEmpty() || compare(client, s(app, "min")) >= 0;
        boolean newer = !client.isEmpty() && compare(client, s(app, "latest")) < 0;
        v.addProperty("allow_use", allow);
        v.addProperty("has_new_version", newer);
        v.addProperty("maintenance", b(child(data, "maintenance"), "enabled"));
        String[][] alias = {{"allow_use", "isAllowUse"}, {"has_new_version", "isHasNewVersion"},
                {"welcome_page_times", "welcomePageTimes"}, {"termandcondition", "termAndCondition"},
                {"dataprivacy", "dataPrivacy"}, {"resume_timer_minutes", "resumeTimerMinutes"},
                {"resume_timer_minutes", "resume_timer_munites"}, {"use_cdn", "useCdn"}, {"IsShowKid", "isShowKid"},
                {"Luckydrawcolor", "luckyDrawColor"}, {"IsShowCartservice", "isShowCartService"}};
        for (String[] a : alias) if (v.has(a[0])) v.add(a[1], v.get(a[0]));
        return v;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    JsonObject points(JsonObject acct) {
        JsonObject up = obj("points", l(acct, "points"), "time", now());
        return obj("points", l(acct, "points"), "time", now(), "updated_points", up, "description", "",
                "badges", new JsonArray(), "traces", new JsonArray(), "updated_points_other", obj("points", 0, "time", now()));
    }

    int tierLevel(JsonObject acct) {
        int level = 1;
        for (JsonElement t : data.getAsJsonArray("tiers"))
            if (l(acct, "spend") >= l(t.getAsJsonObject(), "target")) level = (int) l(t.getAsJsonObject(), "level");
        return level;
    }

    /** The log-in answer: the SDK's LoginModel keys and the app's AppLoginModel/AppResumeModel keys. */
    JsonObject login(JsonObject acct, Session ss, Req r) {
        JsonObject account = obj("bzbsId", s(acct, "userId"), "facebookId", s(acct, "facebookId"),
                "googleId", s(acct, "googleId"), "lineUserId", s(acct, "lineUserId"), "deviceId", s(acct, "deviceId"), "serverId", "");
        JsonObject o = obj("token", ss.token, "tokenJWT", ss.jwt, "jwt", ss.jwt, "userId", s(acct, "userId"),
                "ewallet_token", ss.wallet, "ewalletToken", ss.wallet, "account", account,
                "cart_count", arr(acct, "cart").size(), "joinDate", l(acct, "joinDate"), "locale", l(acct, "locale"),
                "sponsorId", 0, "userLevel", tierLevel(acct), "version", version(r),
                "isFbUser", !s(acct, "facebookId").isEmpty(), "uuid", r.s("uuid"), "platform", r.s("platform"),
                "appId", data.get("appId").getAsString(), "channel", r.s("channel"),
                "updated_points", obj("points", l(acct, "points"), "time", now()),
                "authenticated", ss.authenticated, "isAuthenticated", ss.authenticated, "usercode", s(acct, "userId"),
                "buzzebees", points(acct), "loginType", s(acct, "loginType"),
                "canRedeem", !"device".equals(s(acct, "loginType")), "topics", new JsonArray());
        for (String[] k : new String[][]{{"termAndCondition", "TermAndCondition"}, {"dataPrivacy", "DataPrivacy"},
                {"marketingOption", "MarketingOption"}}) {
            o.addProperty(k[0], s(acct, k[0]));
            o.addProperty(k[1], s(acct, k[0]));
        }
        return o;
    }

    static final String[] PROFILE_KEYS = {"userId", "firstName", "lastName", "email", "gender", "birthDate", "locale",
            "maritalStatus", "nationalIdCard", "passport", "address", "zipcode", "provinceName", "provinceCode",
            "districtName", "districtCode", "subDistrictName", "subDistrictCode", "shippingFirstName", "shippingLastName",
            "shippingContactNumber", "shippingAddress", "shippingZipcode", "shippingProvinceName", "shippingProvinceCode",
            "shippingDistrictName", "shippingDistrictCode", "shippingSubDistrictName", "shippingSubDistrictCode",
            "isNotificationEnable", "termAndCondition", "dataPrivacy", "marketingOption", "loginType"};

    /** The profile: the SDK's ProfileModel keys plus the app's AppProfileModel keys (capitalised). */
    JsonObject profile(JsonObject acct, Session ss) {
        JsonObject o = new JsonObject();
        for (String k : PROFILE_KEYS) o.add(k, acct.has(k) ? acct.get(k) : new JsonPrimitive(""));
        String name = (s(acct, "firstName") + " " + s(acct, "lastName")).trim();
        o.addProperty("displayName", name);
        o.addProperty("name", name);
        o.addProperty("contact_Number", s(acct, "mobile"));
        o.addProperty("age", l(acct, "birthDate") == 0 ? "" : String.valueOf((now() - l(acct, "birthDate")) / 31557600));
        o.add("extensionJsonProperty", obj("isActivate", !s(acct, "nationalIdCard").isEmpty(),
                "wristBandToken", s(acct, "wristBandToken"), "stampId", s(child(acct, "stamp"), "id"),
                "stampCardId", s(child(acct, "stamp"), "cardId")));
        o.addProperty("token", ss == null ? "" : ss.token);
        o.addProperty("jwt", ss == null ? "" : ss.jwt);
        for (String k : o.keySet().toArray(new String[0]))
            o.add(Character.toUpperCase(k.charAt(0)) + k.substring(1), o.get(k));
        o.add("NotificationEnable", o.get("isNotificationEnable"));
        o.add("buzzebees", points(acct));
        return o;
    }

    // ---- campaigns, purchases, point log ----
    JsonObject campaign(String id) {
        for (JsonElement e : campaigns) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError(404, 404, "Campaign not found");
    }

    static String image(String id) {
        return "https://api.example/api/campaign/" + id + "/picture";
    }

    JsonObject listItem(JsonObject c) {
        String id = s(c, "id");
        return obj("id", id, "ID", id, "name", s(c, "name"), "agencyName", s(c, "agencyName"), "fullImageUrl", image(id),
                "pointPerUnit", l(c, "pointPerUnit"), "pointType", s(c, "pointType"), "qty", l(c, "qty"),
                "customCaption", s(c, "customCaption"), "expireDate", l(c, "expireDate"), "startDate", l(c, "startDate"),
                "categoryId", s(c, "categoryId"), "categoryID", s(c, "categoryId"), "categoryName", s(c, "categoryName"),
                "type", s(c, "type"), "subcampaigndetails", new JsonArray());
    }

    int redeemCount(JsonObject acct, String id) {
        int n = 0;
        if (acct != null) for (JsonElement p : arr(acct, "purchases")) if (s(p.getAsJsonObject(), "id").equals(id)) n++;
        return n;
    }

    /** Why this account cannot redeem this campaign now, or null when it can. */
    ApiError redeemBlock(JsonObject c, JsonObject acct, long discount) {
        if (acct == null) return new ApiError(401, 401, "Unauthorized");
        if ("device".equals(s(acct, "loginType"))) return new ApiError(403, 403, "Please register to redeem");
        if (now() < l(c, "startDate") || now() > l(c, "expireDate"))
            return new ApiError(409, 1416, "This campaign is not open for redemption");
        if (l(c, "qty") <= 0) return new ApiError(409, 1410, "Sold out");
        long most = l(c, "redeemMostPerPerson");
        if (most > 0 && redeemCount(acct, s(c, "id")) >= most)
            return new ApiError(409, 1406, "You have reached the redemption limit of this campaign");
        if (l(c, "stampQty") > 0 && l(child(acct, "stamp"), "currentQuantity") < l(c, "stampQty"))
            return new ApiError(409, 1409, "Not enough stamps");
        if (l(acct, "points") < Math.max(0, l(c, "pointPerUnit") - discount))
            return new ApiError(409, 1409, "Not enough points");
        return null;
    }

    JsonObject detail(JsonObject c, JsonObject acct) {
        JsonObject o = listItem(c);
        String id = s(c, "id");
        ApiError block = redeemBlock(c, acct, 0);
        for (String k : new String[]{"detail", "condition", "website", "interfaceDisplay", "referenceCode", "privilegeMessage"})
            o.addProperty(k, s(c, k));
        JsonArray likes = arr(c, "likes"), related = new JsonArray();
        for (JsonElement e : campaigns) {
            JsonObject x = e.getAsJsonObject();
            if (x != c && s(x, "categoryId").equals(s(c, "categoryId")) && l(x, "expireDate") > now()) related.add(listItem(x));
        }
        o.add("quantity", c.get("qty"));
        o.addProperty("itemCountSold", l(c, "itemCountSold"));
        o.addProperty("isConditionPass", block == null);
        o.addProperty("conditionAlert", block == null ? "" : block.getMessage());
        o.addProperty("conditionAlertId", block == null ? 0 : block.id);
        o.addProperty("currentDate", now());
        o.addProperty("nextRedeemDate", 0);
        o.addProperty("nextRedeemDatePerCard", 0);
        o.addProperty("redeemMostPerPerson", l(c, "redeemMostPerPerson"));
        o.addProperty("redeemMostPerCard", 0);
        o.addProperty("redeemCount", redeemCount(acct, id));
        o.addProperty("isDelivered", b(c, "isDelivered"));
        o.addProperty("minutesValidAfterUsed", l(c, "minutesValidAfterUsed"));
        o.addProperty("voucherExpireDate", l(c, "expireDate"));
        o.addProperty("dayRemain", Math.max(0, (l(c, "expireDate") - now()) / 86400));
        o.addProperty("extra", c.has("extra") ? c.get("extra").toString() : "");
        o.addProperty("isLike", acct != null && contains(likes, s(acct, "userId")));
        o.addProperty("peopleLike", l(c, "peopleLike") + likes.size());
        o.add("pictures", StubServer.GSON.toJsonTree(List.of(obj("id", id, "fullImageUrl", image(id)))));
        o.add("related", related);
        return o;
    }

    /** A purchase as stored, with expireIn: seconds left after use, negative once expired, else null. */
    JsonObject purchaseView(JsonObject p) {
        JsonObject o = p.deepCopy();
        long minutes = l(p, "minutesValidAfterUsed");
        if (b(p, "isUsed") && minutes > 0) o.addProperty("expireIn", l(p, "usedDate") + minutes * 60 - now());
        else if (l(p, "voucherExpireDate") > 0 && l(p, "voucherExpireDate") < now())
            o.addProperty("expireIn", l(p, "voucherExpireDate") - now());
        else o.add("expireIn", null);
        for (int i = 1; i <= 5; i++) o.add("Info" + i, p.has("info" + i) ? p.get("info" + i) : new JsonPrimitive(""));
        o.add("isNotAutoUse", p.get("isIsNotAutoUse"));
        return o;
    }

    void addPointLog(JsonObject acct, long points, String title) {
        arr(acct, "pointLog").add(obj("rowKey", "PL" + (++seq), "points", points, "timestamp", now(),
                "type", points >= 0 ? "earn" : "burn", "title", title, "description", title));
    }

    void notify(JsonObject acct, String type, String message, String iid) {
        arr(acct, "notifications").add(obj("rowKey", "N" + (++seq), "objectType", type, "createTime", now(),
                "object", obj("iid", iid, "id", iid, "message", message, "description", message, "nName", "", "url", "")));
    }
}
