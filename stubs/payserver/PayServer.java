// Stand-in for the app's pay server (not available): a small local HTTP server that keeps the
// orders it is given and answers the pay component from them.
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves, under /pay/: {@code GET config} (the merchandise config with the pay channels it offers),
 * {@code POST submit} (creates an order for the item in the JSON body) and {@code GET report}
 * (a paid Play order: OrderId, GoogleData and Signature in base64; answers "success" and marks the
 * order paid). Google Play channels (payConfigId 3 and 4) get the report URL as JumpUrl, the others
 * a pay page.
 */
public final class PayServer {
    /** An order as the server keeps it. */
    public static final class Order {
        public final String id;
        public final String itemId;
        public final int payConfigId;
        public volatile String status = "created";
        public volatile String googleData;
        public volatile String signature;

        Order(String id, String itemId, int payConfigId) {
            this.id = id;
            this.itemId = itemId;
            this.payConfigId = payConfigId;
        }
    }

    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(100001);
    private final HttpServer server;

    /** Starts the server on this machine; port 0 picks a free one. */
    public PayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pay/", this::handle);
        server.start();
    }

    /** The base URL of the pay API (give it as payBaseUrl). */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/pay/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/pay/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String answer;
        int status = 200;
        try {
            if (path.equals("config") && query.containsKey("MerchantID")) {
                answer = config(query.get("MerchantID"));
            } else if (path.equals("submit") && exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = submit(new JSONObject(body), query.getOrDefault("UserID", ""));
            } else if (path.equals("report")) {
                answer = report(query.get("OrderId"), query.get("GoogleData"), query.get("Signature"));
            } else {
                status = 404;
                answer = "not found";
            }
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            answer = e.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String config(String merchantId) throws JSONException {
        JSONArray channels = new JSONArray()
                .put(new JSONObject().put("name", "Google Play").put("payType", 3).put("payId", 3).put("viewType", 3))
                .put(new JSONObject().put("name", "Google Play subscription").put("payType", 4).put("payId", 4).put("viewType", 3))
                .put(new JSONObject().put("name", "Web pay").put("payType", 1).put("payId", 1).put("viewType", 1));
        JSONObject category = new JSONObject().put("code", 1).put("name", "Coins").put("channelList", channels);
        return new JSONObject().put("id", Long.parseLong(merchantId)).put("rate", 100)
                .put("categoryList", new JSONArray().put(category)).toString();
    }

    private String submit(JSONObject item, String userId) throws JSONException {
        JSONObject result = new JSONObject();
        String itemId = item.optString("itemId");
        if (itemId.isEmpty()) {
            return result.put("ErrorMessage", "No item").toString();
        }
        int payConfigId = item.optInt("payConfigId");
        Order order = new Order("CD" + nextOrder.getAndIncrement(), itemId, payConfigId);
        orders.put(order.id, order);
        String jumpUrl = payConfigId == 3 || payConfigId == 4 ? url() + "report" : url() + "page?OrderId=" + order.id;
        return result.put("UserID", userId.matches("\\d+") ? Long.parseLong(userId) : 0).put("ExecType", payConfigId)
                .put("JumpUrl", jumpUrl).put("Parameter", order.id).put("Message", "Order " + order.id + " for " + itemId)
                .toString();
    }

    private String report(String orderId, String googleData, String signature) {
        Order order = orderId == null ? null : orders.get(orderId);
        if (order == null) {
            return "unknown order " + orderId;
        }
        if (googleData == null || googleData.isEmpty() || signature == null || signature.isEmpty()) {
            return "no purchase data";
        }
        order.googleData = new String(Base64.getMimeDecoder().decode(googleData), StandardCharsets.UTF_8);
        order.signature = new String(Base64.getMimeDecoder().decode(signature), StandardCharsets.UTF_8);
        order.status = "paid";
        return "success";
    }

    /** Query parameters, percent-decoded ('+' stays, as base64 needs). */
    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
