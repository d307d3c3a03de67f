// Stand-in for the app's servers, which can't be had here: the public API (accounts, VIP plans, billing,
// feedback, animal recognition), the watermark/avatar material API and its images, the poetry API, the
// advert config API and the agreement pages. Data comes from stubs/server/data.
package cn.torretia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP server on 127.0.0.1:8080 for the app's base URLs (res/values/strings.xml): api/ (POST JSON),
 * water/, poetry/ and advert/, and the pages and images under stubs/server/data. Replies use the envelope
 * {"code":200,"msg":"","data":…}; a refusal has another code and says why in msg. Accounts, feedback and
 * advert reports are kept in memory while the JVM runs. Nobody ever pays: no account gets status "2".
 */
public final class StubServer {
    private static final Path DATA = Paths.get("stubs/server/data");
    private static final Path IMAGES = DATA.resolve("images");
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Type LIST = new TypeToken<List<Map<String, Object>>>() {}.getType();

    private static final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    private static final List<Map<String, Object>> clicks = new CopyOnWriteArrayList<>();
    private static int lastUserId = 100000;
    private static HttpServer server;

    private StubServer() {
    }

    /**
     * Starts the server unless it runs in this JVM already. Robolectric loads a copy of this class in each
     * sandbox: every copy hands over to the one the system class loader holds, so there is one server and
     * one state. A port held by another process is waited for, up to two minutes.
     */
    public static void start() {
        Class<?> home = home();
        if (home != StubServer.class) {
            try {
                home.getMethod("start").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        synchronized (StubServer.class) {
            for (int wait = 0; server == null; wait++) {
                try {
                    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
                    s.createContext("/", StubServer::handle);
                    s.start();
                    server = s;
                } catch (BindException e) {
                    if (wait == 120) throw new IllegalStateException("port 8080 stays in use", e);
                    sleep();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Accounts by userid: what user/info answers, plus openId, accessToken, loginType, deviceId, online. */
    public static Map<String, Map<String, Object>> accounts() {
        return state("accounts");
    }

    /** Feedback kept by api/opinion: each request body as sent. */
    public static List<Map<String, Object>> feedback() {
        return state("feedback");
    }

    /** Advert reports kept by advert/click: oaid, package, device_id, code_id, event and error if any. */
    public static List<Map<String, Object>> clicks() {
        return state("clicks");
    }

    private static Class<?> home() {
        try {
            return Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return StubServer.class;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T state(String name) {
        try {
            Field field = home().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Routes by the first path segment; the others are files (html, png) under DATA. */
    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            int slash = path.indexOf('/');
            String base = slash < 0 ? "" : path.substring(0, slash), name = path.substring(slash + 1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, Object> body = text.isEmpty() ? Map.of() : GSON.fromJson(text, MAP);
            Object answer;
            switch (base) {
                case "api": answer = api(name, body); break;
                case "water": answer = water(name, query); break;
                case "poetry": answer = name.equals("produce") ? poetry(query) : null; break;
                case "advert": answer = advert(name, body); break;
                default: file(ex, path); return;
            }
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = GSON.toJson(answer).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void file(HttpExchange ex, String path) throws IOException {
        Path file = DATA.resolve(path).normalize();
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png" : null;
        if (type == null || !file.startsWith(DATA) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] out = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    private static Object api(String name, Map<String, Object> body) throws IOException {
        Map<String, Object> account = accounts.get(text(body, "userId"));
        switch (name) {
            case "animal": return animal(text(body, "image"), ((Number) body.getOrDefault("baikeNum", 0L)).intValue());
            case "opinion": return opinion(body);
            case "vip/goods": return ok(read("vip_goods.json", LIST));
            // Billing stand-in: WeChat places no order, the Alipay order is never signed, so nothing is paid.
            case "pay/wx": return refuse(503, "支付通道不可用");
            case "pay/ali": {
                List<Map<String, Object>> plans = read("vip_goods.json", LIST);
                Map<String, Object> plan = plans.stream().filter(p -> p.get("id").equals(body.get("goodsId"))).findFirst().orElse(null);
                if (plan == null) return refuse(404, "套餐不存在");
                return ok("out_trade_no=" + System.currentTimeMillis() + "&subject=" + plan.get("title")
                        + "&total_amount=" + plan.get("disPrice") + "&sign=");
            }
            case "user/binder": return binder(body);
            case "user/info":
                if (account == null) return refuse(404, "账号不存在");
                return Boolean.TRUE.equals(account.get("online")) ? ok(userInfo(account)) : refuse(401, "请先登录");
            case "user/quit":
                if (account == null) return refuse(404, "账号不存在");
                account.put("online", false);
                return ok(null);
            case "user/cancel":
                return accounts.remove(text(body, "userId")) == null ? refuse(404, "账号不存在") : ok(null);
            default: return null;
        }
    }

    /** Finds the account of this sign-in (loginType + openId) or makes one, and logs it in. */
    private static Object binder(Map<String, Object> body) {
        String openId = text(body, "openId"), token = text(body, "accessToken"), type = text(body, "loginType");
        if (openId.isEmpty() || token.isEmpty()) return refuse(400, "登录信息不完整");
        Map<String, Object> account = accounts.values().stream()
                .filter(a -> openId.equals(a.get("openId")) && type.equals(a.get("loginType"))).findFirst().orElse(null);
        if (account == null) {
            account = new ConcurrentHashMap<>();
            account.put("userid", String.valueOf(++lastUserId));
            account.put("userName", (type.equals("wx") ? "微信用户" : "QQ用户") + openId.substring(Math.max(0, openId.length() - 4)));
            account.put("avatar", "http://127.0.0.1:8080/images/avatar.png");
            account.put("status", "1");
            account.put("userVipTime", "");
            account.put("userType", "1");
            account.put("openId", openId);
            account.put("loginType", type);
            accounts.put((String) account.get("userid"), account);
        }
        account.put("accessToken", token);
        account.put("deviceId", text(body, "deviceId"));
        account.put("online", true);
        return ok(userInfo(account));
    }

    private static Map<String, Object> userInfo(Map<String, Object> account) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : List.of("userid", "userName", "avatar", "status", "userVipTime", "userType")) info.put(key, account.get(key));
        return info;
    }

    /** Keeps the feedback. */
    private static Object opinion(Map<String, Object> body) {
        feedback.add(body);
        return ok(null);
    }

    /**
     * Plain stand-in for recognition: a photo of nearly one brightness is "非动物"; otherwise the animals of
     * animals.json ranked by how near their colour is to the photo's mean colour, the first [baikeNum] with
     * baike_info.
     */
    private static Object animal(String image, int baikeNum) throws IOException {
        String uri = URLDecoder.decode(image, UTF_8);
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(uri.substring(uri.indexOf(',') + 1))));
        if (img == null) return refuse(400, "图片无法识别");
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 64);
        double n = 0, r = 0, g = 0, b = 0, light = 0, light2 = 0;
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int p = img.getRGB(x, y), pr = p >> 16 & 255, pg = p >> 8 & 255, pb = p & 255;
                double l = 0.299 * pr + 0.587 * pg + 0.114 * pb;
                n++; r += pr; g += pg; b += pb; light += l; light2 += l * l;
            }
        }
        double spread = Math.sqrt(Math.max(0, light2 / n - light / n * light / n));
        List<Map<String, Object>> result = new ArrayList<>();
        if (spread < 8) {
            result.add(hit("非动物", 1 - spread / 8, "画面中没有找到动物"));
        } else {
            double[] mean = {r / n, g / n, b / n};
            List<Map<String, Object>> animals = read("animals.json", LIST);
            animals.sort(Comparator.comparingDouble(a -> distance(mean, a)));
            for (Map<String, Object> a : animals.subList(0, Math.min(3, animals.size()))) {
                result.add(hit((String) a.get("name"), 1 - distance(mean, a) / 441.7, result.size() < baikeNum ? (String) a.get("description") : null));
            }
        }
        return ok(Map.of("result", result));
    }

    private static double distance(double[] mean, Map<String, Object> animal) {
        List<?> c = (List<?>) animal.get("color");
        double d = 0;
        for (int i = 0; i < 3; i++) d += Math.pow(mean[i] - ((Number) c.get(i)).doubleValue(), 2);
        return Math.sqrt(d);
    }

    private static Map<String, Object> hit(String name, double score, String description) {
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("name", name);
        hit.put("score", String.format(Locale.ROOT, "%.4f", score));
        if (description != null) hit.put("baike_info", Map.of("baike_url", "", "image_url", "", "description", description));
        return hit;
    }

    /**
     * type: the categories of library itemId (water_types.json). source: the images of category itemId
     * (images/itemId/*.png), as WaterResourceBean; the app loads them from the images host.
     */
    private static Object water(String name, Map<String, String> query) {
        String itemId = query.getOrDefault("itemId", "");
        if (name.equals("type")) {
            Map<String, Object> types = read("water_types.json", MAP);
            return types.get(itemId) == null ? refuse(404, "素材库不存在") : ok(types.get(itemId));
        }
        if (!name.equals("source")) return null;
        Path dir = IMAGES.resolve(itemId).normalize();
        if (itemId.isEmpty() || !IMAGES.equals(dir.getParent()) || !Files.isDirectory(dir)) return refuse(404, "素材分类不存在");
        File[] files = dir.toFile().listFiles((d, f) -> f.endsWith(".png"));
        Arrays.sort(files);
        List<Map<String, Object>> beans = new ArrayList<>();
        for (File f : files) {
            String stem = f.getName().substring(0, f.getName().length() - 4), url = "images/" + itemId + "/" + f.getName();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("F_DeleteMark", 0);
            bean.put("F_DemoFileUrl", url);
            bean.put("F_EnabledMark", 1);
            bean.put("F_IsDefault", 0);
            bean.put("F_ItemId", itemId);
            bean.put("F_MarkFileUrl", url);
            bean.put("F_NeedPay", 0);
            bean.put("F_SortCode", beans.size());
            bean.put("F_TempletId", itemId + "/" + stem);
            bean.put("F_TempletName", stem);
            beans.add(bean);
        }
        return ok(beans);
    }

    /**
     * Plain stand-in poem from the user's text (openId) in style num: 1/2 five/seven-character acrostic, one
     * line for each character of the text, 3/4 a five/seven-character quatrain; the other characters come
     * from poetry.txt, chosen by the text.
     */
    private static Object poetry(Map<String, String> query) throws IOException {
        String text = query.getOrDefault("openId", "").trim(), num = query.getOrDefault("num", "");
        if (text.isEmpty() || !num.matches("[1-4]")) return refuse(400, "请输入文字并选择诗体");
        int style = Integer.parseInt(num), length = style % 2 == 1 ? 5 : 7;
        int[] heads = text.codePoints().limit(8).toArray();
        String pool = Files.readAllLines(DATA.resolve("poetry.txt"), UTF_8).stream().filter(l -> !l.startsWith("#")).collect(Collectors.joining());
        Random random = new Random((text + style).hashCode());
        StringBuilder poem = new StringBuilder();
        int lines = style <= 2 ? heads.length : 4;
        for (int i = 0; i < lines; i++) {
            poem.appendCodePoint(style <= 2 ? heads[i] : pool.charAt(random.nextInt(pool.length())));
            for (int k = 1; k < length; k++) poem.append(pool.charAt(random.nextInt(pool.length())));
            poem.append(i % 2 == 0 && i < lines - 1 ? "，" : "。");
        }
        return ok(poem.toString());
    }

    /** config: the placements and app settings of advert.json. click: keeps the report. */
    private static Object advert(String name, Map<String, Object> body) {
        if (name.equals("click")) {
            clicks.add(body);
            return ok(null);
        }
        if (!name.equals("config")) return null;
        Map<String, Object> config = read("advert.json", MAP);
        Map<String, Object> answer = ok(config.get("data"));
        answer.put("appSet", config.get("appSet"));
        return answer;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> refuse(int code, String msg) {
        Map<String, Object> answer = ok(null);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static <T> T read(String file, Type type) {
        try {
            return GSON.fromJson(Files.readString(DATA.resolve(file)), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return query;
    }
}
