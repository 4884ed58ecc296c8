// A stand-in for the app's server, which can't be had: an HTTP server on loopback that serves
// the calls the client makes (ApiClient's service and CoinbaseInternal), answering from the
// in-memory state in ApiState. Any bearer token is the one user; no token gets 401.
package com.dorvotro.stub;

import com.dorvotro.stub.ApiState.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** One call: its method, its path with groups for the path parameters, and its answer. */
    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Request, JsonElement> answer;

        Route(String method, String path, Function<Request, JsonElement> answer) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.answer = answer;
        }
    }

    private static final class Request {
        Matcher path;
        Map<String, String> query;
        String contentType;
        byte[] body;

        String path(int group) {
            return path.group(group);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        Map<String, String> form() {
            return decode(new String(body, StandardCharsets.UTF_8));
        }
    }

    private ApiState state = new ApiState();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final HttpServer server;
    /** The messaging SDK's services, under /evdedex/. */
    public final SdkBackend sdk = new SdkBackend();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    // the next call of this form waits for release(), as on a slow network
    private String heldCall;
    private CountDownLatch released = new CountDownLatch(0);

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Calls are answered side by side, as a real server answers them.
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.createContext("/evdedex/", sdk::handle);

        String account = "v2/accounts/([^/]+)";
        routes.add(new Route("GET", "v2/accounts", r -> data(state.accounts())));
        routes.add(new Route("POST", account + "/buys", r -> transfer(state.trade(true, r.path(1), r.json()))));
        routes.add(new Route("POST", account + "/buys/([^/]+)/commit", r -> transfer(state.commit(true, r.path(1), r.path(2)))));
        routes.add(new Route("POST", account + "/sells", r -> transfer(state.trade(false, r.path(1), r.json()))));
        routes.add(new Route("POST", account + "/sells/([^/]+)/commit", r -> transfer(state.commit(false, r.path(1), r.path(2)))));
        routes.add(new Route("GET", "v2/user", r -> data(state.user())));
        routes.add(new Route("POST", "v2/user/addresses", r -> data(state.createAddress(r.json()))));
        routes.add(new Route("GET", "v2/user/phone-numbers", r -> data(state.phoneNumbers())));
        routes.add(new Route("DELETE", "v2/user/phone-numbers/([^/]+)", r -> {
            state.deletePhoneNumber(r.path(1));
            return null;
        }));
        routes.add(new Route("POST", "v2/user/jumio-profiles", r -> data(state.createJumioProfile(multipart(r)))));
        routes.add(new Route("GET", "v2/user/onboarding-verifications", r -> data(state.onboardingVerifications())));
        routes.add(new Route("GET", "v2/user/proof-of-address/categories", r -> data(state.proofOfAddressCategories())));
        routes.add(new Route("POST", "v2/user/proof-of-address",
                r -> data(state.uploadProofOfAddress(r.query.get("category"), r.contentType, r.body))));
        routes.add(new Route("GET", "v2/payment-methods", r -> data(state.paymentMethods())));
        routes.add(new Route("POST", "v2/payment-methods/sepa-bank-accounts", r -> data(state.addSepaBankAccount(r.json()))));
        routes.add(new Route("POST", "v2/payment-methods/ach-bank-accounts", r -> data(state.addAchBankAccount(r.json()))));
        routes.add(new Route("DELETE", "v2/payment-methods/ach-setup-sessions/([^/]+)", r -> {
            state.deleteAchSetupSession(r.path(1));
            return null;
        }));
        routes.add(new Route("DELETE", "v2/payment-methods/([^/]+)", r -> {
            state.deletePaymentMethod(r.path(1));
            return null;
        }));
        routes.add(new Route("GET", "v2/payment-methods/sepa-deposit-info", r -> data(state.depositInfo("sepa"))));
        routes.add(new Route("GET", "v2/payment-methods/barclays-deposit-info", r -> data(state.depositInfo("barclays"))));
        routes.add(new Route("POST", "v2/payment-methods/uk-payment-card/verify",
                r -> data(state.verifyUkPaymentCard(r.form().get("sort_code"), r.form().get("account_number")))));
        routes.add(new Route("POST", "oauth/authorize", r -> data(state.authorize(r.json()))));
        routes.add(new Route("GET", "v2/assets/info", r -> data(state.assetsInfo())));
        routes.add(new Route("GET", "v2/assets/stats/([^/]+)", r -> data(state.assetStats(r.path(1), r.query.get("currency")))));
        routes.add(new Route("GET", "v2/prices/([^/-]+)-([^/]+)/spot", r -> data(state.spotPrice(r.path(1), r.path(2)))));
        routes.add(new Route("GET", "v2/prices/([^/-]+)-([^/]+)/historic",
                r -> data(state.priceHistory(r.path(1), r.path(2), r.query.get("period")))));
        routes.add(new Route("GET", "v2/assets/summary", r -> data(state.assetsSummary(r.query.get("resolution")))));
        // adding a phone number texts it a code; verifying takes that code only
        routes.add(new Route("POST", "v2/user/phone-numbers", r -> data(state.addPhoneNumber(r.json()))));
        routes.add(new Route("POST", "v2/user/phone-numbers/([^/]+)/verify",
                r -> data(state.verifyPhoneNumber(r.path(1), r.json()))));
        // identity documents per country, the user's identity profiles
        routes.add(new Route("GET", "v2/jumio-documents", r -> data(state.jumioDocuments())));
        routes.add(new Route("GET", "v2/user/jumio-documents", r -> data(state.userJumioDocument())));
        routes.add(new Route("GET", "v2/user/jumio-profiles", r -> data(state.jumioProfiles())));
        // an account's transactions
        routes.add(new Route("GET", account + "/transactions", r -> data(state.transactions(r.path(1)))));
        // bank sign-in and verify; deposits and withdrawals
        routes.add(new Route("POST", "v2/payment-methods/ach-setup-sessions", r -> data(state.createAchSetupSession(r.json()))));
        routes.add(new Route("POST", "v2/payment-methods/ach-setup-sessions/([^/]+)/login",
                r -> data(state.loginAchSetupSession(r.path(1), r.json()))));
        routes.add(new Route("POST", "v2/payment-methods/([^/]+)/verify", r -> data(state.verifyPaymentMethod(r.path(1), r.json()))));
        routes.add(new Route("POST", account + "/(deposits|withdrawals)",
                r -> transfer(state.fiatTransfer(r.path(2).equals("deposits"), r.path(1), r.json()))));
        routes.add(new Route("POST", account + "/(deposits|withdrawals)/([^/]+)/commit",
                r -> transfer(state.commitFiatTransfer(r.path(2).equals("deposits"), r.path(1), r.path(3)))));
    }

    /** A test's way to make the user one who has sent no identity document yet. */
    public void forgetIdentityProfiles() {
        state.forgetJumioProfiles();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    /** The URL the client is pointed at, ending in "/". */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        sdk.stop();
    }

    /** The texts the stand-in would have sent (verification codes), oldest first. */
    public List<String> texts() {
        return state.texts();
    }

    /** The calls answered so far, as "METHOD /path", oldest first. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    // what a test sets on the one user and their verification items

    /** Starts again from the data file, as a fresh server would. */
    public void reset() {
        state = new ApiState();
    }

    /** Sets the user's fields given as a JSON object, for instance {"state": null}. */
    public void updateUser(String fields) {
        state.updateUser(JsonParser.parseString(fields).getAsJsonObject());
    }

    /** Refuses later proof-of-address uploads with this message; null takes them again. */
    public void rejectProofOfAddress(String message) {
        state.rejectProofOfAddress(message);
    }

    /** Sets a started item ("ProofOfAddress", "JumioProfile") pending, completed or failed. */
    public void setVerification(String kind, String status, String error) {
        state.setVerification(kind, status, error);
    }

    /**
     * Holds the answer to the next call that matches this pattern ("METHOD /path", as calls()
     * lists it) until release(), while later calls are answered.
     */
    public synchronized void hold(String call) {
        heldCall = call;
        released = new CountDownLatch(1);
    }

    public synchronized void release() {
        released.countDown();
    }

    /** The latch to wait on if this call is the one held, else null. */
    private synchronized CountDownLatch takeHold(String call) {
        if (heldCall == null || !call.matches(heldCall)) {
            return null;
        }
        heldCall = null;
        return released;
    }

    /** Runs the stand-in by hand: {@code ApiServer [port]}, 8080 when no port is given. */
    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(api::stop));
        System.out.println("Serving the app's API at " + api.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
                throw new ApiError(401, "authentication_error", "Sign in to use the API");
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            String call = exchange.getRequestMethod() + " /" + path;
            synchronized (calls) {
                calls.add(call);
            }
            CountDownLatch held = takeHold(call);
            if (held != null) {
                held.await(10, TimeUnit.SECONDS);
            }
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (matcher.matches() && route.method.equals(exchange.getRequestMethod())) {
                    Request request = new Request();
                    request.path = matcher;
                    request.query = decode(exchange.getRequestURI().getRawQuery());
                    request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                    request.body = exchange.getRequestBody().readAllBytes();
                    send(exchange, 200, route.answer.apply(request));
                    return;
                }
            }
            throw new ApiError(404, "not_found", "No such call: " + exchange.getRequestMethod() + " /" + path);
        } catch (ApiError e) {
            send(exchange, e.status, error(e.id, e.getMessage()));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            send(exchange, 400, error("invalid_request", "The request body is malformed"));
        } catch (RuntimeException | InterruptedException e) {
            send(exchange, 500, error("internal_server_error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject data(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        return envelope;
    }

    private static JsonObject transfer(JsonObject transfer) {
        JsonObject envelope = data(transfer);
        envelope.add("user_warnings", new JsonArray());
        return envelope;
    }

    private static JsonObject error(String id, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("id", id);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(Request request) {
        String type = String.valueOf(request.contentType);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/form-data") || !boundary.find()) {
            throw new ApiError(400, "invalid_request", "A multipart/form-data body is expected");
        }
        byte[] body = new byte[request.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(request.body, 0, body, 2, request.body.length);
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int content = indexOf(body, headersEnd, start);
            int next = content < 0 ? -1 : indexOf(body, delimiter, content);
            if (next < 0) {
                throw new ApiError(400, "invalid_request", "The multipart body is cut short");
            }
            String headers = new String(body, start, content - start, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, content + headersEnd.length, next));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
