// A stand-in for the messaging SDK's services (com.evdedex), which can't be had: served by
// ApiServer under /evdedex/, where the SDK replacement's setting "evdedex.base.url" points. It
// keeps its state in memory: the brand's service domains, the SDK configuration, consumers by auth
// code, registered push devices, and the analytics reports, event logs and engagement reports it
// received, and the web pages that chat messages link to (for link previews).
package com.dorvotro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdkBackend {
    /** The services the domain service names, each served here. */
    private static final String[] SERVICES = {"idp", "pusher", "leCdnDomain", "loggos", "eventManager", "smt", "asyncMessagingEnt", "tokenizer"};

    /** The lowest SDK version the configuration accepts. */
    public volatile String minSdkVersion = "5.0.0";
    public final List<String> calls = new ArrayList<>();
    public final List<JsonObject> analyticsReports = new ArrayList<>();
    public final List<JsonObject> eventLogs = new ArrayList<>();
    public final List<JsonObject> engagementReports = new ArrayList<>();
    private final Map<String, String> consumersByAuthCode = new HashMap<>();
    private final Set<String> pushDevices = new HashSet<>();
    /** Web pages by name, served under pages/<name> (the sites that chat messages link to). */
    public final Map<String, String> pages = new HashMap<>();

    /** A device of the consumer registered for the brand's pushes (as the SDK's registration would). */
    public synchronized void registerPushDevice(String brandId, String consumerId) {
        pushDevices.add(brandId + "/" + consumerId);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/evdedex/".length());
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        calls.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Matcher m;
        try {
            if ((m = match("api/account/([^/]+)/service/baseURI.json", path)) != null) {
                JsonObject domains = new JsonObject();
                for (String service : SERVICES) {
                    domains.addProperty(service, service.toLowerCase() + "." + m.group(1) + ".evdedex.test");
                }
                send(exchange, 200, domains.toString());
            } else if (path.equals("sdk/android/configuration.json")) {
                JsonObject configuration = new JsonObject();
                configuration.addProperty("android_SDK_min_version", minSdkVersion);
                configuration.addProperty("enablePhotoSharing", true);
                send(exchange, 200, configuration.toString());
            } else if ((m = match("api/account/([^/]+)/authenticate", path)) != null) {
                String code = JsonParser.parseString(body).getAsJsonObject().get("authCode").getAsString();
                if (code.isEmpty()) {
                    send(exchange, 401, "{\"error\":\"The auth code is empty or expired\"}");
                    return;
                }
                String consumerId = consumersByAuthCode.computeIfAbsent(code, c -> "consumer-" + (consumersByAuthCode.size() + 1));
                JsonObject token = new JsonObject();
                token.addProperty("token", jwt(m.group(1), consumerId));
                send(exchange, 200, token.toString());
            } else if ((m = match("api/account/([^/]+)/device/unregister", path)) != null) {
                String consumerId = JsonParser.parseString(body).getAsJsonObject().get("consumerId").getAsString();
                boolean removed = pushDevices.remove(m.group(1) + "/" + consumerId);
                send(exchange, removed ? 200 : 404, removed ? "{}" : "{\"error\":\"No device of " + consumerId + "\"}");
            } else if (path.equals("api/loggos/analytics")) {
                analyticsReports.add(JsonParser.parseString(body).getAsJsonObject());
                send(exchange, 200, "{\"logId\":\"log-" + analyticsReports.size() + "\"}");
            } else if (match("api/account/([^/]+)/events", path) != null) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                    send(exchange, 401, "{\"error\":\"No token\"}");
                    return;
                }
                JsonArray logs = JsonParser.parseString(body).getAsJsonArray();
                logs.forEach(log -> eventLogs.add(log.getAsJsonObject()));
                send(exchange, 200, String.valueOf(logs.size()));
            } else if ((m = match("api/account/([^/]+)/app/([^/]+)/(engagement|report)", path)) != null) {
                JsonObject report = JsonParser.parseString(body).getAsJsonObject();
                engagementReports.add(report);
                JsonObject answer = new JsonObject();
                answer.addProperty("visitorId", "visitor-" + m.group(2));
                answer.addProperty("sessionId", "session-" + engagementReports.size());
                if (m.group(3).equals("engagement")) {
                    JsonObject engagement = new JsonObject();
                    engagement.addProperty("campaignId", 1);
                    engagement.addProperty("engagementId", 2);
                    JsonArray details = new JsonArray();
                    details.add(engagement);
                    answer.add("engagementDetails", details);
                }
                send(exchange, 200, answer.toString());
            } else if (path.startsWith("pages/") && pages.containsKey(path.substring(6))) {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(exchange, 200, pages.get(path.substring(6)));
            } else {
                send(exchange, 404, "{\"error\":\"No such call\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"error\":\"The request is malformed\"}");
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    /** A token whose "sub" claim is the consumer (signed by no one: this is a stand-in). */
    private static String jwt(String brandId, String consumerId) {
        Base64.Encoder b64 = Base64.getEncoder();
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", consumerId);
        payload.addProperty("iss", "evdedex-stand-in/" + brandId);
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".stand-in";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
