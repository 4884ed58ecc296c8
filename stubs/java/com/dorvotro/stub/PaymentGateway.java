// A stand-in for the payment gateway, which can't be had: an HTTP server on loopback that issues
// client tokens, serves the configuration a token's configUrl names (PayPal and Google Pay on,
// analytics and Kount off) and takes PayPal billing-agreement setups. An agreement needs the
// buyer's approval on PayPal's own pages, which can't be had either: the stand-in records the
// setup and declines it (422). It never answers paid.
package com.dorvotro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client tokens are Base64 JSON, and each one's fingerprint is remembered in a shared set that
 * both served calls check, so a test calls start and then clientToken before the SDK reaches
 * either call; an unknown fingerprint gets 401, and any other path or method gets 404. The
 * configuration GET accepts the fingerprint anywhere in its query string. Setups with a known
 * fingerprint are kept in arrival order, and billingAgreementSetups returns a copy of that list.
 */
public final class PaymentGateway {
    private static final String MERCHANT = "merchants/wallet-merchant/client_api";

    private final HttpServer server;
    private final Set<String> fingerprints = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> billingAgreementSetups = new CopyOnWriteArrayList<>();

    private PaymentGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static PaymentGateway start(int port) throws IOException {
        PaymentGateway gateway = new PaymentGateway(port);
        gateway.server.start();
        return gateway;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A client token for one customer session: its configUrl and authorization fingerprint. */
    public String clientToken() {
        String fingerprint = UUID.randomUUID().toString();
        fingerprints.add(fingerprint);
        JsonObject token = new JsonObject();
        token.addProperty("configUrl", baseUrl() + MERCHANT + "/v1/configuration");
        token.addProperty("authorizationFingerprint", fingerprint);
        return Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The billing-agreement setups received, newest last. */
    public List<JsonObject> billingAgreementSetups() {
        return new ArrayList<>(billingAgreementSetups);
    }

    private JsonObject configuration() {
        JsonObject paypal = new JsonObject();
        paypal.addProperty("displayName", "Wallet");
        paypal.addProperty("clientId", "wallet-paypal-client");
        paypal.addProperty("environment", "offline");
        paypal.addProperty("currencyIsoCode", "USD");
        JsonArray networks = new JsonArray();
        for (String network : new String[] {"visa", "mastercard", "amex", "discover"}) {
            networks.add(network);
        }
        JsonObject googlePay = new JsonObject();
        googlePay.addProperty("enabled", true);
        googlePay.addProperty("displayName", "Wallet");
        googlePay.addProperty("environment", "sandbox");
        googlePay.addProperty("googleAuthorizationFingerprint", "google-" + UUID.randomUUID());
        googlePay.add("supportedNetworks", networks);
        JsonObject kount = new JsonObject();
        kount.addProperty("kountMerchantId", "");

        JsonObject configuration = new JsonObject();
        configuration.addProperty("clientApiUrl", baseUrl() + MERCHANT);
        configuration.addProperty("assetsUrl", baseUrl());
        configuration.addProperty("environment", "development");
        configuration.addProperty("merchantId", "wallet-merchant");
        configuration.add("challenges", new JsonArray());
        configuration.add("analytics", new JsonObject());
        configuration.addProperty("paypalEnabled", true);
        configuration.add("paypal", paypal);
        configuration.add("androidPay", googlePay);
        configuration.add("kount", kount);
        return configuration;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.equals(MERCHANT + "/v1/configuration") && exchange.getRequestMethod().equals("GET")) {
            boolean known = fingerprints.stream().anyMatch(f -> query.contains("authorizationFingerprint=" + f));
            answer(exchange, known ? 200 : 401, known ? configuration() : error("Unknown authorization"));
        } else if (path.equals(MERCHANT + "/v1/paypal_hermes/setup_billing_agreement")
                && exchange.getRequestMethod().equals("POST")) {
            JsonObject setup = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!setup.has("authorization_fingerprint")
                    || !fingerprints.contains(setup.get("authorization_fingerprint").getAsString())) {
                answer(exchange, 401, error("Unknown authorization"));
                return;
            }
            billingAgreementSetups.add(setup);
            answer(exchange, 422, error("The buyer's PayPal approval can't be reached from this gateway"));
        } else {
            answer(exchange, 404, error("No such call: " + exchange.getRequestMethod() + " " + path));
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
