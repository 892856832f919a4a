// Stand-in for the app maker's backend: the routes (by path only) and what each one does.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.child;
import static stubserver.Store.contains;
import static stubserver.Store.l;
import static stubserver.Store.now;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.Store.Session;

class Api {
    interface H {
        Object h(Req r, Matcher m) throws Exception;
    }

    record Route(String method, Pattern path, H h) {}

    static final ZoneOffset TH = ZoneOffset.ofHours(7);
    final List<Route> routes = new ArrayList<>();
    final Store st;

    void on(String method, String path, H h) {
        routes.add(new Route(method, Pattern.compile(path), h));
    }

    Object handle(Req r) throws Exception {
        String path = r.path.replaceFirst("^/th/(?=config/|pdpaconsent/|campaigncat/)", "/");
        if (r.method.equals("GET") && path.matches("(?i).*(/picture[^/]*(/.*)?|\\.png|\\.jpe?g)$")) {
            byte[] own = st.images.get(path.replaceFirst("/picture.*", "/picture"));
            return new Raw(own != null ? own : StubServer.png, "image/png");
        }
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(path);
            if (rt.method().equals(r.method) && m.matches()) return rt.h().h(r, m);
        }
        throw new ApiError(404, 404, "Not found: " + r.method + " " + path);
    }

    Api(Store st) {
        this.st = st;
        // ---- log-in, session, OTP, registration ----
        on("POST", "/api/auth/resume", (r, m) -> {
            Session ss = st.session(r, false);
            return ss == null ? st.version(r) : st.login(st.account(ss), ss, r);
        });
        on("POST", "/api/auth/logout", (r, m) -> {
            Session ss = st.session(r, false);
            if (ss != null) st.endSession(ss);
            return obj("success", true);
        });
        on("POST", "/api/auth/bzbs_login", (r, m) -> {
            JsonObject a = st.member(r.s("username", "contact_number", "email"));
            if (a == null) throw new ApiError(401, 401, "invalid username or password");
            long failed = l(a, "failedLogins");
            if (failed >= 5) throw new ApiError(409, 1417, "This account is locked; please reset the password");
            if (!s(a, "password").equals(r.s("password"))) {
                a.addProperty("failedLogins", failed + 1);
                if (failed + 1 >= 5) throw new ApiError(409, 1417, "This account is locked; please reset the password");
                throw new ApiError(401, 401, "invalid username or password");
            }
            a.addProperty("failedLogins", 0);
            return loginAnswer(a, r, false);
        });
        on("POST", "/api/auth/device_login", (r, m) -> {
            String uuid = r.s("uuid");
            JsonObject a = null;
            for (JsonElement e : st.accounts)
                if (!uuid.isEmpty() && "device".equals(s(e.getAsJsonObject(), "loginType")) && uuid.equals(s(e.getAsJsonObject(), "deviceId")))
                    a = e.getAsJsonObject();
            if (a == null) {
                a = obj("userId", newUserId(), "loginType", "device", "deviceId", uuid, "points", 0, "spend", 0,
                        "locale", localeOf(r.s("device_locale", "locale")), "joinDate", now(), "isNotificationEnable", true,
                        "termAndCondition", "", "dataPrivacy", "", "marketingOption", "");
                st.accounts.add(a);
            }
            return loginAnswer(a, r, false);
        });
        on("POST", "(/api)?/auth/login", (r, m) -> social(r, "facebookId", "access_token"));
        on("POST", "/api/auth/google_login", (r, m) -> social(r, "googleId", "id_token"));
        // Facebook's Graph API (graph.facebook.com), which the Facebook SDK asks who signed in: the user of a known token.
        on("GET", "/v[0-9.]+/me", (r, m) -> {
            // Unlike the Graph API, whose /me gives only id and name unless a fields parameter
            // asks for more, this route reads no fields parameter and always adds first name, last
            // name and e-mail, which are empty when no account here has the id.
            String id = s(child(child(st.data, "socialTokens"), r.s("access_token")), "facebookId");
            if (id.isEmpty()) throw new ApiError(400, 190, "Invalid OAuth access token.");
            JsonObject a = st.find("facebookId", id);
            return obj("id", id, "name", a == null ? "" : (s(a, "firstName") + " " + s(a, "lastName")).trim(),
                    "first_name", a == null ? "" : s(a, "firstName"), "last_name", a == null ? "" : s(a, "lastName"),
                    "email", a == null ? "" : s(a, "email"));
        });
        on("POST", "(/api)?/auth/line_login", (r, m) -> social(r, "lineUserId", "line_access_token", "id_token"));
        on("POST", "/auth/mobile_login", (r, m) -> {
            String mobile = r.s("contact_number");
            st.checkOtp(mobile, r.s("refcode", "ref_code"), r.s("otp"));
            JsonObject a = st.member(mobile);
            if (a == null) throw new ApiError(404, 404, "This mobile number is not registered");
            a.addProperty("failedLogins", 0);
            return loginAnswer(a, r, true);
        });
        on("POST", "/auth/verify_authen", (r, m) -> {
            if (st.member(r.s("contact_number")) == null) throw new ApiError(404, 404, "This mobile number is not registered");
            return obj("success", true, "contact_number", r.s("contact_number"));
        });
        // The OTP of a redeem by notification goes to the signed-in member's own number (no number is sent).
        on("POST", "/api/auth/otp(_noti)?", (r, m) -> st.issueOtp(m.group(1) == null ? r.s("contact_number", "mobile")
                : s(st.account(r), "mobile"), r.s("uuid"), m.group(1) == null ? r.s("channel") : "noti"));
        on("POST", "/api/auth/otp/confirm", (r, m) -> {
            String mobile = r.s("contact_number", "mobile");
            JsonObject otp = st.checkOtp(mobile, r.s("refcode", "ref_code"), r.s("otp"));
            JsonObject a = st.member(mobile);
            if (a == null) return obj("success", true, "token", "");
            String uuid = r.has("uuid") ? r.s("uuid") : s(otp, "uuid");
            if (!contains(arr(a, "devices"), uuid)) arr(a, "devices").add(uuid);
            Session ss = st.session(r, false);
            if (ss == null || !ss.userId.equals(s(a, "userId"))) ss = st.newSession(a, null, true);
            ss.authenticated = true;
            return obj("success", true, "token", ss.token, "tokenJWT", ss.jwt);
        });
        on("POST", "/api/auth/register/verify", (r, m) -> {
            checkNew(r.s("contact_number"), r.s("email"));
            return st.issueOtp(r.s("contact_number"), r.s("uuid"), "register");
        });
        on("POST", "/api/auth/register", (r, m) -> {
            String mobile = r.s("contact_number"), email = r.s("email"), username = r.s("username");
            checkNew(mobile, email);
            st.checkOtp(mobile, r.s("refcode", "ref_code"), r.s("otp"));
            checkPassword(r.s("password"));
            if (username.isEmpty()) username = mobile;
            if (st.member(username) != null) throw new ApiError(401, 401, "This username has already been taken.");
            JsonObject a = obj("userId", newUserId(), "loginType", "username", "username", username, "mobile", mobile,
                    "email", email, "password", r.s("password"), "firstName", r.s("firstname"), "lastName", r.s("lastname"),
                    "gender", r.s("gender"), "birthDate", r.l("birthdate", 0), "locale", localeOf(r.s("locale")),
                    "maritalStatus", "", "nationalIdCard", "", "passport", "", "isNotificationEnable", true,
                    "termAndCondition", r.s("termandcondition"), "dataPrivacy", r.s("dataprivacy"),
                    "marketingOption", r.s("marketingoption"), "customInfo", r.s("custom_info"),
                    "points", 0, "spend", 0, "joinDate", now());
            st.accounts.add(a);
            long welcome = l(st.data.getAsJsonObject("version"), "welcome_points");
            if (welcome > 0) {
                a.addProperty("points", welcome);
                st.addPointLog(a, welcome, "Welcome points");
            }
            JsonObject out = st.profile(a, st.newSession(a, null, false));
            out.addProperty("success", true);
            return out;
        });
        on("POST", "/api/auth/forget_password", (r, m) -> {
            JsonObject a = st.member(r.s("email", "contact_number", "username"));
            if (a == null) throw new ApiError(404, 404, "Account not found");
            String code = st.rand(8, Store.UPPER + Store.DIGITS);
            a.addProperty("resetCode", code);
            a.addProperty("resetExpires", now() + 86400);
            StubServer.log("RESET " + s(a, "email") + " " + code);
            return obj("success", true);
        });
        on("POST", "/api/auth/reset_password", (r, m) -> {
            JsonObject a = st.member(r.s("email"));
            if (a == null || s(a, "resetCode").isEmpty() || !s(a, "resetCode").equals(r.s("refcode", "ref_code"))
                    || l(a, "resetExpires") < now()) throw new ApiError(409, 2021, "This link has expired");
            checkPassword(r.s("password"));
            a.addProperty("password", r.s("password"));
            a.remove("resetCode");
            a.addProperty("failedLogins", 0);
            return st.profile(a, null);
        });
        on("POST", "/api/consent", (r, m) -> {
            JsonObject a = st.account(r);
            String[][] keys = {{"termAndCondition", "termandcondition"}, {"dataPrivacy", "dataprivacy"}, {"marketingOption", "marketingoption"}};
            for (String[] k : keys) if (r.has(k[1])) a.addProperty(k[0], r.s(k[1]));
            return obj("success", true, "termandcondition", s(a, "termAndCondition"), "dataprivacy", s(a, "dataPrivacy"),
                    "marketingoption", s(a, "marketingOption"));
        });

        // ---- profile ----
        on("GET", "/api/profile/me", (r, m) -> {
            Session ss = st.session(r, true);
            return st.profile(st.account(ss), ss);
        });
        on("POST", "/api/profile/me(/notification|/language|/shipping)?", (r, m) -> {
            Session ss = st.session(r, true);
            JsonObject a = st.account(ss);
            boolean shipping = "/shipping".equals(m.group(1));
            for (String k : Store.PROFILE_KEYS) {
                if (List.of("userId", "email", "loginType", "termAndCondition", "dataPrivacy", "marketingOption",
                        "isNotificationEnable").contains(k)) continue;
                String bare = k.startsWith("shipping") ? k.substring(8) : null;
                String v = !r.s(k).isEmpty() ? r.s(k) : shipping && bare != null ? r.s(bare) : "";
                if (k.equals("nationalIdCard") && v.isEmpty()) v = r.s("idcard");
                if (v.isEmpty()) continue;
                if (v.matches("-?\\d+") && (k.equals("birthDate") || k.equals("locale"))) a.addProperty(k, Long.parseLong(v));
                else a.addProperty(k, v);
            }
            if (r.has("notification")) a.addProperty("isNotificationEnable", List.of("true", "1").contains(r.s("notification")));
            if (!r.files.isEmpty())
                st.images.put("/profile/" + s(a, "userId") + "/picture", r.files.values().iterator().next());
            return st.profile(a, ss);
        });
        on("GET", "/api/profile/me/points", (r, m) -> st.points(st.account(r)));
        on("GET", "/api/profile/me/point_log", (r, m) -> {
            JsonObject a = st.account(r);
            String type = r.s("type"), date = r.s("date");
            YearMonth month = date.length() >= 7 ? YearMonth.parse(date.substring(0, 7)) : YearMonth.now(TH);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : arr(a, "pointLog")) {
                JsonObject p = e.getAsJsonObject();
                if (!YearMonth.from(Instant.ofEpochSecond(l(p, "timestamp")).atOffset(TH)).equals(month)) continue;
                if (type.equals("earn") && l(p, "points") < 0 || type.equals("burn") && l(p, "points") >= 0) continue;
                items.add(p);
            }
            items.sort(Comparator.comparingLong((JsonObject p) -> l(p, "timestamp")).thenComparing(p -> s(p, "rowKey")).reversed());
            return page(items, r.s("lastRowKey"), 0, 25);
        });
        on("POST", "/api/profile/me/change_contact_number", (r, m) -> {
            Session ss = st.session(r, true);
            changeMobile(st.account(ss), r, r.s("contact_number", "newcontactnumber"));
            return obj("success", true, "token", ss.token, "tokenJWT", ss.jwt);
        });
        on("POST", "/api/profile/me/change_password", (r, m) -> {
            JsonObject a = st.account(r);
            if (!s(a, "password").equals(r.s("current", "oldpwd", "old_password")))
                throw new ApiError(409, 2090, "The current password is incorrect");
            checkPassword(r.s("change", "newpwd", "new_password"));
            a.addProperty("password", r.s("change", "newpwd", "new_password"));
            return obj("status", "success", "success", true);
        });
        on("GET", "/profile/me/allexpiring_points", (r, m) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : arr(st.account(r), "expiringPoints"))
                if (l(e.getAsJsonObject(), "time") > now()) items.add(e.getAsJsonObject());
            items.sort(Comparator.comparingLong(p -> l(p, "time")));
            return obj("success", true, "expiring_points", items);
        });
        on("GET", "/profile/me/tier", (r, m) -> {
            JsonObject a = st.account(r), cur = null, next = null;
            long spend = l(a, "spend");
            for (JsonElement e : st.data.getAsJsonArray("tiers")) {
                JsonObject t = e.getAsJsonObject();
                if (spend >= l(t, "target")) cur = t;
                else if (next == null) next = t;
            }
            if (next == null) next = cur;
            long target = next == cur ? 0 : l(next, "target");
            long yearEnd = LocalDate.now(TH).withDayOfYear(1).plusYears(1).atStartOfDay().toEpochSecond(TH) - 1;
            return obj("success", true, "data", obj("CurrentLevel", l(cur, "level"), "CurrentLevelName", s(cur, "name"),
                    "NextLevel", l(next, "level"), "NextLevelName", s(next, "name"), "Accumulate", (double) spend,
                    "TargetLevelUp", (double) target, "RemainTargetLevelUp", (double) Math.max(0, target - spend),
                    "MaintainAmount", (double) l(cur, "maintain"), "RemainMaintainAmount", (double) Math.max(0, l(cur, "maintain") - spend),
                    "TierExpireDate", yearEnd, "PendingApprove", false));
        });
        on("POST", "/profile/thai_id", (r, m) -> {
            JsonObject a = st.account(r), codes = child(st.data, "dopaCodes");
            String pid = s(codes, r.s("code"));
            if (pid.isEmpty()) return obj("success", false, "code", "404", "message", "The identity check was not confirmed");
            JsonObject other = st.find("nationalIdCard", pid);
            if (other != null && other != a) return obj("success", false, "code", "8000", "message", "This ID card is used by another account");
            codes.remove(r.s("code"));
            a.addProperty("nationalIdCard", pid);
            return obj("success", true, "code", "0000", "message", "Identity confirmed");
        });
        on("POST", "/profile/email", (r, m) -> {
            JsonObject a = st.account(r);
            String email = r.s("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 400, "Invalid e-mail address");
            if (st.member(email) != null) throw new ApiError(409, 2089, "This e-mail is already used");
            String key = st.rand(24, Store.HEX);
            st.emailKeys.put(key, obj("userId", s(a, "userId"), "email", email, "expires", now() + 86400));
            StubServer.log("EMAIL " + email + " " + key);
            return obj("success", true);
        });
        on("PUT", "/profile/email", (r, m) -> {
            JsonObject a = st.account(r), k = st.emailKeys.get(r.s("key", "k"));
            if (k == null || !s(k, "userId").equals(s(a, "userId")) || l(k, "expires") < now())
                throw new ApiError(404, 404, "This link is not valid for this account");
            st.emailKeys.remove(r.s("key", "k"));
            a.addProperty("email", s(k, "email"));
            return obj("success", true, "email", s(k, "email"));
        });
        on("POST", "/profile/me/change_mobile", (r, m) -> {
            JsonObject a = st.account(r);
            if (!s(a, "password").equals(r.s("password"))) throw new ApiError(409, 2090, "The password is incorrect");
            String id = r.s("idcard", "passport"), own = s(a, r.has("passport") ? "passport" : "nationalIdCard");
            if (!own.isEmpty() && !own.equals(id)) throw new ApiError(403, 403, "The ID card or passport does not match");
            changeMobile(a, r, r.s("contact_number"));
            return obj("success", true, "contact_number", s(a, "mobile"));
        });
        on("POST", "/profile/me/cancel_member", (r, m) -> {
            JsonObject a = st.account(r);
            st.accounts.remove(a);
            st.sessions.values().removeIf(x -> x.userId.equals(s(a, "userId")));
            return obj("success", true);
        });
        on("POST", "/profile/me/reward_code", (r, m) -> {
            JsonObject a = st.account(r);
            String cid = r.s("campaignId");
            JsonObject pc = promo(r.s("code"), cid, a);
            arr(pc, "usedBy").add(s(a, "userId"));
            if (l(pc, "earn_points") > 0) {
                a.addProperty("points", l(a, "points") + l(pc, "earn_points"));
                st.addPointLog(a, l(pc, "earn_points"), "Promo code " + s(pc, "code"));
            }
            String target = cid.isEmpty() ? s(pc, "IncludeCampaignId") : cid;
            if (l(pc, "Discount") > 0 && !target.isEmpty()) {
                if (!a.has("discounts")) a.add("discounts", new JsonObject());
                a.getAsJsonObject("discounts").addProperty(target, l(pc, "Discount"));
            }
            return promoView(pc, a, target);
        });
        on("POST", "/cart/verify_promocode", (r, m) -> {
            JsonObject a = st.account(r);
            return promoView(promo(r.s("code"), r.s("checkCampaignId"), a), a, r.s("checkCampaignId"));
        });
        on("GET", "/profile/me/draw_history", (r, m) -> {
            JsonObject a = st.account(r);
            List<JsonObject> items = new ArrayList<>();
            long count = 0;
            for (JsonElement e : arr(a, "luckyDraw")) {
                items.add(e.getAsJsonObject());
                count += Math.max(1, l(e.getAsJsonObject(), "Count"));
            }
            return obj("UserId", s(a, "userId"), "FirstName", s(a, "firstName"), "LastName", s(a, "lastName"),
                    "ContactNumber", s(a, "mobile"), "TotalDrawCount", count,
                    "History", page(items, "", (int) r.l("skip", 0), (int) r.l("top", 25)));
        });
        on("GET", "/stamp/profile", (r, m) -> stamp(st.account(st.session(r.s("token"), true)), null, null));
        on("GET", "/stamp/([^/]+)/profile", (r, m) -> stamp(st.account(r), m.group(1), r.s("cardId")));

        // ---- kid cards, wristband ----
        on("GET", "/child/list", (r, m) -> arr(st.account(r), "children"));
        on("GET", "/child/detail", (r, m) -> kid(st.account(r), r.s("rk")));
        on("GET", "/child/child_token", (r, m) -> {
            JsonObject a = st.account(r);
            kid(a, r.s("rk"));
            return st.login(a, st.newSession(a, r.s("rk"), true), r);
        });
        on("GET", "/child/parent_token", (r, m) -> {
            Session ss = st.session(r, true);
            JsonObject a = st.account(ss);
            return st.login(a, st.newSession(a, null, ss.authenticated), r);
        });
        on("POST", "/child/create", (r, m) -> {
            JsonObject a = st.account(r);
            JsonArray kids = arr(a, "children"), out = new JsonArray(), batch = JsonParser.parseString(r.s("json").isEmpty() ? "[]" : r.s("json")).getAsJsonArray();
            // the whole batch is checked before any child is created: one refused child refuses them all
            List<String> numbers = new ArrayList<>();
            boolean refused = false;
            for (JsonElement e : batch) {
                JsonObject in = e.getAsJsonObject(), res = in.deepCopy();
                String number = s(in, "contact_number");
                String error = s(in, "firstname").isEmpty() || s(in, "lastname").isEmpty() ? "First and last name are required"
                        : !s(in, "birthday").matches("\\d+") ? "Birthday is required"
                        : kidWithContact(number) != null || !number.isEmpty() && numbers.contains(number) ? "Contact Number Duplicate"
                        : kids.size() + out.size() >= 4 ? "A member can hold at most 4 kid cards" : "";
                numbers.add(number);
                res.addProperty("error_message", error);
                out.add(res);
                refused |= !error.isEmpty();
            }
            if (refused) return out;
            for (JsonElement e : batch) {
                JsonObject in = e.getAsJsonObject();
                String rk = "K" + st.rand(12, Store.HEX);
                long birthday = l(in, "birthday");
                kids.add(obj("PartitionKey", s(a, "userId"), "RowKey", rk, "Id", rk, "Order", kids.size() + 1,
                        "FirstName", s(in, "firstname"), "LastName", s(in, "lastname"), "ContactNumber", s(in, "contact_number"),
                        "Gender", s(in, "gender"), "Birthday", birthday, "Age", (now() - birthday) / 31557600,
                        "NationalId", s(in, "idcard"), "Passport", s(in, "passport"), "CardColor", s(in, "card_color"),
                        "ImageUrl", kidImage(rk, s(in, "image")), "CreateDate", now(), "Timestamp", now(),
                        "ExpireDate", birthday + 12L * 31557600, "IsActivate", true, "IsRegistered", false,
                        "RegisterUserId", false, "UserLevel", 0, "CountryCode", "TH", "CountryName", "Thailand",
                        "OperatorName", "", "OperatorId", "", "ActivateDate", String.valueOf(now()), "ActivationType", "app",
                        "ETag", st.rand(8, Store.HEX), "PassportImageUrl", "", "NationalIdImageUrl", ""));
            }
            return out;
        });
        on("POST", "/child/update", (r, m) -> {
            JsonObject a = st.account(r), k = null;
            for (JsonElement e : arr(a, "children")) if (s(e.getAsJsonObject(), "RowKey").equals(r.s("rk"))) k = e.getAsJsonObject();
            if (k == null) return obj("Message", "Kid card not found", "Data", null, "Fail", true, "MessageId", 404);
            JsonObject same = kidWithContact(r.s("contact_number"));
            if (same != null && same != k) return obj("Message", "Contact Number Duplicate", "Data", null, "Fail", true, "MessageId", 2078);
            if (!r.s("contact_number").isEmpty()) k.addProperty("ContactNumber", r.s("contact_number"));
            if (!r.s("card_color").isEmpty()) k.addProperty("CardColor", r.s("card_color"));
            if (!r.s("image").isEmpty()) k.addProperty("ImageUrl", kidImage(r.s("rk"), r.s("image")));
            k.addProperty("Timestamp", now());
            return obj("Message", "Success", "Data", k, "Fail", false, "MessageId", 0);
        });
        on("POST", "/child/delete", (r, m) -> {
            JsonObject a = st.account(r);
            if (!r.s("pk").equals(s(a, "userId"))) throw new ApiError(404, 404, "Kid card not found");
            JsonObject k = kid(a, r.s("rk"));
            arr(a, "children").remove(k);
            return obj("firstname", s(k, "FirstName"), "lastname", s(k, "LastName"), "contact_number", s(k, "ContactNumber"),
                    "gender", s(k, "Gender"), "birthday", s(k, "Birthday"), "idcard", s(k, "NationalId"),
                    "passport", s(k, "Passport"), "card_color", s(k, "CardColor"), "image", s(k, "ImageUrl"), "error_message", "");
        });
        on("POST", "/wristband/confirm", (r, m) -> {
            JsonObject a = st.account(r);
            if (!r.s("userId").isEmpty() && !r.s("userId").equals(s(a, "userId"))) throw new ApiError(403, 403, "Forbidden");
            a.add("wristband", obj("status", List.of("true", "1").contains(r.s("status")), "time", now()));
            return obj("success", true);
        });

        // ---- dashboards, menus, campaigns ----
        on("GET", "/api/dashboard/([^/]+)", (r, m) -> {
            st.session(r, false);
            return fill(child(st.data, "dashboards").has(m.group(1))
                    ? st.data.getAsJsonObject("dashboards").getAsJsonArray(m.group(1)).deepCopy() : new JsonArray());
        });
        on("GET", "/api/menu/([^/]+)", (r, m) -> {
            st.session(r, false);
            JsonElement menu = child(st.data, "menus").get(m.group(1));
            return menu == null ? new JsonArray() : menu;
        });
        on("GET", "/api/campaign", (r, m) -> {
            JsonObject a = st.account(st.session(r, false));
            String config = r.s("config"), cat = r.s("cat", "categoryId", "category"), key = r.s("keyword").toLowerCase();
            boolean fav = config.endsWith("_favourite"), search = config.contains("search");
            String base = fav ? config.substring(0, config.length() - "_favourite".length()) : config;
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : st.campaigns) {
                JsonObject c = e.getAsJsonObject();
                if (now() < l(c, "startDate") || now() > l(c, "expireDate")) continue;
                if (!search && !config.isEmpty() && !contains(arr(c, "configs"), base)) continue;
                if (fav && (a == null || !contains(arr(a, "favourites"), s(c, "id")))) continue;
                if (!List.of("", "all", "favorite").contains(cat) && !cat.equals(s(c, "categoryId"))) continue;
                if (!key.isEmpty() && !(s(c, "name") + " " + s(c, "agencyName")).toLowerCase().contains(key)) continue;
                items.add(st.listItem(c));
            }
            return page(items, "", (int) r.l("skip", 0), (int) r.l("top", 25));
        });
        on("GET", "/api/campaign/favourite", (r, m) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : arr(st.account(r), "favourites"))
                for (JsonElement c : st.campaigns) if (s(c.getAsJsonObject(), "id").equals(id.getAsString())) items.add(st.listItem(c.getAsJsonObject()));
            return items;
        });
        on("GET", "/api/campaign/([^/]+)", (r, m) -> st.detail(st.campaign(m.group(1)), st.account(st.session(r, false))));
        on("POST", "/api/campaign/([^/]+)/redeem", (r, m) -> redeem(r, m.group(1)));
        on("POST", "/api/campaign/([^/]+)/favourite", (r, m) -> {
            JsonObject a = st.account(r);
            st.campaign(m.group(1));
            JsonArray favs = arr(a, "favourites");
            boolean on = r.has("favourite") ? !r.s("favourite").equals("false") : !contains(favs, m.group(1));
            Store.remove(favs, m.group(1));
            if (on) favs.add(m.group(1));
            return obj("success", true, "campaignId", m.group(1), "isFavourite", on, "favourite", on);
        });
        on("POST", "/api/campaign/([^/]+)/like", (r, m) -> {
            JsonObject a = st.account(r), c = st.campaign(m.group(1));
            JsonArray likes = arr(c, "likes");
            Store.remove(likes, s(a, "userId"));
            boolean like = !r.s("like").equals("false");
            if (like) likes.add(s(a, "userId"));
            return obj("success", true, "isLike", like, "peopleLike", l(c, "peopleLike") + likes.size());
        });
        on("POST", "/api/campaign/([^/]+)/share", (r, m) -> {
            st.account(r);
            JsonObject c = st.campaign(m.group(1));
            c.addProperty("shares", l(c, "shares") + 1);
            return obj("success", true, "isShare", true, "peopleShare", l(c, "shares"));
        });
        on("POST", "/api/campaign/([^/]+)/topup", (r, m) -> {
            JsonObject a = st.account(r), c = st.campaign(m.group(1));
            st.checkOtp(r.s("contact_number").isEmpty() ? s(a, "mobile") : r.s("contact_number"), r.s("refcode"), r.s("otp"));
            ApiError block = st.redeemBlock(c, a, 0);
            if (block != null) throw block;
            a.addProperty("points", l(a, "points") - l(c, "pointPerUnit"));
            st.addPointLog(a, -l(c, "pointPerUnit"), "Top up " + s(c, "name"));
            return obj("success", true, "points", l(a, "points"), "walletcard", r.s("walletcard"));
        });
        on("GET", "/api/cart/count", (r, m) -> {
            int n = arr(st.account(r), "cart").size();
            return obj("cart_count", n, "cartCount", n);
        });
        on("POST", "/api/cart/([^/]+)/add", (r, m) -> {
            JsonObject a = st.account(r);
            st.campaign(m.group(1));
            arr(a, "cart").add(obj("campaignId", m.group(1), "qty", r.l("qty", 1), "remark", r.s("remark")));
            int n = arr(a, "cart").size();
            return obj("success", true, "cart_count", n, "cartCount", n);
        });

        // ---- coupons and history ----
        on("POST", "/api/redeem/([^/]+)/use", (r, m) -> {
            JsonObject p = purchase(st.account(r), m.group(1));
            if (!b(p, "isUsed")) {
                if (l(p, "voucherExpireDate") > 0 && l(p, "voucherExpireDate") < now())
                    throw new ApiError(409, 1416, "This coupon has expired");
                p.addProperty("isUsed", true);
                p.addProperty("usedDate", now());
            }
            return st.purchaseView(p);
        });
        on("POST", "/api/redeem/([^/]+)/verify", (r, m) -> {
            JsonObject p = purchase(st.account(r), m.group(1));
            p.addProperty("isInstalledApp", true);
            return obj("success", true, "verifyType", r.s("verifyType", "verify_type"));
        });
        on("GET", "/api/redeem/history", (r, m) -> {
            JsonObject a = st.account(r);
            String config = r.s("config");
            long from = r.l("startDate", 0), to = r.l("endDate", 0);
            List<JsonObject> items = new ArrayList<>();
            JsonArray all = arr(a, "purchases");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject p = st.purchaseView(all.get(i).getAsJsonObject());
                boolean flash = Store.FLASH.contains(s(p, "categoryID"));
                boolean expired = !p.get("expireIn").isJsonNull() && p.get("expireIn").getAsLong() < 0;
                if (config.equals("purchase_reward") && (flash || expired)) continue;
                if (config.equals("purchase_flash") && (!flash || expired)) continue;
                if (from > 0 && l(p, "redeemDate") < from || to > 0 && l(p, "redeemDate") > to) continue;
                items.add(p);
            }
            int top = (int) r.l("top", 25);
            return page(items, "", (int) r.l("skip", 0), top <= 0 ? 1000 : top);
        });

        // ---- notifications ----
        on("GET", "/api/notification", (r, m) -> {
            JsonObject a = st.account(r);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : notifications(a)) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                boolean read = contains(arr(a, "readNotifications"), s(n, "rowKey"));
                n.addProperty("isRead", read);
                n.addProperty("isIsRead", read);
                items.add(n);
            }
            items.sort(Comparator.comparingLong((JsonObject n) -> l(n, "createTime")).reversed());
            return items;
        });
        on("POST", "/api/notification/([^/]+)/read", (r, m) -> {
            JsonObject a = st.account(r);
            boolean found = false;
            for (JsonElement e : notifications(a)) found |= s(e.getAsJsonObject(), "rowKey").equals(m.group(1));
            if (!found) throw new ApiError(404, 404, "Notification not found");
            if (!contains(arr(a, "readNotifications"), m.group(1))) arr(a, "readNotifications").add(m.group(1));
            return obj("success", true, "rowKey", m.group(1), "isRead", true);
        });

        // ---- reviews, help, places, banks, zip codes ----
        on("GET", "/api/modules/samsung/campaign/buzz_list", (r, m) -> {
            st.session(r, false);
            List<JsonObject> items = new ArrayList<>();
            for (int i = st.reviews.size() - 1; i >= 0; i--) {
                JsonObject v = st.reviews.get(i).getAsJsonObject();
                if (r.s("campaignId").isEmpty() || s(v, "campaignId").equals(r.s("campaignId"))) items.add(v);
            }
            return page(items, r.s("lastRowKey"), 0, 25);
        });
        on("POST", "/api/modules/samsung/campaign/buzz", (r, m) -> {
            JsonObject a = st.account(r);
            if (r.s("message").isEmpty() && r.s("sticker").isEmpty()) throw new ApiError(400, 400, "A message is required");
            String key = "B" + (++st.seq);
            JsonObject v = obj("rowKey", key, "buzzKey", key, "campaignId", r.s("campaignId"), "userId", s(a, "userId"),
                    "name", (s(a, "firstName") + " " + s(a, "lastName")).trim(), "message", r.s("message"),
                    "sticker", r.s("sticker"), "rating", r.l("rating", 0), "createTime", now());
            st.reviews.add(v);
            return v;
        });
        on("GET", "/api/help/code", (r, m) -> {
            JsonObject a = st.account(r);
            return obj("code", "HELP-" + s(a, "userId"), "helpCode", "HELP-" + s(a, "userId"));
        });
        on("GET", "/api/help/request", (r, m) -> arr(st.account(r), "helpRequests"));
        on("POST", "/api/help/request", (r, m) -> {
            JsonObject a = st.account(r);
            if (r.s("message").isEmpty()) throw new ApiError(400, 400, "A message is required");
            JsonObject v = obj("rowKey", "H" + (++st.seq), "userId", s(a, "userId"), "message", r.s("message"),
                    "header", "", "createTime", now(), "hasImage", !r.files.isEmpty());
            arr(a, "helpRequests").add(v);
            return v;
        });
        on("GET", "/api/place", (r, m) -> {
            st.session(r, false);
            String loc = r.s("locationId");
            for (JsonElement e : arr(st.data, "places")) if (!loc.isEmpty() && s(e.getAsJsonObject(), "locationId").equals(loc)) return e;
            if (!loc.isEmpty()) throw new ApiError(404, 404, "Place not found");
            return arr(st.data, "places");
        });
        on("GET", "/api/bank", (r, m) -> {
            st.session(r, false);
            return arr(st.data, "banks");
        });
        on("GET", "/api/zipcode", (r, m) -> {
            st.session(r, false);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.data, "zipcodes")) if (s(e.getAsJsonObject(), "zipcode").startsWith(r.s("zipcode"))) out.add(e);
            return out;
        });

        // ---- blob content: maintenance flag and texts ----
        on("GET", "/config/maintenance/([^/]+)\\.json", (r, m) -> {
            if (!m.group(1).equals(s(st.data, "appId"))) throw new ApiError(404, 404, "Not found");
            return child(st.data, "maintenance");
        });
        on("GET", "/pdpaconsent/([^/]+)/(terms|privacy)/([^/]+)/([^/]+)\\.txt", (r, m) ->
                text(child(child(st.data, "texts"), m.group(2)), m.group(3), m.group(4)));
        on("GET", "/config/mega/KidsTracker_Terms/([^/]+)\\.txt", (r, m) -> text(child(st.data, "texts"), "kidsTrackerTerms", m.group(1)));
        on("GET", "/config/mega/stamp/term/([^/]+)\\.txt", (r, m) -> text(child(st.data, "texts"), "stampTerms", m.group(1)));
    }

    // ---- helpers ----
    String newUserId() {
        return String.valueOf(2000000 + (++st.seq));
    }

    static long localeOf(String s) {
        return s.contains("1033") || s.toLowerCase().startsWith("en") ? 1033 : 1054;
    }

    static void checkPassword(String p) {
        if (p.length() < 8) throw new ApiError(400, 400, "The password must have at least 8 characters");
    }

    void checkNew(String mobile, String email) {
        if (st.member(mobile) != null) throw new ApiError(409, 2078, "This mobile number is already registered");
        if (!email.isEmpty() && st.member(email) != null) throw new ApiError(409, 2089, "This e-mail is already registered");
    }

    /**
     * A log-in answer; trustDevice (OTP log-in) marks the device as confirmed for the account. A device (guest)
     * log-in is never "authenticated": the app takes guests to the main screen by their login type instead.
     */
    JsonObject loginAnswer(JsonObject a, Req r, boolean trustDevice) {
        String uuid = r.s("uuid");
        if (trustDevice && !contains(arr(a, "devices"), uuid)) arr(a, "devices").add(uuid);
        boolean auth = !"device".equals(s(a, "loginType")) && contains(arr(a, "devices"), uuid);
        if (r.has("device_locale") && !a.has("locale")) a.addProperty("locale", localeOf(r.s("device_locale")));
        return st.login(a, st.newSession(a, null, auth), r);
    }

    /** Facebook / Google / LINE log-in: the social token (known to data.json) names the social id. */
    Object social(Req r, String field, String... keys) {
        JsonObject table = child(st.data, "socialTokens");
        String id = "";
        for (String k : keys) if (id.isEmpty() && !r.s(k).isEmpty()) id = s(child(table, r.s(k)), field);
        // the LINE sign-in stand-in's ID token names its user: "line-id-token:<userId>:<name>:<email>"
        if (id.isEmpty() && field.equals("lineUserId") && r.s("id_token").startsWith("line-id-token:")) id = r.s("id_token").split(":")[1];
        if (id.isEmpty()) throw new ApiError(401, 401, "unauthorized");
        JsonObject a = st.find(field, id);
        if (a == null) {
            Session cur = r.token == null ? null : st.sessions.get(r.token);
            JsonObject me = st.account(cur);
            if (me == null || "device".equals(s(me, "loginType")) || !s(me, field).isEmpty())
                throw new ApiError(409, 2123, "This account is not registered");
            me.addProperty(field, id);
            a = me;
        }
        // the social sign-in vouches for the device, as an OTP log-in does: the app has no number to confirm it by
        return loginAnswer(a, r, true);
    }

    void changeMobile(JsonObject a, Req r, String mobile) {
        if (st.member(mobile) != null) throw new ApiError(409, 2078, "This mobile number is already registered");
        st.checkOtp(mobile, r.s("refcode", "ref_code"), r.s("otp"));
        if (s(a, "username").equals(s(a, "mobile"))) a.addProperty("username", mobile);
        a.addProperty("mobile", mobile);
    }

    JsonObject promo(String code, String campaignId, JsonObject a) {
        for (JsonElement e : arr(st.data, "promoCodes")) {
            JsonObject pc = e.getAsJsonObject();
            if (!s(pc, "code").equalsIgnoreCase(code.trim())) continue;
            if (l(pc, "expireDate") < now()) throw new ApiError(409, 1416, "This code has expired");
            if (!s(pc, "IncludeCampaignId").isEmpty() && !campaignId.isEmpty() && !s(pc, "IncludeCampaignId").equals(campaignId))
                throw new ApiError(409, 1424, "This code cannot be used with this campaign");
            if (contains(arr(pc, "usedBy"), s(a, "userId"))) throw new ApiError(409, 2048, "You have already used this code");
            return pc;
        }
        throw new ApiError(404, 404, "Code not found");
    }

    JsonObject promoView(JsonObject pc, JsonObject a, String campaignId) {
        // the app shows Discount as the points a point code gives
        long disc = l(pc, s(pc, "Type").equals("point") ? "earn_points" : "Discount"), price = campaignId.isEmpty() ? 0 : l(st.campaign(campaignId), "pointPerUnit");
        String appId = s(st.data, "appId");
        return obj("code", s(pc, "code"), "Type", s(pc, "Type"), "CodeType", s(pc, "Type"), "Discount", (double) disc,
                "discount", (double) disc, "DiscountPoints", (double) disc, "discount_points", (double) disc,
                "earn_points", (double) l(pc, "earn_points"), "total", (double) Math.max(0, price - disc),
                "DiscountSummary", (double) Math.min(disc, price), "Minimum", (double) l(pc, "Minimum"),
                "MinimumPass", price >= l(pc, "Minimum"), "Maximum", null, "IncludeCampaignId", s(pc, "IncludeCampaignId"),
                "CampaignId", campaignId, "CategoryId", null, "IncludeCategoryId", null, "AppId", appId,
                "UserId", s(a, "userId"), "PartitionKey", appId, "RowKey", s(pc, "code"), "AgencyId", 0,
                "AllowOnlyNewUser", false, "Os", "", "BankCreditHeader", null, "BankCreditPrefix", null, "error_msg", null);
    }

    JsonObject stamp(JsonObject a, String stampId, String cardId) {
        JsonObject card = child(st.data, "stampCard").deepCopy();
        if (!a.has("stamp")) a.add("stamp", obj("id", s(card, "id"), "cardId", "C" + s(a, "userId"), "currentQuantity", 0));
        JsonObject mine = a.getAsJsonObject("stamp");
        if (stampId != null && (!stampId.equals(s(mine, "id")) || !cardId.isEmpty() && !cardId.equals(s(mine, "cardId"))))
            throw new ApiError(404, 404, "Stamp card not found");
        card.add("cardId", mine.get("cardId"));
        card.addProperty("currentQuantity", l(mine, "currentQuantity"));
        card.add("history", arr(mine, "history"));
        return card;
    }

    JsonObject kid(JsonObject a, String rk) {
        for (JsonElement e : arr(a, "children")) if (s(e.getAsJsonObject(), "RowKey").equals(rk)) return e.getAsJsonObject();
        throw new ApiError(404, 404, "Kid card not found");
    }

    /** The kid card (of any member) that holds this contact number; none for an empty number. */
    JsonObject kidWithContact(String mobile) {
        if (mobile.isEmpty()) return null;
        for (JsonElement a : st.accounts)
            for (JsonElement e : arr(a.getAsJsonObject(), "children"))
                if (s(e.getAsJsonObject(), "ContactNumber").equals(mobile)) return e.getAsJsonObject();
        return null;
    }

    /** A kid photo: a URL is kept; base64 bytes are stored and served under the kid's picture path. */
    String kidImage(String rk, String image) {
        if (image.isEmpty() || image.startsWith("http")) return image;
        try {
            st.images.put("/child/" + rk + "/picture", Base64.getDecoder().decode(image.replaceFirst("^data:[^,]*,", "").trim()));
        } catch (IllegalArgumentException ignored) {
            // not base64 (e.g. a local file name): the generic picture is served
        }
        return "https://kids-module.example/child/" + rk + "/picture";
    }

    JsonObject purchase(JsonObject a, String key) {
        JsonArray all = arr(a, "purchases");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            if (s(p, "redeemKey").equals(key) || s(p, "id").equals(key)) return p;
        }
        throw new ApiError(404, 404, "Coupon not found");
    }

    Object redeem(Req r, String id) {
        Session ss = st.session(r, true);
        JsonObject a = st.account(ss), c = st.campaign(id), discounts = child(a, "discounts");
        long discount = l(discounts, id);
        ApiError block = st.redeemBlock(c, a, discount);
        if (block != null) throw block;
        long cost = Math.max(0, l(c, "pointPerUnit") - discount);
        discounts.remove(id);
        a.addProperty("points", l(a, "points") - cost);
        if (l(c, "stampQty") > 0) {
            JsonObject stamp = a.getAsJsonObject("stamp");
            stamp.addProperty("currentQuantity", l(stamp, "currentQuantity") - l(c, "stampQty"));
        }
        c.addProperty("qty", l(c, "qty") - 1);
        c.addProperty("itemCountSold", l(c, "itemCountSold") + 1);
        JsonObject p = obj("id", id, "redeemKey", st.rand(16, Store.HEX), "serial", "MB" + st.rand(10, Store.DIGITS),
                "name", s(c, "name"), "agencyName", s(c, "agencyName"), "fullImageUrl", Store.image(id),
                "categoryID", s(c, "categoryId"), "type", l(c, "type"), "interfaceDisplay", s(c, "interfaceDisplay"),
                "pointType", s(c, "pointType"), "pointPerUnit", cost, "discount", discount, "otherPointPerUnit", 0,
                "isUsed", false, "usedDate", 0, "isDelivered", b(c, "isDelivered"), "parcelNo", "",
                "isInstalledApp", false, "installPackageName", s(c, "installPackageName"),
                "verifyTypeAndroid", s(c, "verifyTypeAndroid"), "isIsNotAutoUse", false,
                "minutesValidAfterUsed", l(c, "minutesValidAfterUsed"), "website", s(c, "website"),
                "privilegeMessage", s(c, "privilegeMessage"), "privilegeMessageFormat", "html",
                "voucherExpireDate", l(c, "expireDate"), "condition", s(c, "condition"), "redeemDate", now(),
                "barcode", "", "childRowKey", ss.childRk == null ? "" : ss.childRk);
        for (int i = 1; i <= 5; i++) p.addProperty("info" + i, r.s("info" + i));
        arr(a, "purchases").add(p);
        if (cost > 0) st.addPointLog(a, -cost, "Redeemed " + s(c, "name"));
        st.notify(a, "redeem", "You redeemed " + s(c, "name"), id);
        JsonObject out = st.purchaseView(p);
        out.addProperty("points", l(a, "points"));
        return out;
    }

    JsonArray notifications(JsonObject a) {
        JsonArray all = arr(st.data, "notifications").deepCopy();
        all.addAll(arr(a, "notifications"));
        return all;
    }

    /** Dashboard items of type "campaign" take the campaign's current values; gone or ended ones drop out. */
    JsonArray fill(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject d = e.getAsJsonObject();
            if ("campaign".equals(s(d, "type"))) {
                JsonObject c = null;
                for (JsonElement x : st.campaigns) if (s(x.getAsJsonObject(), "id").equals(s(d, "id"))) c = x.getAsJsonObject();
                if (c == null || l(c, "expireDate") < now()) continue;
                for (String k : new String[]{"pointPerUnit", "pointType", "qty", "expireDate", "customCaption"}) d.add(k, c.get(k));
            }
            if (d.get("subcampaigndetails") instanceof JsonArray sub) d.add("subcampaigndetails", fill(sub));
            out.add(d);
        }
        return out;
    }

    static List<JsonObject> page(List<JsonObject> items, String lastRowKey, int skip, int top) {
        if (!lastRowKey.isEmpty())
            for (int i = 0; i < items.size(); i++) if (s(items.get(i), "rowKey").equals(lastRowKey)) skip = i + 1;
        int from = Math.min(Math.max(0, skip), items.size());
        return items.subList(from, Math.min(items.size(), from + Math.max(0, top)));
    }

    static Raw text(JsonObject texts, String group, String locale) {
        JsonObject g = child(texts, group);
        String lang = locale.contains("1054") || locale.toLowerCase().startsWith("th") ? "1054" : "1033";
        if (!g.has(lang)) throw new ApiError(404, 404, "Not found");
        return new Raw(g.get(lang).getAsString().getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }
}
