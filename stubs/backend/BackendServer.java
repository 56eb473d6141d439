// Stands in for the app's REST backend, which can't be had here: a small working server on loopback
// that keeps accounts, tokens, nodes, products and purchases in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    private static final long TOKEN_LIFE = 7L * 86_400_000L;
    private static final long DAY = 86_400_000L;
    private static final int MAX_WRONG_PASSWORDS = 5;

    private static final class Account {
        String nickname;
        String vpnPassword;
        String email;
        String password;
        int vipStatus;
        long vipExpiry;
        int freeTrialCnt = 3;
        int freeTrialTime = 60;
        int wrongPasswords;
    }

    private static final class Token {
        Account account;
        long expiresAt;
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray nodes;
    private final JsonArray products;
    private final List<long[]> ranges = new ArrayList<>();
    private final List<String> rangeCountries = new ArrayList<>();
    private final Map<String, Account> guests = new HashMap<>();
    private final Map<String, Account> emails = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Set<String> grantedPurchases = new HashSet<>();
    private int nextUser = 10001;
    private HttpServer server;

    public BackendServer(String addressTable) {
        nodes = gson.fromJson(read("nodes.json"), JsonObject.class).getAsJsonArray("nodes");
        products = gson.fromJson(read("products.json"), JsonObject.class).getAsJsonArray("products");
        for (String line : read(addressTable).split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 2);
            String[] cidr = parts[0].split("/");
            int bits = Integer.parseInt(cidr[1]);
            long mask = bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
            ranges.add(new long[] {ipv4(cidr[0]) & mask, mask, bits});
            rangeCountries.add(parts[1].trim());
        }
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data/" + name)) {
            if (in == null) {
                throw new IllegalArgumentException("missing resource /backend/data/" + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long ipv4(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) {
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            answer = route(path, body, exchange);
        } catch (ApiError e) {
            status = 400;
            answer = json("code", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = json("code", 400100, "message", "bad request");
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return json;
    }

    private JsonElement route(String path, JsonObject body, HttpExchange exchange) throws ApiError {
        if (path.equals("api/auth/token")) {
            return authToken(body);
        }
        if (path.equals("api/user/address")) {
            return json("country", country(exchange));
        }
        String tokenText = exchange.getRequestHeaders().getFirst("token");
        // The node list and the products are public: without a token they answer all the same,
        // while a token that is sent must be valid.
        boolean isPublic = path.equals("api/node/list") || path.equals("api/pay/products");
        Account account = isPublic && tokenText == null ? null : account(tokenText);
        switch (path) {
            case "api/user/email/register":
                return register(account, body, exchange);
            case "api/user/email/login":
                return login(body, exchange);
            case "api/user/email/logout":
                tokens.remove(tokenText);
                return new JsonObject();
            case "api/user/info":
                return json("vip_status", account.vipStatus, "expiry_time_millis", account.vipExpiry);
            case "api/user/free_times":
                return json("expiry_time_millis", String.valueOf(account.vipExpiry),
                        "free_trial_cnt", account.freeTrialCnt, "vip_status", account.vipStatus,
                        "free_trial_time", account.freeTrialTime, "status", true);
            case "api/node/list":
                return publicCopy(nodes, "host", "port", "nodeType");
            case "api/node/report":
                return report(account, body);
            case "api/node/disconnect":
                if (!account.nickname.equals(text(body, "remote_account"))) {
                    throw new ApiError(400150, "remote_account is not this account");
                }
                return new JsonObject();
            case "api/pay/products":
                return publicCopy(products, "days");
            case "api/pay/result":
                return payResult(account, body);
            default:
                throw new ApiError(404, "unknown path " + path);
        }
    }

    private Account account(String tokenText) throws ApiError {
        Token token = tokenText == null ? null : tokens.get(tokenText);
        if (token == null) {
            throw new ApiError(400113, "token invalid");
        }
        if (token.expiresAt <= System.currentTimeMillis()) {
            throw new ApiError(400114, "token expired");
        }
        refreshVip(token.account);
        return token.account;
    }

    private static void refreshVip(Account account) {
        if (account.vipStatus == 1 && account.vipExpiry <= System.currentTimeMillis()) {
            account.vipStatus = 0;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String randomText(int length) {
        String chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }

    private Account newAccount() {
        Account account = new Account();
        account.nickname = "u" + nextUser++;
        account.vpnPassword = randomText(12);
        return account;
    }

    private String issueToken(Account account) {
        Token token = new Token();
        token.account = account;
        token.expiresAt = System.currentTimeMillis() + TOKEN_LIFE;
        String text = randomText(32);
        tokens.put(text, token);
        return text;
    }

    private JsonObject authToken(JsonObject body) throws ApiError {
        String adid = text(body, "open_user_id");
        if (adid == null || adid.isEmpty()) {
            throw new ApiError(400100, "open_user_id missing");
        }
        Account account = guests.computeIfAbsent(adid, id -> newAccount());
        refreshVip(account);
        String token = issueToken(account);
        return json("access_token", token, "expiry_time_millis", account.vipExpiry,
                "free_trial_cnt", account.freeTrialCnt, "vip_status", account.vipStatus,
                "free_trial_time", account.freeTrialTime, "nickname", account.nickname,
                "password", account.vpnPassword, "app_free_trial_cnt", account.freeTrialCnt,
                "app_free_trial_one_time", account.freeTrialTime);
    }

    private JsonObject register(Account guest, JsonObject body, HttpExchange exchange) throws ApiError {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new ApiError(400100, "email and password required");
        }
        if (emails.containsKey(email)) {
            throw new ApiError(700012, "email already registered");
        }
        Account account = newAccount();
        account.email = email;
        account.password = password;
        if (guest.email == null && guest.vipStatus == 1) {
            account.vipStatus = 1;
            account.vipExpiry = guest.vipExpiry;
            guest.vipStatus = 0;
            guest.vipExpiry = 0;
        }
        emails.put(email, account);
        return emailAnswer(account, exchange);
    }

    private JsonObject login(JsonObject body, HttpExchange exchange) throws ApiError {
        Account account = emails.get(text(body, "email"));
        if (account == null) {
            throw new ApiError(700011, "email not registered");
        }
        if (account.wrongPasswords < MAX_WRONG_PASSWORDS && !account.password.equals(text(body, "password"))
                && ++account.wrongPasswords < MAX_WRONG_PASSWORDS) {
            throw new ApiError(400146, "wrong password");
        }
        if (account.wrongPasswords >= MAX_WRONG_PASSWORDS) {
            throw new ApiError(700013, "account locked after " + MAX_WRONG_PASSWORDS + " wrong passwords");
        }
        account.wrongPasswords = 0;
        return emailAnswer(account, exchange);
    }

    private JsonObject emailAnswer(Account account, HttpExchange exchange) throws ApiError {
        refreshVip(account);
        String token = issueToken(account);
        return json("access_token", token, "expiry_time_millis", account.vipExpiry,
                "free_trial_cnt", account.freeTrialCnt, "vip_status", account.vipStatus,
                "free_trial_time", account.freeTrialTime, "remote_account", account.nickname,
                "remote_password", account.vpnPassword, "city", "", "country", country(exchange),
                "ip", exchange.getRemoteAddress().getAddress().getHostAddress(),
                "email", account.email, "status", true);
    }

    private String country(HttpExchange exchange) {
        InetAddress address = exchange.getRemoteAddress().getAddress();
        if (!(address instanceof Inet4Address)) {
            return "Unknown";
        }
        long ip = ipv4(address.getHostAddress());
        String best = "Unknown";
        long bestBits = -1;
        for (int i = 0; i < ranges.size(); i++) {
            long[] range = ranges.get(i);
            if ((ip & range[1]) == range[0] && range[2] > bestBits) {
                best = rangeCountries.get(i);
                bestBits = range[2];
            }
        }
        return best;
    }

    private static JsonArray publicCopy(JsonArray rows, String... privateKeys) {
        JsonArray copy = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject item = row.getAsJsonObject().deepCopy();
            for (String key : privateKeys) {
                item.remove(key);
            }
            copy.add(item);
        }
        return copy;
    }

    private JsonObject report(Account account, JsonObject body) throws ApiError {
        JsonElement type = body.get("server_type");
        String countryCode = text(body, "country_code");
        JsonObject node = null;
        for (JsonElement row : nodes) {
            JsonObject item = row.getAsJsonObject();
            if (item.get("enable").getAsBoolean() && type != null && !type.isJsonNull()
                    && item.get("serverType").getAsInt() == type.getAsInt()
                    && item.get("countryCode").getAsString().equalsIgnoreCase(countryCode)) {
                node = item;
                break;
            }
        }
        if (node == null) {
            throw new ApiError(810100, "node offline");
        }
        boolean vip = account.vipStatus == 1 && account.vipExpiry > System.currentTimeMillis();
        if (!vip) {
            if (node.get("serverType").getAsInt() == 1) {
                throw new ApiError(700014, "premium node needs VIP");
            }
            if (account.freeTrialCnt <= 0) {
                throw new ApiError(700014, "no free connects left");
            }
            account.freeTrialCnt--;
        }
        return json("free_trial_cnt", account.freeTrialCnt, "expiry_time_millis", account.vipExpiry,
                "vip_status", account.vipStatus, "remote_password", account.vpnPassword,
                "remote_host", node.get("host").getAsString(), "remote_port", node.get("port").getAsString(),
                "node_type", node.get("nodeType").getAsInt());
    }

    private JsonObject payResult(Account account, JsonObject body) throws ApiError {
        JsonElement code = body.get("code");
        if (code == null || code.isJsonNull() || code.getAsInt() != 0) {
            throw new ApiError(700020, "purchase not completed");
        }
        JsonElement purchase = body.get("purchase");
        JsonObject product = null;
        String purchaseToken = null;
        if (purchase != null && purchase.isJsonObject()) {
            String sku = text(purchase.getAsJsonObject(), "sku");
            purchaseToken = text(purchase.getAsJsonObject(), "purchaseToken");
            for (JsonElement row : products) {
                if (row.getAsJsonObject().get("thirdPartyId").getAsString().equals(sku)) {
                    product = row.getAsJsonObject();
                }
            }
        }
        if (product == null || purchaseToken == null || purchaseToken.isEmpty()) {
            throw new ApiError(700021, "unknown product or purchase");
        }
        if (grantedPurchases.add(purchaseToken)) {
            long now = System.currentTimeMillis();
            account.vipStatus = 1;
            account.vipExpiry = Math.max(now, account.vipExpiry) + product.get("days").getAsLong() * DAY;
        }
        return json("vip_expire", account.vipExpiry, "vip_status", account.vipStatus);
    }
}
