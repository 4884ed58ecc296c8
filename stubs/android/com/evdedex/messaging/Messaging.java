// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging;

import android.text.TextUtils;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.model.errors.TaskFailureReason;
import com.evdedex.infra.network.socket.BaseSocketRequest;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.utils.VersionUtils;
import com.evdedex.messaging.commands.tasks.BaseAmsAccountConnectionTask;
import com.evdedex.messaging.commands.tasks.CollectSDKConfigurationDataTask;
import com.evdedex.messaging.commands.tasks.ConfigurationFetcherTask;
import com.evdedex.messaging.commands.tasks.IdpTask;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.model.AmsConversations;
import com.evdedex.messaging.model.AmsDialogs;
import com.evdedex.messaging.model.AmsFiles;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.AmsUsers;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.network.socket.ExConversationChangeNotificationHandler;
import com.evdedex.messaging.network.socket.MessagingEventNotificationHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messaging controller of one brand: its stores, its account, the host app's callback, and
 * the connection (domains, configuration, sign-in, then the socket).
 */
public class Messaging {
    public final AccountsController mAccountsController = new AccountsController();
    public final AmsUsers amsUsers = new AmsUsers();
    public final AmsFiles amsFiles = new AmsFiles();
    public final AmsConversations amsConversations = new AmsConversations();
    public final AmsDialogs amsDialogs = new AmsDialogs(this);
    public final AmsMessages amsMessages;
    public final EventsProxy mEventsProxy = new EventsProxy();
    public final MessagingEventSubscriptionManager messagingEventSubscriptionManager = new MessagingEventSubscriptionManager();

    private final String brandId;
    private ConversationViewParams conversationViewParams = new ConversationViewParams();
    private boolean connectionResumed;

    public Messaging(String brandId) {
        this.brandId = brandId;
        mAccountsController.addNewAccount(brandId);
        amsMessages = new AmsMessages(this);
        SocketManager.getInstance().registerResponseHandler(new MessagingEventNotificationHandler(this));
        SocketManager.getInstance().registerResponseHandler(new ExConversationChangeNotificationHandler(this));
    }

    public String getBrandId() {
        return brandId;
    }

    public ConversationViewParams getConversationViewParams() {
        return conversationViewParams;
    }

    public void setConversationViewParams(ConversationViewParams params) {
        conversationViewParams = params;
    }

    /** The account connected before and has had no new authentication parameters since. */
    public boolean isConnectionResumed() {
        return connectionResumed && mAccountsController.getAccount(brandId).isAuthenticated();
    }

    /** The consumer's own originator id in the target's dialogs. */
    public String getOriginatorId(String targetId) {
        return amsUsers.getConsumerId(targetId);
    }

    public boolean isDialogClosed(String dialogId) {
        Dialog dialog = amsDialogs.getDialogById(dialogId);
        return dialog == null || dialog.getState() == com.evdedex.api.response.types.DialogState.CLOSE;
    }

    /** No uploads run in the replacement, so no message waits for one. */
    public String getInProgressUploadMessageRowIdsString() {
        return "";
    }

    /** A request on the socket got no answer: the message it carried failed. */
    public void onMessageTimeout(String eventId) {
        amsMessages.updateMessageState(eventId, MessagingChatMessage.MessageState.ERROR);
    }

    /** Publishes a stored message again; it waits as QUEUED while the socket is not open. */
    public void resendMessage(String eventId, String dialogId, long fileRowId, MessagingChatMessage.MessageType type) {
        MessagingChatMessage message = amsMessages.getMessageByEventId(eventId).executeSynchronously();
        if (message == null) {
            return;
        }
        boolean sent = SocketManager.getInstance().send(mAccountsController.getConnectionUrl(brandId),
                new BaseSocketRequest<Void, MessagingEventNotificationHandler>() {
                    @Override
                    public String getData() {
                        try {
                            JSONObject event = new JSONObject().put("type", "ContentEvent")
                                    .put("contentType", message.getContentType()).put("message", message.getMessage());
                            return new JSONObject().put("type", "ms.PublishEvent").put("body", new JSONObject()
                                    .put("dialogId", dialogId).put("eventId", eventId).put("event", event)).toString();
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
        if (sent) {
            amsMessages.mMessageTimeoutQueue.addPublishMessage(getOriginatorId(brandId), eventId, eventId);
        }
        amsMessages.updateMessageState(eventId, sent ? MessagingChatMessage.MessageState.PENDING : MessagingChatMessage.MessageState.QUEUED);
    }

    /** A new consumer signed in: the old one's messages and dialogs go. */
    public void liteLogout(String brandId, String oldConsumerId, String newConsumerId) {
        LPLog.INSTANCE.d("Messaging", "liteLogout: clearing the messages of the previous consumer");
        amsMessages.clearAllMessages(brandId).executeSynchronously();
        amsDialogs.clearAllDialogs().executeSynchronously();
    }

    /**
     * Connects the brand's account: its domains (CSDS, which also point the log uploader and the
     * event log at theirs), the configuration check, the sign-in and
     * the configuration log, then the socket. A sign-in refused as expired is told to the host
     * app as onTokenExpired.
     */
    public void connect() {
        mAccountsController.fetchServiceUrls(brandId, new ICallback<Void, Exception>() {
            @Override
            public void onSuccess(Void result) {
                Infra.instance.getLoggos().init(mAccountsController.getServiceUrl(brandId, "loggos"), brandId,
                        mAccountsController.getCertificatePinningKeys(brandId));
                Infra.instance.getEventManagerService().setDomain(mAccountsController.getServiceUrl(brandId, "eventManager"));
                List<BaseAmsAccountConnectionTask> tasks = new ArrayList<>(Arrays.asList(
                        new ConfigurationFetcherTask(mAccountsController),
                        new IdpTask(mAccountsController, amsUsers, VersionUtils.SDK_VERSION),
                        new CollectSDKConfigurationDataTask()));
                runTasks(tasks.iterator());
            }

            @Override
            public void onError(Exception error) {
                LPLog.INSTANCE.w("Messaging", "connect: no service domains", error);
            }
        });
    }

    private void runTasks(Iterator<BaseAmsAccountConnectionTask> tasks) {
        if (!tasks.hasNext()) {
            connectionResumed = true;
            String token = mAccountsController.getToken(brandId);
            if (!TextUtils.isEmpty(token)) {
                SocketManager.getInstance().connect(mAccountsController.getConnectionUrl(brandId), token);
            }
            return;
        }
        BaseAmsAccountConnectionTask task = tasks.next();
        task.setBrandId(brandId);
        task.setCallback(new BaseAmsAccountConnectionTask.ITaskCallback() {
            @Override
            public void onTaskSuccess() {
                runTasks(tasks);
            }

            @Override
            public void onTaskError(TaskType type, LpError lpError, TaskFailureReason reason, Exception exception) {
                LPLog.INSTANCE.w("Messaging", task.getName() + " failed: " + lpError, exception);
                if (reason == TaskFailureReason.TOKEN_EXPIRED) {
                    mEventsProxy.onTokenExpired();
                }
            }
        });
        task.execute();
    }
}
