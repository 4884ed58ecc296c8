// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.commands;

import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.infra.Command;
import com.evdedex.infra.network.socket.BaseSocketRequest;
import com.evdedex.infra.network.socket.SocketManager;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Tells the messaging server, on the socket, the status of messages of a dialog (READ by default). */
public class DeliveryStatusUpdateCommand implements Command {
    private final String url;
    private final String dialogId;
    private final String conversationId;
    private final List<Integer> sequences;
    private final DeliveryStatus status;

    public DeliveryStatusUpdateCommand(String url, String brandId, String dialogId, String conversationId, List<Integer> sequences) {
        this(url, dialogId, conversationId, sequences, DeliveryStatus.READ);
    }

    public DeliveryStatusUpdateCommand(String url, String brandId, String dialogId, String conversationId, int sequence,
                                       DeliveryStatus status) {
        this(url, dialogId, conversationId, Collections.singletonList(sequence), status);
    }

    private DeliveryStatusUpdateCommand(String url, String dialogId, String conversationId, List<Integer> sequences,
                                        DeliveryStatus status) {
        this.url = url;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.sequences = sequences;
        this.status = status;
    }

    @Override
    public void execute() {
        SocketManager.getInstance().send(url, new BaseSocketRequest<Void, com.evdedex.infra.network.socket.BaseResponseHandler<?, ?>>() {
            @Override
            public String getData() {
                try {
                    JSONObject event = new JSONObject().put("type", "AcceptStatusEvent").put("status", status.name())
                            .put("sequenceList", new JSONArray(sequences));
                    return new JSONObject().put("type", "ms.PublishEvent").put("body", new JSONObject()
                            .put("dialogId", dialogId).put("conversationId", conversationId).put("event", event)).toString();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
