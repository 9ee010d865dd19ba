// Stand-in for the shop's REST server that the app reaches through myinterface.APIInterface. The real
// server can't be had, so this one keeps its data in memory, seeded from seed.json beside it, and
// does each call's work on that data. It listens on 127.0.0.1; the port comes from the system
// property shop.base.url (default http://127.0.0.1:8080/), the same setting as the app's base URL.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    public static final String SETTING = "shop.base.url";
    static final int PAGE_SIZE = 5;
    static final String[] USER_KEYS = {"id", "fullname", "username", "cmobile", "password", "email", "user_type", "status",
            "country_id", "country", "state_id", "state", "city", "address_1", "landmark_1", "zipcode", "cmobile_secondary",
            "company_name", "gst_no", "user_discount", "address_type", "agent_id", "device_type", "device_token", "datee"};

    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Map<String, Integer> images = new HashMap<>();
    /** Calls named here answer HTTP 500 with no JSON, as a failing shop server does. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Calls named here answer code 400, "Refused", as the shop server does when it turns a call down. */
    public final Set<String> refusing = ConcurrentHashMap.newKeySet();

    /** The base URL that the setting names. */
    public static String baseUrl() {
        return System.getProperty(SETTING, "http://127.0.0.1:8080/");
    }

    /** Starts a server with fresh seed data on the setting's port. */
    public static ShopServer start() throws IOException {
        return start(URI.create(baseUrl()).getPort());
    }

    /** Starts a server with fresh seed data on the given port (0 picks a free one, see port()). */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start();
        System.out.println("Shop stand-in server listening on http://127.0.0.1:" + s.port() + "/");
    }

    private ShopServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = new Gson().fromJson(in, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** One table of the live data (users, carts, favourites, orders, reviews, inquiries, products ...). */
    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        JsonObject defaults = db.getAsJsonObject("product_defaults");
        for (JsonObject p : rows("products")) {
            for (String k : defaults.keySet()) if (!p.has(k)) p.addProperty(k, s(defaults, k));
            JsonArray colors = p.getAsJsonArray("colors");
            for (int i = 0; i < colors.size(); i++) images.put(imageName(s(p, "id"), i), color(colors.get(i).getAsString()));
        }
        for (JsonObject c : rows("categories")) {
            images.put("cat-" + s(c, "id") + ".png", color(s(c, "color")));
            // the category grid builds its own image name from the category name
            images.put("c-" + s(c, "name").replace(" ", "-") + ".jpg", color(s(c, "color")));
        }
        for (JsonObject c : rows("subcategories")) images.put("sub-" + s(c, "id") + ".png", color(s(c, "color")));
        for (JsonObject c : rows("banners")) images.put("banner-" + s(c, "id") + ".png", color(s(c, "color")));
        for (JsonObject c : rows("offers")) images.put("offer-" + s(c, "id") + ".png", color(s(c, "color")));
        for (JsonObject u : rows("users")) fillUser(u);
        JsonArray seeded = table("orders");
        db.add("orders", new JsonArray());
        for (JsonObject o : list(seeded)) {
            Map<String, String> p = new HashMap<>();
            for (String k : o.keySet()) if (o.get(k).isJsonPrimitive()) p.put(k, s(o, k));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject it : list(o.getAsJsonArray("items"))) {
                it.addProperty("product_image_id", "");
                lines.add(it);
            }
            JsonObject order = makeOrder(find("users", "id", p.get("user_id")), lines, p);
            for (String k : new String[]{"status", "payment_gateway_success_status", "txnid", "courier_name", "tracking_docket", "courier_tracking_link"})
                if (p.containsKey(k)) order.addProperty(k, p.get(k));
        }
    }

    private static int color(String hex) {
        return Integer.parseInt(hex.substring(1), 16);
    }

    private static String imageName(String productId, int i) {
        return "p" + productId + "-" + (i + 1) + ".png";
    }

    private void fillUser(JsonObject u) {
        for (String k : USER_KEYS) if (!u.has(k)) u.addProperty(k, "");
        if (s(u, "cmobile").isEmpty()) u.addProperty("cmobile", s(u, "username"));
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/image/upi_qr_code.jpeg")) { // the shop's UPI QR code shown at checkout
                // In this stub the checkout QR code is a flat dark square drawn by png(), not a
                // code that a payment app could scan.
                send(ex, 200, "image/png", png(0x1B2631, 64));
                return;
            }
            int img = path.indexOf("/product-img/");
            if (img >= 0) {
                Integer rgb = images.get(path.substring(img + "/product-img/".length()));
                if (rgb == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png(rgb, 64));
                return;
            }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(body);
            p.putAll(form(body.toString("UTF-8")));
            JsonObject out;
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (failing.contains(name)) {
                send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (this) {
                out = refusing.contains(name) ? err("Refused") : call(name, p);
            }
            if (out == null) send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private JsonObject call(String method, Map<String, String> p) {
        switch (method) {
            case "set_login": return login(p, "0");
            case "set_login_reseller": return login(p, "1");
            case "set_register": return register(p, "0");
            case "set_register_reseller": return register(p, "1");
            case "set_forgotpassword": return forgotPassword(p);
            case "get_user_details": return userDetails(p, false);
            case "get_agent_details": return userDetails(p, true);
            case "set_save_profile":
            case "set_agent_save_profile": return saveProfile(p);
            case "get_agent_List": return agents(p);
            case "add_edit_agent": return addEditAgent(p);
            case "get_category": return categories();
            case "get_subcategory": return subcategories(p);
            case "get_banner": return withImages("banners", "banner-");
            case "get_offer": return withImages("offers", "offer-");
            case "get_brand": return listOf("brands");
            case "get_unit": return listOf("units");
            case "get_currency": return listOf("currencies");
            case "get_country": return listOf("countries");
            case "get_state": return listOf("states");
            case "get_filter": return filters(p);
            case "get_home_product_list":
            case "get_product_list": return productList(p);
            case "get_product_details": return productDetails(p);
            case "set_review": return addReview(p);
            case "get_review_list": return reviews(p);
            case "send_inquiry": return inquiry(p);
            case "set_add_to_cart": return addToCart(p);
            case "set_remove_cart": return removeCart(p);
            case "get_cart_list": return cartList(p);
            case "set_is_Product_fevourite": return favourite(p, true);
            case "set_remove_unfevourite": return favourite(p, false);
            case "get_fevourite_list": return favourites(p);
            case "set_coupon_code": return coupon(p);
            case "get_shipp_ment_charge": return shipping(p, "shipping_states", "state_id", p.get("shipping_id"), "state");
            case "get_shipp_ment_charge_other_country": return shipping(p, "shipping_countries", "country_id", p.get("country_id"), "country");
            case "set_order": return createOrder(p);
            case "get_order_list": return orders(p);
            case "get_order_id_genrate": return gatewayOrderId(p);
            case "order_conform_payment": return confirmPayment(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject login(Map<String, String> p, String userType) {
        JsonObject u = find("users", "username", v(p, "username"));
        String country = v(p, "country_id");
        if (u == null || !userType.equals(s(u, "user_type")) || !(country.isEmpty() || country.equals(s(u, "country_id"))))
            return err("This mobile number is not registered");
        if (!s(u, "password").equals(v(p, "password"))) return err("Invalid password");
        u.addProperty("device_type", v(p, "device_type"));
        u.addProperty("device_token", v(p, "device_token"));
        JsonObject out = ok("Login successful");
        out.add("data", publicUser(u));
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private JsonObject register(Map<String, String> p, String userType) {
        String mobile = v(p, "mobile").trim();
        if (v(p, "name").trim().isEmpty() || mobile.isEmpty() || v(p, "password").isEmpty())
            return err("Please enter name, mobile number and password");
        if (find("users", "username", mobile) != null) return err("This mobile number is already registered");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users"));
        u.addProperty("fullname", v(p, "name").trim());
        u.addProperty("username", mobile);
        u.addProperty("password", v(p, "password"));
        u.addProperty("email", v(p, "email").trim());
        u.addProperty("user_type", userType);
        // a new reseller waits for the shop to verify the account
        u.addProperty("status", "1".equals(userType) ? "0" : "1");
        String countryId = v(p, "country_id").isEmpty() ? "1" : v(p, "country_id");
        JsonObject c = find("countries", "id", countryId);
        u.addProperty("country_id", countryId);
        u.addProperty("country", c != null ? s(c, "name") : v(p, "country"));
        u.addProperty("company_name", v(p, "company_name"));
        u.addProperty("user_discount", "0");
        u.addProperty("device_type", v(p, "device_type"));
        u.addProperty("device_token", v(p, "device_token"));
        u.addProperty("datee", now());
        fillUser(u);
        table("users").add(u);
        JsonObject out = ok("1".equals(userType) ? "Registration successful, your account will be verified soon" : "Registration successful");
        JsonObject data = new JsonObject();
        data.addProperty("register_id", Integer.parseInt(s(u, "id")));
        out.add("data", data);
        return out;
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        // The reply says the password has been sent, but this stub sends no message of any kind;
        // it only checks that the mobile number is registered.
        JsonObject u = find("users", "username", v(p, "username").trim());
        if (u == null) return err("This mobile number is not registered");
        return ok("Your password has been sent to your registered mobile number");
    }

    private JsonObject userDetails(Map<String, String> p, boolean reseller) {
        JsonObject u = find("users", "id", v(p, "user_id"));
        if (u == null || reseller != "1".equals(s(u, "user_type"))) return err("User not found");
        JsonObject out = ok("");
        out.add("data", publicUser(u));
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject copy = u.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject saveProfile(Map<String, String> p) {
        JsonObject u = find("users", "id", v(p, "user_id"));
        if (u == null) return err("User not found");
        if (v(p, "fullname").trim().isEmpty()) return err("Please enter your name");
        for (String k : new String[]{"fullname", "email", "cmobile_secondary", "zipcode", "state", "country", "landmark_1", "city", "company_name", "gst_no"})
            if (p.containsKey(k)) u.addProperty(k, p.get(k).trim());
        if (p.containsKey("address")) u.addProperty("address_1", p.get("address"));
        JsonObject state = find("states", "name", v(p, "state"));
        u.addProperty("state_id", state != null ? s(state, "id") : "");
        return ok("Profile updated successfully");
    }

    private JsonObject agents(Map<String, String> p) {
        JsonArray data = new JsonArray();
        for (JsonObject u : rows("users")) if (!v(p, "agent_id").isEmpty() && v(p, "agent_id").equals(s(u, "agent_id"))) data.add(u);
        JsonObject out = ok("");
        out.add("data", data);
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private JsonObject addEditAgent(Map<String, String> p) {
        JsonObject reseller = find("users", "id", v(p, "agent_id"));
        if (reseller == null || !"1".equals(s(reseller, "user_type"))) return err("Reseller account not found");
        String mobile = v(p, "mobile").trim();
        if (v(p, "name").trim().isEmpty() || mobile.isEmpty() || v(p, "password").isEmpty())
            return err("Please enter name, mobile number and password");
        JsonObject agent = null;
        if (!v(p, "id").isEmpty()) {
            agent = find("users", "id", v(p, "id"));
            if (agent == null || !s(agent, "agent_id").equals(s(reseller, "id"))) return err("Agent not found");
        }
        JsonObject same = find("users", "username", mobile);
        if (same != null && same != agent) return err("This mobile number is already registered");
        boolean added = agent == null;
        if (added) {
            agent = new JsonObject();
            agent.addProperty("id", nextId("users"));
            agent.addProperty("user_type", "1");
            agent.addProperty("status", "1");
            agent.addProperty("agent_id", s(reseller, "id"));
            agent.addProperty("datee", now());
            fillUser(agent);
            table("users").add(agent);
        }
        agent.addProperty("fullname", v(p, "name").trim());
        agent.addProperty("username", mobile);
        agent.addProperty("cmobile", mobile);
        agent.addProperty("password", v(p, "password"));
        agent.addProperty("email", v(p, "email").trim());
        agent.addProperty("company_name", v(p, "company_name").trim());
        agent.addProperty("user_discount", v(p, "user_discount").trim());
        agent.addProperty("country_id", v(p, "country_id").isEmpty() ? "1" : v(p, "country_id"));
        agent.addProperty("country", v(p, "country"));
        JsonObject out = ok(added ? "Agent added successfully" : "Agent updated successfully");
        JsonObject data = new JsonObject();
        data.addProperty("register_id", Integer.parseInt(s(agent, "id")));
        out.add("data", data);
        return out;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject listOf(String table) {
        JsonObject out = ok("");
        out.add("data", table(table).deepCopy());
        return out;
    }

    private JsonObject withImages(String table, String prefix) {
        JsonArray data = new JsonArray();
        for (JsonObject r : rows(table)) {
            JsonObject o = r.deepCopy();
            o.remove("color");
            o.addProperty("img", base + "product-img/" + prefix + s(r, "id") + ".png");
            o.addProperty("status", "1");
            data.add(o);
        }
        JsonObject out = ok("");
        out.add("data", data);
        return out;
    }

    private JsonObject categories() {
        return withImages("categories", "cat-");
    }

    private JsonObject subcategories(Map<String, String> p) {
        JsonObject cat = find("categories", "id", v(p, "category_id"));
        JsonArray data = new JsonArray();
        for (JsonObject o : list(withImages("subcategories", "sub-").getAsJsonArray("data")))
            if (cat != null && s(o, "category_id").equals(s(cat, "id"))) {
                o.addProperty("category_name", s(cat, "name"));
                data.add(o);
            }
        JsonObject out = data.size() == 0 ? err("No subcategory found") : ok("");
        out.add("data", data);
        return out;
    }

    /** The filter groups, with the values that the products of the category (or subcategory) use. */
    private JsonObject filters(Map<String, String> p) {
        String id = v(p, "category_id");
        JsonArray data = new JsonArray();
        for (JsonObject g : rows("filters")) {
            JsonArray values = new JsonArray();
            for (JsonObject val : list(g.getAsJsonArray("values"))) {
                boolean used = false;
                for (JsonObject pr : rows("products"))
                    used |= (id.isEmpty() || id.equals(s(pr, "subcategory_id")) || id.equals(categoryOf(pr)))
                            && hasValue(pr, s(g, "name"), s(val, "name"));
                if (!used) continue;
                JsonObject o = new JsonObject();
                o.addProperty("f_filterid", s(val, "id"));
                o.addProperty("f_filtername", s(val, "name"));
                o.addProperty("idd", s(g, "id"));
                values.add(o);
            }
            if (values.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(g, "id"));
            o.addProperty("idd", s(g, "id"));
            o.addProperty("f_filterid", s(g, "id"));
            o.addProperty("f_filtername", s(g, "name"));
            o.addProperty("filtertype", s(g, "name"));
            o.add("filter_type", values);
            data.add(o);
        }
        JsonObject out = ok("");
        out.add("data", data);
        return out;
    }

    private static boolean hasValue(JsonObject pr, String attribute, String value) {
        JsonObject attrs = pr.getAsJsonObject("attrs");
        return attrs.has(attribute) && Arrays.asList(s(attrs, attribute).split(",")).contains(value);
    }

    private String categoryOf(JsonObject pr) {
        return s(find("subcategories", "id", s(pr, "subcategory_id")), "category_id");
    }

    private static int discountPercent(JsonObject pr) {
        int sell = (int) num(s(pr, "sellprice")), mrp = (int) num(s(pr, "mrpprice"));
        return mrp == 0 || sell >= mrp ? 0 : 100 - sell * 100 / mrp;
    }

    /**
     * Products of a category (type "1") or subcategory (type "2"), or all of them, narrowed by the
     * search text, the offer's minimum discount and the filter screen's choices, sorted and paged.
     */
    private JsonObject productList(Map<String, String> p) {
        String id = v(p, "sub_category_id"), search = v(p, "search_text").trim().toLowerCase(Locale.ROOT);
        boolean bySub = "2".equals(v(p, "type")) && find("subcategories", "id", id) != null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pr : rows("products")) {
            if (!id.isEmpty() && !id.equals(bySub ? s(pr, "subcategory_id") : categoryOf(pr))) continue;
            if (!v(p, "offer_value").isEmpty() && discountPercent(pr) < num(v(p, "offer_value"))) continue;
            if (!search.isEmpty() && !searchText(pr).contains(search)) continue;
            found.add(pr);
        }
        JsonArray range = new JsonArray();
        if (!found.isEmpty()) {
            found.sort(Comparator.comparingDouble(pr -> num(s(pr, "sellprice"))));
            JsonObject r = new JsonObject();
            r.addProperty("minimumprice", s(found.get(0), "sellprice"));
            r.addProperty("maximumprice", s(found.get(found.size() - 1), "sellprice"));
            range.add(r);
        }
        List<JsonObject> list = new ArrayList<>(); // lowest price first, as order_by "3" asks
        for (JsonObject pr : found) if (matchesFilters(pr, p)) list.add(pr);
        switch (v(p, "order_by")) {
            case "2": list.sort(Comparator.comparing((JsonObject pr) -> s(pr, "update_date")).reversed()); break;
            case "3": break;
            case "4": list.sort(Comparator.comparingDouble((JsonObject pr) -> num(s(pr, "sellprice"))).reversed()); break;
            default: list.sort(Comparator.comparingInt(pr -> Integer.parseInt(s(pr, "id"))));
        }
        JsonObject out = ok(list.isEmpty() ? "No product found" : "");
        JsonArray data = new JsonArray();
        for (JsonObject pr : page(list, p, out)) data.add(product(pr, v(p, "user_id")));
        out.add("data", data);
        out.add("maxmum_minimum_Productprice", range);
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private String searchText(JsonObject pr) {
        StringBuilder b = new StringBuilder(s(pr, "name")).append(' ').append(sku(pr));
        b.append(' ').append(s(find("subcategories", "id", s(pr, "subcategory_id")), "name"));
        b.append(' ').append(s(find("categories", "id", categoryOf(pr)), "name"));
        for (Map.Entry<String, JsonElement> e : pr.getAsJsonObject("attrs").entrySet()) b.append(' ').append(e.getValue().getAsString());
        return b.toString().toLowerCase(Locale.ROOT);
    }

    private boolean matchesFilters(JsonObject pr, Map<String, String> p) {
        if (!v(p, "brand_id").isEmpty() && !Arrays.asList(v(p, "brand_id").split(",")).contains(s(pr, "brand_id"))) return false;
        if (!v(p, "unit").isEmpty() && !Arrays.asList(v(p, "unit").split(",")).contains(s(pr, "unit_id"))) return false;
        double price = num(s(pr, "sellprice"));
        if (!v(p, "minimum_price").isEmpty() && price < num(v(p, "minimum_price"))) return false;
        if (!v(p, "maximum_price").isEmpty() && price > num(v(p, "maximum_price"))) return false;
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().startsWith("filter[") || e.getValue().isEmpty()) continue;
            JsonObject g = find("filters", "id", e.getKey().substring(7, e.getKey().length() - 1));
            if (g == null) continue;
            boolean any = false;
            for (JsonObject val : list(g.getAsJsonArray("values")))
                any |= Arrays.asList(e.getValue().split(",")).contains(s(val, "id")) && hasValue(pr, s(g, "name"), s(val, "name"));
            if (!any) return false;
        }
        return true;
    }

    private static String sku(JsonObject pr) {
        return String.format(Locale.ROOT, "WT%04d", Integer.parseInt(s(pr, "id")));
    }

    private String imageUrl(String productId, String imageId) {
        int i = (int) num(imageId) - (int) num(productId) * 100 - 1;
        String name = imageName(productId, i);
        return i >= 0 && images.containsKey(name) ? base + "product-img/" + name : "";
    }

    /** A product as the lists and the details screen read it, for the given user. */
    private JsonObject product(JsonObject pr, String userId) {
        JsonObject o = pr.deepCopy();
        o.remove("colors");
        o.remove("attrs");
        String id = s(pr, "id");
        JsonObject sub = find("subcategories", "id", s(pr, "subcategory_id"));
        JsonObject cat = find("categories", "id", s(sub, "category_id"));
        o.addProperty("category_id", s(cat, "id"));
        o.addProperty("category", s(cat, "name"));
        o.addProperty("category_name", s(cat, "name"));
        o.addProperty("category_whatsapp_mobile", s(cat, "whatsapp_mobile"));
        o.addProperty("subcategory", s(sub, "name"));
        o.addProperty("subcategory_name", s(sub, "name"));
        o.addProperty("subcategory_whatsapp_mobile", s(sub, "whatsapp_mobile"));
        o.addProperty("brand", s(find("brands", "id", s(pr, "brand_id")), "brand_name"));
        o.addProperty("product_unit", s(find("units", "id", s(pr, "unit_id")), "name"));
        o.addProperty("sku", sku(pr));
        o.addProperty("alias", s(pr, "name").toLowerCase(Locale.ROOT).replace(' ', '-'));
        o.addProperty("moq", s(pr, "total_pcs_inside"));
        o.addProperty("status", "1");
        String inStock = num(s(pr, "product_qty")) > 0 ? "1" : "0";
        o.addProperty("is_stock", inStock);
        o.addProperty("stockstatus", inStock);
        o.addProperty("is_favourite", findFav(userId, id) != null ? "1" : "0");
        int inCart = 0;
        for (JsonObject c : rows("carts")) if (s(c, "user_id").equals(userId) && s(c, "product_id").equals(id)) inCart += (int) num(s(c, "quantity"));
        o.addProperty("cart_count", String.valueOf(inCart));
        JsonArray imgs = new JsonArray();
        for (int i = 0; i < pr.getAsJsonArray("colors").size(); i++) {
            JsonObject im = new JsonObject();
            String url = base + "product-img/" + imageName(id, i);
            im.addProperty("product_img_id", String.valueOf(Integer.parseInt(id) * 100 + i + 1));
            im.addProperty("product_img", url);
            im.addProperty("product_img_thumb", url);
            imgs.add(im);
        }
        o.add("imgeslist", imgs);
        o.add("imges", imgs);
        o.addProperty("img1", imageUrl(id, id + "01"));
        o.addProperty("timg1", imageUrl(id, id + "01"));
        JsonArray filters = new JsonArray();
        for (Map.Entry<String, JsonElement> e : pr.getAsJsonObject("attrs").entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("attribute", e.getKey());
            f.addProperty("value", e.getValue().getAsString());
            filters.add(f);
        }
        o.add("filter_array", filters);
        return o;
    }

    private JsonObject productDetails(Map<String, String> p) {
        JsonObject pr = find("products", "id", v(p, "product_id"));
        if (pr == null) return err("Product not found");
        JsonArray data = new JsonArray();
        data.add(product(pr, v(p, "user_id")));
        JsonArray related = new JsonArray();
        for (JsonObject other : rows("products"))
            if (other != pr && s(other, "subcategory_id").equals(s(pr, "subcategory_id"))) related.add(product(other, v(p, "user_id")));
        JsonObject out = ok("");
        out.add("data", data);
        out.add("related_product", related);
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private JsonObject addReview(Map<String, String> p) {
        JsonObject u = find("users", "id", v(p, "user_id"));
        if (u == null) return err("Please login to write a review");
        if (find("products", "id", v(p, "product_id")) == null) return err("Product not found");
        double stars = num(v(p, "star_rating"));
        if (stars < 1 || stars > 5) return err("Please give a rating");
        if (v(p, "review").trim().isEmpty()) return err("Please write your review");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId("reviews"));
        for (String k : new String[]{"product_id", "user_id", "cmobile", "email", "country_id", "category_id", "subcategory_id", "typee", "device_type"})
            r.addProperty(k, v(p, k));
        r.addProperty("fullname", v(p, "fullname").isEmpty() ? s(u, "fullname") : v(p, "fullname"));
        r.addProperty("star_rating", v(p, "star_rating"));
        r.addProperty("review", v(p, "review").trim());
        r.addProperty("status", "1");
        r.addProperty("datee", now());
        table("reviews").add(r);
        return ok("Thank you for your review");
    }

    private JsonObject reviews(Map<String, String> p) {
        JsonArray data = new JsonArray();
        List<JsonObject> all = rows("reviews");
        for (int i = all.size() - 1; i >= 0; i--) if (s(all.get(i), "product_id").equals(v(p, "product_id"))) data.add(all.get(i));
        JsonObject out = ok("");
        out.add("data", data);
        return out;
    }

    private JsonObject inquiry(Map<String, String> p) {
        if (v(p, "name").trim().isEmpty() || v(p, "mobile").trim().isEmpty()) return err("Please enter your name and mobile number");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId("inquiries"));
        for (String k : new String[]{"user_id", "product_id", "product_name", "name", "email", "mobile", "comment"}) r.addProperty(k, v(p, k).trim());
        r.addProperty("datee", now());
        table("inquiries").add(r);
        return ok("Your inquiry has been sent, we will contact you soon");
    }

    // ---------------------------------------------------------------- cart and favourites

    private JsonObject addToCart(Map<String, String> p) {
        String userId = v(p, "user_id");
        if (find("users", "id", userId) == null) return err("Please login first");
        JsonObject pr = find("products", "id", v(p, "product_id"));
        if (pr == null) return err("Product not found");
        int qty = v(p, "quantity").isEmpty() ? 1 : (int) num(v(p, "quantity"));
        if (qty <= 0) return err("Invalid quantity");
        String stitch = "1".equals(v(p, "stich")) ? v(p, "stich_value") : "";
        JsonObject row = null;
        for (JsonObject c : rows("carts"))
            if (s(c, "user_id").equals(userId) && s(c, "product_id").equals(s(pr, "id"))
                    && s(c, "product_image_id").equals(v(p, "product_image_id"))
                    && (!p.containsKey("product_size") || s(c, "product_size").equals(v(p, "product_size")))
                    && (!p.containsKey("stich") || s(c, "stich_value").equals(stitch))) {
                row = c;
                break;
            }
        int have = row == null ? 0 : (int) num(s(row, "quantity"));
        if ("1".equals(v(p, "is_decrease"))) {
            if (row == null) return err("This product is not in your cart");
            if (have - qty <= 0) {
                table("carts").remove(row);
                return ok("Product removed from cart");
            }
            row.addProperty("quantity", String.valueOf(have - qty));
            return ok("Cart updated");
        }
        int stock = (int) num(s(pr, "product_qty"));
        if (stock <= 0) return err("This product is out of stock");
        if (have + qty > stock) return err("Only " + stock + " in stock");
        if (row != null) {
            row.addProperty("quantity", String.valueOf(have + qty));
            return ok("Cart updated");
        }
        row = new JsonObject();
        row.addProperty("id", nextId("carts"));
        row.addProperty("user_id", userId);
        row.addProperty("product_id", s(pr, "id"));
        row.addProperty("product_image_id", v(p, "product_image_id"));
        row.addProperty("product_size", v(p, "product_size"));
        row.addProperty("stich_value", stitch);
        row.addProperty("quantity", String.valueOf(qty));
        table("carts").add(row);
        return ok("Product added to cart");
    }

    private JsonObject removeCart(Map<String, String> p) {
        for (JsonObject c : rows("carts"))
            if (s(c, "id").equals(v(p, "cart_id")) && s(c, "user_id").equals(v(p, "user_id"))) {
                table("carts").remove(c);
                return ok("Product removed from cart");
            }
        return err("Cart item not found");
    }

    private List<JsonObject> cartOf(String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : rows("carts")) if (s(c, "user_id").equals(userId)) l.add(c);
        return l;
    }

    /** The stitching charge per unit of a cart line: the product's, when a stitch size was chosen. */
    private static double work(JsonObject line, JsonObject pr) {
        return s(line, "stich_value").isEmpty() ? 0 : num(s(pr, "additional_work_amount"));
    }

    /** Cart rows in rupees; master totals in the currency whose rate is given. */
    private JsonObject cartList(Map<String, String> p) {
        JsonObject user = find("users", "id", v(p, "user_id"));
        boolean reseller = user != null && "1".equals(s(user, "user_type"));
        double rate = rate(v(p, "currency_price_in_rs"));
        double sub = 0, resellerOff = 0, onlineOff = 0, gst = 0, work = 0;
        int weight = 0, shipWeight = 0;
        JsonArray data = new JsonArray();
        for (JsonObject c : cartOf(v(p, "user_id"))) {
            JsonObject pr = find("products", "id", s(c, "product_id"));
            int q = (int) num(s(c, "quantity"));
            double sell = num(s(pr, "sellprice"));
            sub += (sell + work(c, pr)) * q;
            work += work(c, pr) * q;
            resellerOff += num(s(pr, "reseller_discount")) * q;
            onlineOff += num(s(pr, "special_online_payment_discount_amount")) * q;
            gst += sell * q * (num(s(pr, "cgst_tax")) + num(s(pr, "sgst_tax"))) / 100;
            weight += (int) num(s(pr, "weight")) * q;
            if (!"1".equals(s(pr, "shipping_type"))) shipWeight += (int) num(s(pr, "weight")) * q;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("product_id", s(pr, "id"));
            o.addProperty("product_image_id", s(c, "product_image_id"));
            o.addProperty("product_name", s(pr, "name"));
            o.addProperty("price", s(pr, "sellprice"));
            for (String k : new String[]{"sellprice", "mrpprice", "reseller_discount", "special_online_payment_discount_amount", "hsn_code", "cgst_tax", "sgst_tax"})
                o.addProperty(k, s(pr, k));
            o.addProperty("additional_work_amount", String.valueOf((int) work(c, pr)));
            o.addProperty("quantity", s(c, "quantity"));
            o.addProperty("product_size", s(c, "stich_value").isEmpty() ? s(c, "product_size") : s(c, "stich_value"));
            o.addProperty("prod_img", imageUrl(s(pr, "id"), s(c, "product_image_id")));
            o.addProperty("timg1", imageUrl(s(pr, "id"), s(pr, "id") + "01"));
            data.add(o);
        }
        JsonObject master = new JsonObject();
        master.addProperty("sub_total", round2(sub / rate));
        master.addProperty("reseller_discount", reseller ? Math.round(resellerOff / rate) : 0);
        master.addProperty("online_payment_discount", Math.round(onlineOff / rate));
        master.addProperty("total_weight", weight);
        master.addProperty("total_shipping_weight", shipWeight);
        master.addProperty("total_gst_amount", gv("dis_gst_charge_apply") == 1 ? round2(gst / rate) : 0.0);
        master.addProperty("additional_work_amount", round2(work / rate));
        JsonObject out = ok(data.size() == 0 ? "Your cart is empty" : "");
        out.add("data", data);
        out.add("master", master);
        out.add("bank_details", db.get("bank_details"));
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    private JsonObject findFav(String userId, String productId) {
        for (JsonObject f : rows("favourites")) if (s(f, "user_id").equals(userId) && s(f, "product_id").equals(productId)) return f;
        return null;
    }

    private JsonObject favourite(Map<String, String> p, boolean add) {
        String userId = v(p, "user_id"), productId = v(p, "product_id");
        if (find("users", "id", userId) == null) return err("Please login first");
        if (find("products", "id", productId) == null) return err("Product not found");
        JsonObject f = findFav(userId, productId);
        if (add) {
            if (f != null) return ok("Product is already in your favourites");
            f = new JsonObject();
            f.addProperty("user_id", userId);
            f.addProperty("product_id", productId);
            table("favourites").add(f);
            return ok("Product added to favourites");
        }
        if (f == null) return err("Product is not in your favourites");
        table("favourites").remove(f);
        return ok("Product removed from favourites");
    }

    private JsonObject favourites(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> favs = rows("favourites");
        for (int i = favs.size() - 1; i >= 0; i--)
            if (s(favs.get(i), "user_id").equals(v(p, "user_id"))) list.add(find("products", "id", s(favs.get(i), "product_id")));
        JsonObject out = list.isEmpty() ? err("No favourite product found") : ok("");
        JsonArray data = new JsonArray();
        for (JsonObject pr : page(list, p, out)) data.add(product(pr, v(p, "user_id")));
        out.add("data", data);
        out.add("globalvars", db.get("globalvars"));
        return out;
    }

    // ---------------------------------------------------------------- checkout and orders

    /** The coupon's saving, in the currency of the subtotal sent (its rate in rupees given). */
    private JsonObject coupon(Map<String, String> p) {
        JsonObject c = null;
        for (JsonObject x : rows("coupons")) if (s(x, "code").equalsIgnoreCase(v(p, "couponcode").trim())) c = x;
        if (c == null) return err("Invalid coupon code");
        double rate = rate(v(p, "define_currency_price_in_rs")), sub = num(v(p, "subtotal"));
        if (sub * rate < num(s(c, "min_subtotal")))
            return err("This coupon needs a subtotal of at least ₹" + s(c, "min_subtotal"));
        double save = Math.min(sub, num(s(c, "percent")) > 0 ? sub * num(s(c, "percent")) / 100 : num(s(c, "flat")) / rate);
        JsonObject b = new JsonObject();
        b.addProperty("product_offerzone_id", s(c, "product_offerzone_id"));
        b.addProperty("coupon_discount_save_price_total", money(save));
        JsonObject out = ok("Coupon applied, you save " + money(save));
        JsonArray data = new JsonArray();
        data.add(b);
        out.add("data", data);
        return out;
    }

    /** Charge per kg of the weight that ships paid (grams, rounded up to whole kg), in rupees. */
    private JsonObject shipping(Map<String, String> p, String table, String key, String id, String what) {
        JsonObject r = find(table, key, id == null ? "" : id);
        if (r == null) return err("Shipping is not available for this " + what);
        long kg = (long) Math.ceil(num(v(p, "total_shipping_weight")) / 1000);
        JsonObject c = new JsonObject();
        c.addProperty("shipping_charge", String.valueOf((long) num(s(r, "charge")) * kg));
        c.addProperty("shipping_charge_cod", String.valueOf((long) num(s(r, "charge_cod")) * kg));
        JsonArray list = new JsonArray();
        list.add(c);
        JsonObject out = ok("");
        out.add("shipping_charge", list);
        return out;
    }

    private JsonObject createOrder(Map<String, String> p) {
        JsonObject user = find("users", "id", v(p, "user_id"));
        if (user == null) return err("Please login first");
        List<JsonObject> cart = cartOf(s(user, "id"));
        if (cart.isEmpty()) return err("Your cart is empty");
        if (v(p, "fullname").trim().isEmpty() || v(p, "address_1").trim().isEmpty() || v(p, "cmobile").trim().isEmpty())
            return err("Please fill in the delivery address");
        if (!Arrays.asList("1", "2", "3").contains(v(p, "payment_type"))) return err("Please select a payment method");
        for (JsonObject c : cart) {
            JsonObject pr = find("products", "id", s(c, "product_id"));
            if (num(s(c, "quantity")) > num(s(pr, "product_qty"))) return err(s(pr, "name") + ": only " + s(pr, "product_qty") + " in stock");
        }
        JsonObject order = makeOrder(user, cart, p);
        for (JsonObject c : cart) {
            JsonObject pr = find("products", "id", s(c, "product_id"));
            pr.addProperty("product_qty", String.valueOf((int) (num(s(pr, "product_qty")) - num(s(c, "quantity")))));
            table("carts").remove(c);
        }
        JsonObject out = ok("Your order has been placed successfully");
        JsonObject data = new JsonObject();
        data.addProperty("order_id", Integer.parseInt(s(order, "id")));
        data.addProperty("invoice", s(order, "invoice_no"));
        out.add("data", data);
        return out;
    }

    /** Stores an order of the given cart lines; amounts in the currency of current_currency_in_rs. */
    private JsonObject makeOrder(JsonObject user, List<JsonObject> lines, Map<String, String> p) {
        double rate = rate(v(p, "current_currency_in_rs"));
        JsonObject o = new JsonObject();
        String id = nextId("orders");
        o.addProperty("id", id);
        o.addProperty("uid", s(user, "id"));
        o.addProperty("customer_reseller_id", s(user, "id"));
        o.addProperty("invoice_no", "INV" + (10000 + Integer.parseInt(id)));
        // the address sent with the order, or the user's own where a field is not sent
        for (String k : new String[]{"fullname", "cmobile", "cmobile_secondary", "address_1", "landmark_1", "city", "state", "state_id",
                "zipcode", "country", "country_id", "address_type", "email", "company_name"})
            o.addProperty(k, p.containsKey(k) ? v(p, k) : s(user, k));
        o.addProperty("currency_id", v(p, "currency_id").isEmpty() ? "1" : v(p, "currency_id"));
        o.addProperty("current_currency_in_rs", v(p, "current_currency_in_rs").isEmpty() ? "1" : v(p, "current_currency_in_rs"));
        o.addProperty("payment_method", v(p, "payment_type"));
        o.addProperty("status", "1");
        o.addProperty("payment_gateway_success_status", "0");
        o.addProperty("remark_by_visitor", v(p, "remark_by_visitor"));
        o.addProperty("coupon_id", v(p, "product_offerzone_id"));
        String date = v(p, "datee").isEmpty() ? now() : v(p, "datee");
        o.addProperty("datee", date);
        o.addProperty("date", date);
        o.addProperty("created_date", date);
        double sub = 0, cgst = 0, sgst = 0;
        int weight = 0;
        JsonArray items = new JsonArray();
        for (JsonObject c : lines) {
            JsonObject pr = find("products", "id", s(c, "product_id"));
            int q = (int) num(s(c, "quantity"));
            double sell = num(s(pr, "sellprice")), line = (sell + work(c, pr)) * q;
            sub += line;
            weight += (int) num(s(pr, "weight")) * q;
            double lc = gv("dis_gst_charge_apply") == 1 ? sell * q * num(s(pr, "cgst_tax")) / 100 : 0;
            double ls = gv("dis_gst_charge_apply") == 1 ? sell * q * num(s(pr, "sgst_tax")) / 100 : 0;
            cgst += lc;
            sgst += ls;
            JsonObject it = new JsonObject();
            it.addProperty("id", String.valueOf(items.size() + 1));
            it.addProperty("orderr_id", id);
            it.addProperty("product_id", s(pr, "id"));
            it.addProperty("product_name", s(pr, "name"));
            it.addProperty("product_sku", sku(pr));
            it.addProperty("product_qty", String.valueOf(q));
            it.addProperty("product_price", money(sell / rate));
            it.addProperty("product_price_sub", money(line / rate));
            it.addProperty("additional_work_extra_type", s(c, "stich_value").isEmpty() ? "0" : "1");
            it.addProperty("additional_work_extra_parameter", s(c, "stich_value").isEmpty() ? s(c, "product_size") : s(c, "stich_value"));
            it.addProperty("additional_work_amount", money(work(c, pr) / rate));
            it.addProperty("cgst_tax", s(pr, "cgst_tax"));
            it.addProperty("cgst_tax_amount", money(lc / rate));
            it.addProperty("sgst_tax", s(pr, "sgst_tax"));
            it.addProperty("sgst_tax_amount", money(ls / rate));
            String img = imageUrl(s(pr, "id"), s(c, "product_image_id"));
            it.addProperty("img1", imageUrl(s(pr, "id"), s(pr, "id") + "01"));
            it.addProperty("timg1", img.isEmpty() ? imageUrl(s(pr, "id"), s(pr, "id") + "01") : img);
            items.add(it);
        }
        sub /= rate;
        cgst = round2(cgst / rate);
        sgst = round2(sgst / rate);
        double discount = num(v(p, "resellerDiscount")) + num(v(p, "coupon_discount_save_price_total"));
        double online = num(v(p, "onlinePaymentDiscount")), scharge = num(v(p, "scharge")), cod = num(v(p, "cod_charge"));
        double net = sub + scharge + cod - discount - online;
        o.addProperty("subtotal", money(sub));
        o.addProperty("scharge", money(scharge));
        o.addProperty("scharge_cod", money(cod));
        o.addProperty("discount", money(discount));
        o.addProperty("special_online_payment_discount_amount", money(online));
        o.addProperty("net_total", money(net));
        o.addProperty("gst_type", "1");
        o.addProperty("cgst_tax_amount", money(cgst));
        o.addProperty("sgst_tax_amount", money(sgst));
        o.addProperty("igst_tax_amount", "0.00");
        o.addProperty("grandtotal", money(net + cgst + sgst));
        o.addProperty("total_weight", String.valueOf(weight));
        o.addProperty("tracking_docket", "");
        o.addProperty("courier_name", "");
        o.addProperty("courier_tracking_link", "");
        o.add("order", items);
        table("orders").add(o);
        return o;
    }

    private JsonObject orders(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = rows("orders");
        for (int i = all.size() - 1; i >= 0; i--) if (s(all.get(i), "uid").equals(v(p, "user_id"))) list.add(all.get(i));
        JsonObject out = list.isEmpty() ? err("No order found") : ok("");
        JsonArray data = new JsonArray();
        for (JsonObject o : page(list, p, out)) data.add(o);
        out.add("data", data);
        return out;
    }

    private JsonObject userOrder(Map<String, String> p) {
        JsonObject o = find("orders", "id", v(p, "order_id"));
        return o != null && s(o, "uid").equals(v(p, "user_id")) ? o : null;
    }

    /** The payment gateway's order id for an order; the amount goes back in the currency's smallest unit. */
    private JsonObject gatewayOrderId(Map<String, String> p) {
        // In this stub no payment gateway is asked. The order id is "order_" plus 14 random
        // letters and digits made here. The amount is only multiplied by 100 and rounded, so an
        // amount of 499.5 comes back as 49950.
        JsonObject o = userOrder(p);
        if (o == null) return err("Order not found");
        double amount = num(v(p, "amount"));
        if (amount <= 0) return err("Invalid amount");
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder gid = new StringBuilder("order_");
        SecureRandom rnd = new SecureRandom();
        for (int i = 0; i < 14; i++) gid.append(chars.charAt(rnd.nextInt(chars.length())));
        long smallest = Math.round(amount * 100);
        o.addProperty("referance_id", gid.toString());
        o.addProperty("payment_gateway_amount", smallest);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", gid.toString());
        data.addProperty("currency", v(p, "currency").isEmpty() ? "INR" : v(p, "currency"));
        data.addProperty("amount", smallest);
        JsonObject out = ok("");
        out.add("data", data);
        return out;
    }

    private JsonObject confirmPayment(Map<String, String> p) {
        // This stub checks only that the order belongs to the user and that a transaction id was
        // sent. It then marks the order paid, with status 2, without asking any payment gateway
        // whether the payment happened.
        JsonObject o = userOrder(p);
        if (o == null) return err("Order not found");
        if (v(p, "transaction_id").isEmpty()) return err("Payment id missing");
        o.addProperty("txnid", v(p, "transaction_id"));
        o.addProperty("payment_gateway_success_status", "1");
        o.addProperty("payment_gateway_history", v(p, "payment_gateway_history"));
        o.addProperty("cod_paid_amount", v(p, "cod_paid_amount"));
        o.addProperty("payment_received_date", now());
        o.addProperty("status", "2");
        return ok("Thank you, your payment is received and your order is confirmed");
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> page(List<JsonObject> list, Map<String, String> p, JsonObject out) {
        int page = Math.max(1, (int) num(v(p, "page_no")));
        out.addProperty("total_page", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private List<JsonObject> rows(String table) {
        return list(table(table));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (s(o, key).equalsIgnoreCase(value)) return o;
        return null;
    }

    private String nextId(String table) {
        int max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, (int) num(s(o, "id")));
        return String.valueOf(max + 1);
    }

    private int gv(String key) {
        return db.getAsJsonObject("globalvars").get(key).getAsInt();
    }

    static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static String v(Map<String, String> p, String key) {
        String s = p.get(key);
        return s == null ? "" : s;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double rate(String s) {
        return num(s) > 0 ? num(s) : 1;
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject err(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("message", message);
        return o;
    }

    /** A solid-colour PNG, size by size pixels. */
    static byte[] png(int rgb, int size) throws IOException {
        // Every image this stub serves is a flat square of one colour taken from the seed data.
        // That covers products, categories, subcategories, banners, offers and the QR code, so no
        // real picture is ever returned.
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
