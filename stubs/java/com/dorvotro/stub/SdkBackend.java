// A stand-in for the messaging SDK's services (com.evdedex), which can't be had: served by
// ApiServer under /evdedex/, where the SDK replacement's setting "evdedex.base.url" points, and the
// messaging socket, served beside it (okhttp's mockwebserver) on the address the domain service
// names. It keeps its state in memory: the brand's service domains, the SDK configuration,
// consumers by auth code and by token, registered push devices, and the analytics reports, event
// logs and engagement reports it received, the web pages that chat messages link to (for link
// previews), and each consumer's open socket and open conversation, with the messages they
// published. A test acts as the agent (agentMessage, agentTyping).
package com.dorvotro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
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

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class SdkBackend {
    /** The services the domain service names, each served here (and asyncMessagingEnt, the socket). */
    private static final String[] SERVICES = {"idp", "pusher", "leCdnDomain", "loggos", "eventManager", "smt", "tokenizer"};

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
    /** The messages consumers published on their sockets, as "consumer: text", oldest first. */
    public final List<String> published = new ArrayList<>();
    private final Map<String, String> consumersByToken = new HashMap<>();
    private final Map<String, WebSocket> sockets = new HashMap<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    /** The messaging socket's server, the domain service's asyncMessagingEnt. */
    private final MockWebServer socketServer = new MockWebServer();

    /** A consumer's open conversation: one dialog of the same id, whose events are numbered from 0. */
    private static final class Conversation {
        final String id;
        int sequence;

        Conversation(String id) {
            this.id = id;
        }
    }

    SdkBackend() {
        socketServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return connect(request);
            }
        });
        try {
            socketServer.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void stop() {
        try {
            socketServer.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The agent writes to the consumer, in the consumer's open conversation (one is opened and
     * announced first when there is none). Answers the dialog's id, or null when the consumer has
     * no open socket.
     */
    public String agentMessage(String consumerId, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "ContentEvent");
        event.addProperty("contentType", "text/plain");
        event.addProperty("message", text);
        return agentEvent(consumerId, event);
    }

    /** The agent starts (true) or stops typing to the consumer; answers as agentMessage. */
    public String agentTyping(String consumerId, boolean typing) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "ChatStateEvent");
        event.addProperty("chatState", typing ? "COMPOSING" : "ACTIVE");
        return agentEvent(consumerId, event);
    }

    private synchronized String agentEvent(String consumerId, JsonObject event) {
        WebSocket socket = sockets.get(consumerId);
        if (socket == null) {
            return null;
        }
        Conversation conversation = conversations.get(consumerId);
        if (conversation == null) {
            conversation = new Conversation("conversation-" + (conversations.size() + 1));
            conversations.put(consumerId, conversation);
            socket.send(announcement(conversation));
        }
        push(socket, conversation, "agent-1", null, event);
        return conversation.id;
    }

    /** A consumer's socket: the brand's consumer path, with a token the IDP gave. */
    private synchronized MockResponse connect(RecordedRequest request) {
        String auth = String.valueOf(request.getHeader("Authorization"));
        String consumerId = consumersByToken.get(auth.replaceFirst("^Bearer ", ""));
        if (!request.getPath().matches("/ws_api/account/[^/]+/messaging/consumer(\\?.*)?")) {
            return new MockResponse().setResponseCode(404);
        } else if (consumerId == null) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                opened(consumerId, socket);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                received(consumerId, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(consumerId, socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                closed(consumerId, socket);
            }
        });
    }

    /** The consumer's socket opened: it is told of its open conversation, if it has one. */
    private synchronized void opened(String consumerId, WebSocket socket) {
        sockets.put(consumerId, socket);
        if (conversations.containsKey(consumerId)) {
            socket.send(announcement(conversations.get(consumerId)));
        }
    }

    private synchronized void closed(String consumerId, WebSocket socket) {
        sockets.remove(consumerId, socket);
    }

    /**
     * A request on the consumer's socket. A message published in the consumer's open dialog is
     * kept and sent back as the dialog's next event (the consumer's copy, with its event id); a
     * status of messages (a read acknowledgement) is taken with no answer; anything else is ignored.
     */
    private synchronized void received(String consumerId, String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = request.getAsJsonObject("body");
        Conversation conversation = conversations.get(consumerId);
        if (!"ms.PublishEvent".equals(request.get("type").getAsString()) || conversation == null
                || !conversation.id.equals(body.get("dialogId").getAsString())) {
            return;
        }
        JsonObject event = body.getAsJsonObject("event");
        if ("ContentEvent".equals(event.get("type").getAsString())) {
            published.add(consumerId + ": " + event.get("message").getAsString());
            push(sockets.get(consumerId), conversation, consumerId, body.get("eventId").getAsString(), event);
        }
    }

    /** Sends an event of the conversation's dialog to the socket, as the messaging event notification. */
    private static void push(WebSocket socket, Conversation conversation, String originatorId, String eventId, JsonObject event) {
        JsonObject change = new JsonObject();
        change.addProperty("dialogId", conversation.id);
        if (eventId != null) {
            change.addProperty("eventId", eventId);
        }
        if (!"ChatStateEvent".equals(event.get("type").getAsString())) {
            change.addProperty("sequence", conversation.sequence++);
        }
        change.addProperty("originatorId", originatorId);
        change.addProperty("serverTimestamp", System.currentTimeMillis());
        change.add("event", event);
        socket.send(notification("ms.MessagingEventNotification", change));
    }

    /** The conversation's announcement: its one dialog, open. */
    private static String announcement(Conversation conversation) {
        JsonObject change = new JsonObject();
        change.addProperty("conversationId", conversation.id);
        change.addProperty("dialogId", conversation.id);
        change.addProperty("state", "OPEN");
        return notification("cqm.ExConversationChangeNotification", change);
    }

    private static String notification(String type, JsonObject change) {
        JsonArray changes = new JsonArray();
        changes.add(change);
        JsonObject body = new JsonObject();
        body.add("changes", changes);
        JsonObject notification = new JsonObject();
        notification.addProperty("type", type);
        notification.add("body", body);
        return notification.toString();
    }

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
                domains.addProperty("asyncMessagingEnt", socketServer.getHostName() + ":" + socketServer.getPort());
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
                consumersByToken.put(token.get("token").getAsString(), consumerId);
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
