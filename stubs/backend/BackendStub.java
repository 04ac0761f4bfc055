/*
 * Stand-in for the servers that the app reaches but that cannot be had here:
 *  - the PHP backend of apis/ApiController (Retrofit form POSTs, paths under /Zefi/Apis/),
 *  - the admin backend of apis/Z_Admin/ApiController_z_admin (paths under /z_admin_database/),
 *  - the payment intent service p.php of apis/ApiControllerthird (/wp-content-ug/content/p.php),
 *  - the SMS gateway that sends the sign-in code (GET /dev/bulkV2?...&variables_values=code&numbers=...).
 * One JDK HTTP server on 127.0.0.1; its state lives in memory for as long as it runs and starts
 * from stubs/backend-data.properties. Answers are JSON whose keys are the field names of the app's
 * model classes (com.belvinia.app.apis.models); nothing is ever paid and no SMS is ever sent.
 * The app finds it through the system properties backend.url, backend.admin.url, backend.third.url
 * and sms.url (see properties()).
 *
 * On its own: java stubs/backend/BackendStub.java [port, 0 = a free one] [data file]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BackendStub {
    /**
     * Pattern (Locale.ENGLISH) of a refund's dates: day, month and time, no year.
     * filter.DateHelper.dateFormatter() parses the same pattern.
     */
    public static final String REFUND_DATE_PATTERN = "dd MMM hh:mm a";
    public static final String MAIN = "/Zefi/Apis/";
    public static final String ADMIN = "/z_admin_database/";
    public static final String THIRD = "/wp-content-ug/content/";
    public static final String SMS = "/dev/bulkV2";
    public static final int UPI_DAILY_LIMIT = 3000;
    public static final String NO_UPI = "No UPI found with today's total below 3000.";

    static final DateTimeFormatter REFUND_DATE = DateTimeFormatter.ofPattern(REFUND_DATE_PATTERN, Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Keys that the models hold as int, written as JSON numbers; every other value is a string. */
    static final Set<String> INT_KEYS = Set.of("fun", "type", "allowPayment");
    static final String[] USER_FIELDS = {"id", "phoneNumber", "userName", "password", "deposit", "vip",
            "earning", "spin", "doneSpin", "referTime", "referralCode", "referredBy", "joinDate", "appVersion",
            "imei", "status", "combination", "plan", "buyCard1", "buyCard2", "buyCard3", "whatsapp", "fun"};

    record Reply(int code, Object body) {
    }

    final Map<String, String> appData = new LinkedHashMap<>();
    final Map<String, String> settings = new LinkedHashMap<>();
    /** Start lists (spinBuy, gateway, dailyFree, whatsapp, upi, adminUpi) and the state lists. */
    final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    final Map<String, Integer> whatsappOpens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    int nextId = 1;
    HttpServer server;

    public BackendStub() throws IOException {
        this(Path.of("stubs/backend-data.properties"));
    }

    public BackendStub(Path dataFile) throws IOException {
        Map<String, Map<String, String>> rows = new HashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.startsWith("#") || eq < 0) continue;
            String key = line.substring(0, eq).trim(), value = line.substring(eq + 1).trim();
            String[] parts = key.split("\\.", 3);
            if (parts[0].equals("appData") && parts.length == 2) {
                appData.put(parts[1], value);
            } else if (parts.length == 3 && parts[1].matches("\\d+")) {
                rows.computeIfAbsent(parts[0] + "." + parts[1], k -> {
                    Map<String, String> row = new LinkedHashMap<>();
                    if (parts[0].equals("spinBuy")) row.put("id", parts[1]);
                    table(parts[0]).add(row);
                    return row;
                }).put(parts[2], value);
            } else {
                settings.put(key, value);
            }
        }
    }

    // ---- Java API for tests ----

    /** Starts on 127.0.0.1 (port 0 = a free port) and answers the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The system properties that point the app at this server. */
    public Map<String, String> properties() {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("backend.url", url() + MAIN);
        p.put("backend.admin.url", url() + ADMIN);
        p.put("backend.third.url", url() + THIRD);
        p.put("sms.url", url());
        return p;
    }

    /** Sets properties(); the controllers read them when their classes load. */
    public void setSystemProperties() {
        properties().forEach(System::setProperty);
    }

    /** A copy of the user with this phone number, or null. */
    public synchronized Map<String, String> user(String phone) {
        Map<String, String> u = find("users", "phoneNumber", phone);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /** Stores a user: the given fields over those of a new account (joined today, "active"). */
    public synchronized Map<String, String> addUser(Map<String, String> fields) {
        Map<String, String> u = new LinkedHashMap<>();
        for (String f : USER_FIELDS) u.put(f, "");
        for (String f : new String[]{"deposit", "earning", "spin", "doneSpin", "referTime", "plan",
                "buyCard1", "buyCard2", "buyCard3", "whatsapp", "fun"}) u.put(f, "0");
        u.put("vip", "no");
        u.put("id", String.valueOf(nextId++));
        u.put("joinDate", LocalDate.now().toString());
        u.put("status", "active");
        u.putAll(fields);
        table("users").add(u);
        return new LinkedHashMap<>(u);
    }

    /**
     * A copy of a list: users, daily (users' daily free rows), withdrawals, banks, deposits,
     * adminDeposits, refunds, or a start list (spinBuy, gateway, dailyFree, whatsapp, upi, adminUpi).
     */
    public synchronized List<Map<String, String>> rows(String table) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> r : table(table)) copy.add(new LinkedHashMap<>(r));
        return copy;
    }

    public synchronized int whatsappOpens(String userId) {
        return whatsappOpens.getOrDefault(userId, 0);
    }

    /** The last code that the SMS gateway was asked to send to this number, or null. */
    public synchronized String lastSmsCode(String number) {
        return smsCodes.get(number);
    }

    public synchronized void setAppData(String field, String value) {
        appData.put(field, value);
    }

    public synchronized void setAllowPayment(int allowPayment) {
        settings.put("allowPayment", String.valueOf(allowPayment));
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = args.length > 1 ? new BackendStub(Path.of(args[1])) : new BackendStub();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BackendStub serving " + stub.url() + "/");
        stub.properties().forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), form);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        String path = ex.getRequestURI().getPath();
        Object answer;
        synchronized (this) {
            try {
                answer = route(path, form);
            } catch (NumberFormatException e) {
                answer = fail("Invalid number: " + e.getMessage());
            } catch (RuntimeException e) {
                answer = new Reply(500, fail(e.toString()));
            }
        }
        Reply reply = answer instanceof Reply r ? r
                : answer == null ? new Reply(404, fail("Unknown endpoint " + path)) : new Reply(200, answer);
        byte[] body = json(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    Object route(String path, Map<String, String> f) {
        if (path.startsWith(MAIN)) return backend(path.substring(MAIN.length()), f);
        if (path.startsWith(ADMIN)) return admin(path.substring(ADMIN.length()), f);
        if (path.equals(THIRD + "p.php")) return payIntent(f);
        if (path.equals(SMS)) return sms(f);
        return null;
    }

    Object backend(String endpoint, Map<String, String> f) {
        String phone = f.getOrDefault("phoneNumber", "");
        Map<String, String> user = find("users", "phoneNumber", phone);
        switch (endpoint) {
            case "APPDATA.php":
                return list(List.of(appData), "");
            case "getAllData.php": {
                if (user == null) return fail("User not found");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", user);
                data.put("appData", List.of(appData));
                data.put("spinBuy", table("spinBuy"));
                data.put("gateway", table("gateway"));
                return answer(true, "Data found", data);
            }
            case "APPDATAdailyFreeList.php":
                return list(table("dailyFree"), "No daily free list");
            case "get_whatsapp_numbers.php":
                return list(table("whatsapp"), "No WhatsApp numbers");
            case "getUserByPhoneNumber.php":
                return list(where("users", "phoneNumber", phone), "No user found with this phone number");
            case "getUserByImei.php":
                return list(where("users", "imei", f.getOrDefault("imei", "")), "No user found with this imei");
            case "createUserUnderwork.php": {
                if (phone.isEmpty()) return fail("Phone number is required");
                if (user != null) return fail("User already exists with this phone number");
                Map<String, String> given = new LinkedHashMap<>();
                for (String k : USER_FIELDS) {
                    if (f.containsKey(k) && !Set.of("id", "joinDate", "status", "fun").contains(k)) given.put(k, f.get(k));
                }
                addUser(given);
                return ok("Account created");
            }
            case "setUserDailyFreeList.php": {
                if (phone.isEmpty()) return fail("Phone number is required");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(nextId++));
                row.put("phoneNumber", phone);
                row.put("day", String.valueOf(Integer.parseInt(f.getOrDefault("day", "").trim())));
                row.put("status", f.getOrDefault("status", "0"));
                row.put("price", f.getOrDefault("price", "0"));
                table("daily").add(row);
                return ok("Daily free entry stored");
            }
            case "usersDailyFreelistGet.php": {
                if (user == null) return fail("User not found");
                long day = ChronoUnit.DAYS.between(LocalDate.parse(user.get("joinDate")), LocalDate.now()) + 1;
                List<Map<String, String>> data = new ArrayList<>();
                for (Map<String, String> r : where("daily", "phoneNumber", phone)) {
                    if (r.get("day").equals(String.valueOf(day))) data.add(0, r);
                    else data.add(r);
                }
                if (data.isEmpty() || !data.get(0).get("day").equals(String.valueOf(day))) {
                    return fail("No daily free entry for day " + day);
                }
                return answer(true, "Day " + day, pick(data, "id", "status"));
            }
            case "usersDailyFreelistUpdate.php": {
                Map<String, String> row = find("daily", "id", f.getOrDefault("id", ""));
                if (row == null || !row.get("phoneNumber").equals(phone)) return fail("Daily free entry not found");
                if (row.get("status").equals("1")) return fail("Already claimed");
                row.put("status", "1");
                return ok("Claimed");
            }
            case "usersSpinPlusOnly.php":
            case "usersSpinPlus.php": {
                if (user == null) return fail("User not found");
                int spin = positive(f.get("spin"));
                add(user, "spin", spin);
                if (endpoint.equals("usersSpinPlus.php")) {
                    if (f.containsKey("vip")) user.put("vip", f.get("vip"));
                    if (f.containsKey("buyCard")) user.put("plan", f.get("buyCard"));
                }
                return ok(spin + " spins added");
            }
            case "usersSpinMinus.php": {
                if (user == null) return fail("User not found");
                int spin = positive(f.get("spin"));
                if (Integer.parseInt(user.get("spin")) < spin) return fail("Not enough spins");
                add(user, "spin", -spin);
                add(user, "doneSpin", 1);
                return ok("Spin used");
            }
            case "usersEarningPlus.php": {
                if (user == null) return fail("User not found");
                add(user, "earning", Integer.parseInt(f.getOrDefault("amount", "").trim()));
                return ok("Earning updated");
            }
            case "usersEarningMinus.php": {
                if (user == null) return fail("User not found");
                int amount = positive(f.get("amount"));
                if (Integer.parseInt(user.get("earning")) < amount) return fail("Insufficient earning");
                add(user, "earning", -amount);
                return ok("Earning updated");
            }
            case "withdrawalRequest.php": {
                String by = f.getOrDefault("withdrawalBy", "");
                if (by.isEmpty()) return fail("withdrawalBy is required");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(nextId++));
                row.put("withdrawalBy", by);
                row.put("amount", String.valueOf(positive(f.get("amount"))));
                row.put("completedAt", "");
                row.put("requestedAt", LocalDateTime.now().format(TIME));
                row.put("status", "pending");
                row.put("appVersion", f.getOrDefault("version", ""));
                table("withdrawals").add(row);
                return ok("Withdrawal request submitted");
            }
            case "withdrawalRequestGet.php":
                return list(where("withdrawals", "withdrawalBy", f.getOrDefault("withdrawalBy", "")), "No withdrawal found");
            case "addBank.php": {
                if (phone.isEmpty()) return fail("Phone number is required");
                Map<String, String> row = find("banks", "phoneNumber", phone);
                if (row == null) {
                    row = new LinkedHashMap<>();
                    row.put("id", String.valueOf(nextId++));
                    row.put("phoneNumber", phone);
                    table("banks").add(row);
                }
                for (String k : new String[]{"bankHolderName", "bankAccountNumber", "bankIFSCCode", "bankName", "upiID"}) {
                    row.put(k, f.getOrDefault(k, ""));
                }
                return ok("Bank details saved");
            }
            case "getBank.php":
                return list(where("banks", "phoneNumber", phone), "No bank details found");
            case "deleteAccount.php":
                if (user == null) return fail("User not found");
                user.put("status", "delete");
                return ok("Account deleted");
            case "whatsapp_treck/whatsapp_users_open.php": {
                String id = f.getOrDefault("user_id", "");
                if (id.isEmpty()) return fail("user_id is required");
                return ok("Opens: " + whatsappOpens.merge(id, 1, Integer::sum));
            }
            case "multipleUPI/find_upi_below_threshold.php":
                return upisBelowLimit("upi", "deposits");
            case "multipleUPI/depositByMultipleUPIs.php":
                return deposit("deposits", f, "onUPI", "app");
            case "tryToDepositGet.php":
                return list(pick(table("deposits"), "id", "depositedBy", "userName", "price", "time"), "No deposit found");
            case "rfnd_req.php": {
                if (phone.isEmpty()) return fail("Phone number is required");
                LocalDateTime now = LocalDateTime.now();
                Map<String, String> row = new LinkedHashMap<>();
                String id = String.valueOf(nextId++);
                row.put("id", id);
                row.put("phoneNumber", phone);
                row.put("amount", String.valueOf(positive(f.get("amount"))));
                row.put("tnx", "RFD" + now.format(DateTimeFormatter.ofPattern("yyMMddHHmmss")) + id);
                row.put("date", now.format(REFUND_DATE));
                row.put("date2", now.plusDays(2).format(REFUND_DATE));
                row.put("date3", now.plusDays(4).format(REFUND_DATE));
                row.put("date4", now.plusDays(7).format(REFUND_DATE));
                row.put("utr", f.getOrDefault("utr", ""));
                table("refunds").add(row);
                return ok("Refund request submitted");
            }
            case "rfnd_req_get.php":
                return list(pick(where("refunds", "phoneNumber", phone), "phoneNumber", "amount", "tnx", "date",
                        "date2", "date3", "date4", "utr"), "No refund request found");
            default:
                return null;
        }
    }

    Object admin(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "z_admin/APPDATA.php":
                return answer(true, "Data found", Map.of("allowPayment", settings.getOrDefault("allowPayment", "0")));
            case "z_admin/find_upi_below_threshold.php":
                return upisBelowLimit("adminUpi", "adminDeposits");
            case "z_admin/depositByMultipleUPIs.php":
                return deposit("adminDeposits", f, "onUPI", "app", "name");
            default:
                return null;
        }
    }

    /** The UPI ids of a list whose deposits today total below the limit, least used first. */
    Object upisBelowLimit(String upis, String deposits) {
        String today = LocalDate.now().toString();
        List<Map<String, String>> below = new ArrayList<>();
        for (Map<String, String> u : table(upis)) {
            int total = 0;
            for (Map<String, String> d : where(deposits, "onUPI", u.get("upi"))) {
                if (d.get("time").startsWith(today)) total += Integer.parseInt(d.get("price"));
            }
            if (total >= UPI_DAILY_LIMIT) continue;
            Map<String, String> row = new LinkedHashMap<>(u);
            row.put("total", String.valueOf(total));
            below.add(row);
        }
        if (below.isEmpty()) return fail(NO_UPI);
        below.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get("total"))));
        return answer(true, "UPI found", pick(below, "upi", "name"));
    }

    Object deposit(String table, Map<String, String> f, String... extra) {
        String by = f.getOrDefault("depositedBy", "");
        if (by.isEmpty()) return fail("depositedBy is required");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(nextId++));
        row.put("depositedBy", by);
        row.put("userName", f.getOrDefault("userName", ""));
        row.put("price", String.valueOf(positive(f.get("price"))));
        for (String k : extra) row.put(k, f.getOrDefault(k, ""));
        row.put("time", LocalDateTime.now().format(TIME));
        table(table).add(row);
        return ok("Deposit recorded");
    }

    Object payIntent(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        if (mobile.isEmpty()) return answer(false, "mobile is required", null);
        int amount = positive(f.get("amount"));
        String order = "ORD" + mobile + (nextId++);
        String intent = "upi://pay?pa=" + enc(settings.getOrDefault("payee.upi", "")) + "&pn="
                + enc(settings.getOrDefault("payee.name", "")) + "&tr=" + order + "&tn="
                + enc("Order " + order + " " + f.getOrDefault("cust_name", "")) + "&am=" + amount + "&cu=INR";
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", true);
        body.put("intent", intent);
        return body;
    }

    /** Answers like the gateway: {"return":true,...}; keeps the code per number. */
    Object sms(Map<String, String> f) {
        String code = f.getOrDefault("variables_values", ""), numbers = f.getOrDefault("numbers", "");
        Map<String, Object> body = new LinkedHashMap<>();
        if (code.isEmpty() || numbers.isEmpty()) {
            body.put("return", false);
            body.put("status_code", 400);
            body.put("message", "variables_values and numbers are required");
            return new Reply(400, body);
        }
        for (String n : numbers.split(",")) smsCodes.put(n.trim(), code);
        body.put("return", true);
        body.put("request_id", "REQ" + (nextId++));
        body.put("message", List.of("SMS sent successfully."));
        return body;
    }

    // ---- state helpers ----

    List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<Map<String, String>> where(String table, String key, String value) {
        List<Map<String, String>> out = new ArrayList<>();
        if (value == null || value.isEmpty()) return out;
        for (Map<String, String> r : table(table)) if (value.equals(r.get(key))) out.add(r);
        return out;
    }

    Map<String, String> find(String table, String key, String value) {
        List<Map<String, String>> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static List<Map<String, String>> pick(List<Map<String, String>> rows, String... keys) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> p = new LinkedHashMap<>();
            for (String k : keys) p.put(k, r.get(k));
            out.add(p);
        }
        return out;
    }

    static void add(Map<String, String> user, String key, int delta) {
        user.put(key, String.valueOf(Integer.parseInt(user.get(key)) + delta));
    }

    static int positive(String value) {
        int n = Integer.parseInt(value == null ? "" : value.trim());
        if (n <= 0) throw new NumberFormatException("not positive: " + n);
        return n;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    // ---- JSON ----

    static Map<String, Object> answer(boolean status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    static Object ok(String message) {
        return answer(true, message, null);
    }

    static Object fail(String message) {
        return answer(false, message, null);
    }

    /** A list model's answer: status false with the message when there are no rows. */
    static Object list(List<? extends Map<String, String>> rows, String emptyMessage) {
        return rows.isEmpty() ? fail(emptyMessage) : answer(true, rows.size() + " found", rows);
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, null, value);
        return sb.toString();
    }

    static void write(StringBuilder sb, String key, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Boolean || v instanceof Number) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sep);
                quote(sb, e.getKey().toString());
                sb.append(':');
                write(sb, e.getKey().toString(), e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List<?> list) {
            sb.append('[');
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, null, list.get(i));
            }
            sb.append(']');
        } else if (key != null && INT_KEYS.contains(key)) {
            try {
                sb.append(Integer.parseInt(v.toString().trim()));
            } catch (NumberFormatException e) {
                sb.append(0);
            }
        } else {
            quote(sb, v.toString());
        }
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }
}
