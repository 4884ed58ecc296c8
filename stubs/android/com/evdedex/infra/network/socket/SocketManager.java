// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.socket;

import android.os.Handler;
import android.os.Looper;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.infra.network.socket.state.SocketStateListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

/**
 * The messaging web sockets, one per connection URL (OkHttp), with their states. Incoming
 * messages go to the response handler registered for their "type"; state changes are told to the
 * listeners of the URL on the main looper. A socket goes to the domain the domain service named;
 * when HttpHandler's setting is a plain http base (a stand-in on this machine), without TLS.
 */
public class SocketManager {
    private static final SocketManager INSTANCE = new SocketManager();

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, WebSocket> sockets = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, SocketState> states = new HashMap<>();
    private final Map<String, List<SocketStateListener>> listeners = new HashMap<>();
    private final Map<String, BaseResponseHandler<?, ?>> handlers = new HashMap<>();

    public synchronized SocketState getSocketState(String url) {
        SocketState state = states.get(url);
        return state == null ? SocketState.INIT : state;
    }

    public synchronized void registerResponseHandler(BaseResponseHandler<?, ?> handler) {
        handlers.put(handler.getAPIResponseType(), handler);
    }

    public synchronized void registerToSocketState(String url, SocketStateListener listener) {
        listeners.computeIfAbsent(url, u -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public synchronized void unregisterFromSocketState(String url, SocketStateListener listener) {
        List<SocketStateListener> list = listeners.get(url);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Opens the socket of the URL with the consumer's token. One already open (or opening) with
     * that token stays; one of another consumer is closed first.
     */
    public synchronized void connect(String url, String token) {
        SocketState state = getSocketState(url);
        if ((state == SocketState.OPEN || state == SocketState.CONNECTING) && token.equals(tokens.get(url))) {
            return;
        }
        WebSocket previous = sockets.get(url);
        if (previous != null) {
            previous.close(1000, "another consumer signed in");
        }
        String base = System.getProperty(HttpHandler.BASE_URL_PROPERTY);
        String target = base == null || base.startsWith("https:") ? url : url.replaceFirst("^wss:", "ws:");
        Request request = new Request.Builder().url(target).header("Authorization", "Bearer " + token).build();
        tokens.put(url, token);
        setState(url, SocketState.CONNECTING);
        sockets.put(url, client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                setState(url, webSocket, SocketState.OPEN);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                main.post(() -> dispatch(text));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                setState(url, webSocket, SocketState.CLOSED);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                LPLog.INSTANCE.w("SocketManager", "socket failed: " + t);
                setState(url, webSocket, SocketState.ERROR);
            }
        }));
    }

    /** Starts closing the socket; its state becomes CLOSED once the server answers the close. */
    public synchronized void disconnect(String url) {
        WebSocket socket = sockets.get(url);
        if (socket == null) {
            return;
        }
        states.put(url, SocketState.CLOSING);
        socket.close(1000, "closed by the consumer");
    }

    /** Sends the request when the socket is open; false otherwise. */
    public synchronized boolean send(String url, BaseSocketRequest<?, ?> request) {
        WebSocket socket = sockets.get(url);
        return getSocketState(url) == SocketState.OPEN && socket != null && socket.send(request.getData());
    }

    @SuppressWarnings("unchecked")
    private void dispatch(String text) {
        try {
            JSONObject json = new JSONObject(text);
            BaseResponseHandler<Object, ?> handler;
            synchronized (this) {
                handler = (BaseResponseHandler<Object, ?>) handlers.get(json.optString("type"));
            }
            if (handler != null) {
                Object data = handler.parse(json);
                if (data != null) {
                    handler.handle(data);
                }
            }
        } catch (Exception e) {
            LPLog.INSTANCE.w("SocketManager", "Unreadable socket message", e);
        }
    }

    /** A state of the URL's current socket; one it has replaced changes nothing. */
    private void setState(String url, WebSocket socket, SocketState state) {
        synchronized (this) {
            if (sockets.get(url) != socket) {
                return;
            }
        }
        setState(url, state);
    }

    private void setState(String url, SocketState state) {
        List<SocketStateListener> list;
        synchronized (this) {
            states.put(url, state);
            list = listeners.get(url);
        }
        if (list != null) {
            main.post(() -> {
                for (SocketStateListener listener : list) {
                    listener.onStateChanged(state);
                }
            });
        }
    }
}
