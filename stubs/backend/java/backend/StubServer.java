// Stand-in for the app's REST backend, which can't be had here: every endpoint the app calls, in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's API on 127.0.0.1 from stubs/backend/seed.json. Replies use the JSON keys the
 * app's models read; transient fields are the server's own and never leave it.
 */
public class StubServer {

    static final int PAGE_SIZE = 5;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] REQUIRED = {"title", "price", "category_id", "description",
            "location_area_id", "lat", "long", "phone"};
    private static final String[] AD_FIELDS = {"title", "price", "discount", "discount_end", "category_id",
            "description", "location_area_id", "address", "lat", "long", "phone", "telegram_link",
            "instagram_link", "link"};
    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    // The seed also fills the transient fields, which OUT leaves out of replies.
    private static final Gson SEED = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();

    static class Row { int id; }
    static class Category extends Row { String name; }
    static class City extends Row { String name; }
    static class LocationArea extends Row { String name, city_name, alias; int city_id; }
    static class Image extends Row { String full_path, full_path_thumbnail; }

    static class User extends Row {
        String first_name, last_name, fullname, birthdate_jalali, gender, location, email;
        boolean has_membership;
        transient String mobile, fcm_token, lat, lng;
        transient int points;
        transient List<Integer> favorites = new ArrayList<>();
    }

    static class Comment extends Row {
        String content;
        User user;
        transient int user_id;
    }

    static class Ad extends Row {
        int user_id, category_id, location_area_id, price, discount, favorite_count, link_click_count,
                share_count, boost_count, views_count, distance, most_visited_hour, user_point;
        String title, discount_end_jalali, lat, address, description, phone, telegram_link, instagram_link, link;
        @SerializedName("long") String lng;
        float total_point;
        boolean in_vitrine, is_favorite;
        List<Image> images = new ArrayList<>();
        Image default_image;
        User user;
        LocationArea location_area;
        Category category;
        transient Map<Integer, Integer> points = new HashMap<>(), reports = new HashMap<>();
        transient List<Comment> comments = new ArrayList<>();
    }

    static class Prize extends Row {
        String title, image_full_path;
        int points_needed;
        boolean available;
        transient int image;
        transient String content;
    }

    static class Data {
        Map<String, Integer> configurations;
        List<Category> categories;
        List<City> cities;
        List<LocationArea> location_areas;
        List<User> users;
        List<Ad> advertisements;
        List<Prize> prizes;
    }

    /** A finished reply; thrown for errors. */
    static class Reply extends RuntimeException {
        final int code;
        final String type;
        final byte[] body;
        String location;

        Reply(int code, String type, byte[] body) {
            super(null, null, false, false);
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static class Req {
        String method, base, lat, lng, contentType;
        String[] seg;
        Map<String, String> q, f;
        byte[] body;
        User me;
    }

    private HttpServer http;
    private Data d;
    private final Map<String, String> codes = new HashMap<>();   // mobile -> last SMS code
    private final Map<String, Integer> tokens = new HashMap<>(); // token -> user id
    private final Map<String, Integer> shares = new HashMap<>(); // share key -> advertisement id
    private final Map<Integer, byte[]> files = new HashMap<>();  // image id -> image file
    private final List<String> requests = new ArrayList<>();     // what was asked and answered
    private final Random random = new Random();
    private int nextId, appViews;

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        s.reset();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void reset() {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/backend/seed.json"), UTF_8)) {
            d = SEED.fromJson(r, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        codes.clear();
        tokens.clear();
        shares.clear();
        files.clear();
        requests.clear();
        nextId = 1000;
        appViews = 0;
        files.put(0, png(0));
        for (Ad a : d.advertisements)
            for (Image i : a.images) files.put(i.id, png(i.id));
        for (Prize p : d.prizes) files.put(p.image, png(p.image));
        for (LocationArea l : d.location_areas) l.city_name = find(d.cities, l.city_id).name;
    }

    /** The last code sent by SMS to this mobile number (its last 10 digits). */
    public synchronized String verificationCode(String mobile) {
        return codes.get(mobile(mobile));
    }

    /** Each request since the last reset as "METHOD /path?query CODE", then its form if it has one. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("backend.port", 8917);
        start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = request(ex);
        Reply out;
        try {
            Object o = route(r);
            out = o instanceof Reply ? (Reply) o : new Reply(200, JSON, OUT.toJson(o).getBytes(UTF_8));
        } catch (Reply e) {
            out = e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = json(500, "message", e.toString());
        }
        requests.add(r.method + " " + ex.getRequestURI() + " " + out.code + (r.f.isEmpty() ? "" : " " + r.f));
        if (out.location != null) ex.getResponseHeaders().set("Location", out.location);
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        ex.getResponseBody().write(out.body);
        ex.close();
    }

    private Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        r.q = form(ex.getRequestURI().getRawQuery());
        r.lat = r.q.get("lat");
        r.lng = r.q.get("long");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        r.body = body.toByteArray();
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.f = r.contentType.startsWith("application/x-www-form-urlencoded")
                ? form(new String(r.body, UTF_8)) : new HashMap<>();
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Integer id = auth.toLowerCase().startsWith("bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        r.me = id == null ? null : user(id);
        return r;
    }

    private Object route(Req r) {
        // pages the app opens in its web view or a browser
        if (is(r, "GET", "pages/rules"))
            return html("Rules", "<p>Post only real offers, with true prices and your own photos.</p>");
        if (is(r, "GET", "pages/terms"))
            return html("Terms and conditions", "<p>By logging in you accept the rules of this service.</p>");
        if (is(r, "GET", "pages/support"))
            return html("Support", "<p>Write to <a href=\"mailto:support@example.com\">support@example.com</a>"
                    + " or call <a href=\"tel:02100000000\">021 0000 0000</a>.</p>");
        if (is(r, "GET", "api/new-payment/*"))
            return html("Payment", "<p>Payment is not available here.</p>");
        if (is(r, "GET", "advertisements/*/redirect")) {
            Ad a = ad(r.seg[1]);
            if (blank(a.link)) throw json(404, "message", "This advertisement has no link.");
            a.link_click_count++;
            Reply redirect = new Reply(302, "text/plain", new byte[0]);
            redirect.location = a.link;
            return redirect;
        }
        if (is(r, "GET", "images/*")) {
            byte[] b = files.get(number(r.seg[1]));
            if (b == null) throw notFound();
            return new Reply(200, type(b), b);
        }

        if (is(r, "POST", "api/app/view")) return map("message", "Viewed.", "count", ++appViews);
        if (is(r, "GET", "api/configurations/*")) {
            Integer v = d.configurations.get(r.seg[2]);
            if (v == null) throw notFound();
            return new Reply(200, "text/plain", String.valueOf(v).getBytes(UTF_8));
        }
        if (is(r, "GET", "api/categories")) return d.categories;
        if (is(r, "GET", "api/cities")) return d.cities;
        if (is(r, "GET", "api/location-areas")) {
            String city = r.q.get("city_id");
            return d.location_areas.stream().filter(l -> city == null || city.equals(String.valueOf(l.city_id)))
                    .collect(Collectors.toList());
        }

        // advertisements
        if (is(r, "GET", "api/advertisements")) return page(r, search(r));
        if (is(r, "POST", "api/advertisements")) {
            User me = need(r);
            check(r.f, true);
            Ad a = new Ad();
            a.id = ++nextId;
            a.user_id = me.id;
            set(a, r.f, AD_FIELDS);
            d.advertisements.add(a);
            return map("message", "Advertisement saved.", "advertisement_id", a.id);
        }
        if (is(r, "GET", "api/advertisements/*")) {
            Ad a = ad(r.seg[2]);
            a.views_count++;
            return show(a, r);
        }
        if (is(r, "PATCH", "api/advertisements/*")) {
            Ad a = own(r, r.seg[2]);
            check(r.f, false);
            set(a, r.f, AD_FIELDS);
            return map("message", "Advertisement updated.");
        }
        if (is(r, "GET", "api/advertisements/*/relateds")) {
            Ad a = ad(r.seg[2]);
            return page(r, d.advertisements.stream().filter(o -> o != a && o.category_id == a.category_id)
                    .map(o -> show(o, r)).collect(Collectors.toList()));
        }
        if (is(r, "GET", "api/advertisements/*/comments")) {
            Ad a = ad(r.seg[2]);
            for (Comment c : a.comments) c.user = user(c.user_id);
            return page(r, a.comments);
        }
        if (is(r, "POST", "api/advertisements/*/comments")) {
            User me = need(r);
            Ad a = ad(r.seg[2]);
            String content = String.valueOf(r.f.get("content")).trim();
            if (!r.f.containsKey("content") || content.isEmpty() || content.length() > 200)
                throw errors("content", "The comment must be 1 to 200 characters.");
            Comment c = new Comment();
            c.id = ++nextId;
            c.user_id = me.id;
            c.content = content;
            a.comments.add(0, c);
            return map("message", "Comment saved.");
        }
        if (is(r, "POST", "api/advertisements/*/points")) {
            User me = need(r);
            Ad a = ad(r.seg[2]);
            int amount = number(r.f.get("amount"));
            if (amount < 1 || amount > 5) throw json(400, "message", "The point must be from 1 to 5.");
            if (a.user_id == me.id) throw json(400, "message", "You can't rate your own advertisement.");
            a.points.put(me.id, amount);
            return map("message", "Your point is saved.");
        }
        if (is(r, "POST", "api/advertisements/*/report")) {
            User me = need(r);
            ad(r.seg[2]).reports.put(me.id, number(r.f.get("type")));
            return map("message", "Report saved.");
        }
        if (is(r, "POST", "api/advertisements/*/images")) {
            Ad a = own(r, r.seg[2]);
            List<byte[]> parts = parts(r, "images[]");
            if (parts.isEmpty()) throw errors("images", "An image is required.");
            if (a.images.size() + parts.size() > d.configurations.get("ad_images_limit"))
                throw json(403, "errors", "No more images can be added to this advertisement.");
            for (byte[] b : parts) {
                Image i = new Image();
                i.id = ++nextId;
                files.put(i.id, b);
                a.images.add(i);
            }
            return map("message", "Image saved.");
        }
        if (is(r, "DELETE", "api/advertisements/*/images/*")) {
            Ad a = own(r, r.seg[2]);
            int image = number(r.seg[4]);
            if (!a.images.removeIf(i -> i.id == image)) throw notFound();
            files.remove(image);
            return map("message", "Image deleted.");
        }
        if (is(r, "GET", "api/vitrine"))
            return d.advertisements.stream().filter(a -> a.in_vitrine).map(a -> show(a, r))
                    .collect(Collectors.toList());

        // favorites and share links
        if (is(r, "GET", "api/favorites")) {
            User me = need(r);
            return page(r, me.favorites.stream().map(id -> find(d.advertisements, id)).filter(Objects::nonNull)
                    .map(a -> show(a, r)).collect(Collectors.toList()));
        }
        if (is(r, "POST", "api/favorites")) {
            User me = need(r);
            Ad a = ad(r.f.get("advertisement_id"));
            boolean add = !me.favorites.remove((Integer) a.id);
            int limit = d.configurations.get("favorite_limit");
            if (add && me.favorites.size() >= limit)
                throw json(403, "errors", "You can't bookmark more than " + limit + " advertisements.");
            if (add) me.favorites.add(0, a.id);
            return map("is_favorite", add, "message", add ? "Bookmarked." : "Bookmark removed.");
        }
        if (is(r, "POST", "api/share/*")) {
            Ad a = ad(r.seg[2]);
            String key = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            shares.put(key, a.id);
            a.share_count++;
            return map("message", "Share link made.", "link", r.base + "api/share/" + key);
        }
        if (is(r, "GET", "api/share/*")) {
            Ad a = ad(String.valueOf(shares.get(r.seg[2])));
            a.views_count++;
            return show(a, r);
        }

        // users
        if (is(r, "POST", "api/users/authenticate")) {
            String mobile = mobile(r.f.get("mobile"));
            if (mobile == null) throw errors("mobile", "The mobile must have 10 digits.");
            String code = String.valueOf(10000 + random.nextInt(90000));
            codes.put(mobile, code);
            System.out.println("SMS to 0" + mobile + ": your verification code is " + code);
            return map("message", "The verification code is sent.");
        }
        if (is(r, "POST", "api/users/confirm_mobile")) {
            String mobile = mobile(r.f.get("mobile"));
            String code = r.f.get("verification_code");
            if (mobile == null || code == null || !code.equals(codes.get(mobile)))
                throw json(400, "message", "The verification code is wrong.");
            codes.remove(mobile);
            User u = d.users.stream().filter(o -> mobile.equals(o.mobile)).findFirst().orElse(null);
            if (u == null) {
                u = new User();
                u.id = ++nextId;
                u.mobile = mobile;
                d.users.add(u);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, u.id);
            return map("token", token, "need_registration", blank(u.first_name),
                    "first_name", u.first_name, "last_name", u.last_name);
        }
        if (is(r, "GET", "api/me")) return user(need(r).id);
        if (is(r, "PATCH", "api/users")) {
            User me = need(r);
            String email = r.f.get("email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw errors("email", "The email must be a valid email address.");
            set(me, r.f, "first_name", "last_name", "email", "location", "gender", "birthdate");
            return map("message", "Your profile is updated.");
        }
        if (is(r, "PATCH", "api/users/fcm-token")) {
            need(r).fcm_token = r.f.get("token");
            return map("message", "Token saved.");
        }
        if (is(r, "GET", "api/user/notifications/location")) {
            User me = need(r);
            me.lat = r.lat;
            me.lng = r.lng;
            return map("message", "Location saved.");
        }
        if (is(r, "GET", "api/user/points")) return map("points", need(r).points);
        if (is(r, "GET", "api/user/advertisements")) {
            User me = need(r);
            return d.advertisements.stream().filter(a -> a.user_id == me.id).map(a -> show(a, r))
                    .collect(Collectors.toList());
        }
        if (is(r, "GET", "api/user/advertisements/count")) {
            User me = need(r);
            return map("count", d.advertisements.stream().filter(a -> a.user_id == me.id).count());
        }
        if (is(r, "DELETE", "api/user/advertisements/*")) {
            Ad a = own(r, r.seg[3]);
            d.advertisements.remove(a);
            for (Image i : a.images) files.remove(i.id);
            return map("message", "Advertisement deleted.");
        }

        // prizes and payment
        if (is(r, "GET", "api/prizes")) {
            User me = need(r);
            for (Prize p : d.prizes) {
                p.available = me.points >= p.points_needed;
                p.image_full_path = r.base + "images/" + p.image;
            }
            return d.prizes;
        }
        if (is(r, "GET", "api/prizes/*/purchase")) {
            User me = need(r);
            Prize p = find(d.prizes, number(r.seg[2]));
            if (p == null) throw notFound();
            if (me.points < p.points_needed) throw json(403, "errors", "You don't have enough points.");
            me.points -= p.points_needed;
            return map("content", p.content);
        }
        if (is(r, "POST", "api/cafebazar/payment"))
            return map("success", false, "message", "Payment is not available here.");
        throw notFound();
    }

    /** Fills in what a reply carries beside the stored fields, for the asking user and place. */
    private Ad show(Ad a, Req r) {
        a.user = user(a.user_id);
        a.category = find(d.categories, a.category_id);
        a.location_area = find(d.location_areas, a.location_area_id);
        a.total_point = (float) a.points.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        a.user_point = r.me == null ? 0 : a.points.getOrDefault(r.me.id, 0);
        a.is_favorite = r.me != null && r.me.favorites.contains(a.id);
        a.favorite_count = (int) d.users.stream().filter(u -> u.favorites.contains(a.id)).count();
        a.distance = r.lat == null || r.lng == null ? 0 : metres(r.lat, r.lng, a.lat, a.lng);
        for (Image i : a.images) i.full_path = i.full_path_thumbnail = r.base + "images/" + i.id;
        a.default_image = new Image();
        a.default_image.full_path = a.default_image.full_path_thumbnail = r.base + "images/0";
        return a;
    }

    private List<Ad> search(Req r) {
        Map<String, String> q = r.q;
        String text = q.getOrDefault("search", "").toLowerCase();
        Comparator<Ad> order = Comparator.comparingInt(a -> -a.id);
        if ("price".equals(q.get("order")))
            order = Comparator.comparingInt(a -> "desc".equals(q.get("dir")) ? a.discount - a.price : a.price - a.discount);
        else if ("true".equals(q.get("nearest")) && r.lat != null)
            order = Comparator.comparingInt(a -> a.distance);
        return d.advertisements.stream()
                .filter(a -> !q.containsKey("category") || q.get("category").equals(String.valueOf(a.category_id)))
                .filter(a -> !q.containsKey("location_area")
                        || q.get("location_area").equals(String.valueOf(a.location_area_id)))
                .filter(a -> !q.containsKey("city")
                        || q.get("city").equals(String.valueOf(find(d.location_areas, a.location_area_id).city_id)))
                .filter(a -> (a.title + " " + a.description).toLowerCase().contains(text))
                .map(a -> show(a, r)).sorted(order).collect(Collectors.toList());
    }

    private static Map<String, Object> page(Req r, List<?> all) {
        int p = Math.max(1, number(r.q.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (p - 1) * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        return map("data", all.subList(from, to),
                "next_page_url", to < all.size() ? r.base + String.join("/", r.seg) + "?page=" + (p + 1) : null);
    }

    /** Throws a 400 naming each field that is missing, not a number or not a known id. */
    private void check(Map<String, String> f, boolean creating) {
        Map<String, List<String>> e = new LinkedHashMap<>();
        for (String k : REQUIRED)
            if ((creating || f.containsKey(k)) && blank(f.get(k)))
                e.put(k, Collections.singletonList("The " + k.replace('_', ' ') + " field is required."));
        for (String k : new String[]{"price", "discount", "category_id", "location_area_id"})
            if (!blank(f.get(k)) && !f.get(k).matches("-?\\d+"))
                e.put(k, Collections.singletonList("The " + k.replace('_', ' ') + " must be a number."));
        if (!e.containsKey("category_id") && f.containsKey("category_id")
                && find(d.categories, number(f.get("category_id"))) == null)
            e.put("category_id", Collections.singletonList("The selected category is invalid."));
        if (!e.containsKey("location_area_id") && f.containsKey("location_area_id")
                && find(d.location_areas, number(f.get("location_area_id"))) == null)
            e.put("location_area_id", Collections.singletonList("The selected location area is invalid."));
        if (!e.isEmpty()) throw json(400, "errors", e);
    }

    /** Copies the given form fields onto o. The app sends discount_end and birthdate as Jalali dates. */
    private static void set(Object o, Map<String, String> f, String... keys) {
        for (String k : keys) {
            String v = f.get(k);
            if (v == null) continue;
            String name = k.equals("long") ? "lng" : k.equals("discount_end") || k.equals("birthdate") ? k + "_jalali" : k;
            try {
                Field field = o.getClass().getDeclaredField(name);
                field.set(o, field.getType() == int.class ? (Object) number(v) : v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Ad ad(String id) {
        Ad a = find(d.advertisements, number(id));
        if (a == null) throw notFound();
        return a;
    }

    private Ad own(Req r, String id) {
        User me = need(r);
        Ad a = ad(id);
        if (a.user_id != me.id) throw json(403, "errors", "This advertisement is not yours.");
        return a;
    }

    private User user(int id) {
        User u = find(d.users, id);
        if (u != null) u.fullname = blank(u.first_name) ? null : u.first_name + " " + u.last_name;
        return u;
    }

    private static User need(Req r) {
        if (r.me == null) throw json(401, "message", "Unauthenticated.");
        return r.me;
    }

    private static <T extends Row> T find(List<T> rows, int id) {
        for (T t : rows) if (t.id == id) return t;
        return null;
    }

    private static boolean is(Req r, String method, String pattern) {
        String[] p = pattern.split("/");
        if (!r.method.equals(method) || p.length != r.seg.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(r.seg[i])) return false;
        return true;
    }

    /** The parts of a multipart body under the given name. */
    private static List<byte[]> parts(Req r, String name) {
        List<byte[]> out = new ArrayList<>();
        int b = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/") || b < 0) return out;
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote("--" + r.contentType.substring(b + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + name + "\"") && part.endsWith("\r\n"))
                out.add(part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
        }
        return out;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    /** The last 10 digits of a mobile number, or null when it has fewer. */
    private static String mobile(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        return digits.length() < 10 ? null : digits.substring(digits.length() - 10);
    }

    private static int metres(String lat1, String lng1, String lat2, String lng2) {
        double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
        double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** A plain PNG of one colour, standing for a photo. */
    private static byte[] png(int id) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = id == 0 ? 0xcccccc : Color.HSBtoRGB(id * 0.17f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String type(byte[] b) {
        try {
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b));
            return type == null ? "application/octet-stream" : type;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Reply json(int code, String key, Object value) {
        return new Reply(code, JSON, OUT.toJson(map(key, value)).getBytes(UTF_8));
    }

    private static Reply errors(String field, String message) {
        return json(400, "errors", map(field, Collections.singletonList(message)));
    }

    private static Reply notFound() {
        return json(404, "message", "Not found.");
    }

    private static Reply html(String title, String text) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + text + "</body></html>").getBytes(UTF_8));
    }
}
