/*
 * Turns incoming socket messages of type "ms.MessagingEventNotification" into
 * MessagingEventNotification objects and stores them. handle treats the whole batch as belonging
 * to the first event's dialog. It asks the subscription manager whether that dialog is subscribed
 * and whether the UI should update, then passes the batch to amsDialogs.saveMessagesResult. Once
 * the save succeeds, chat-state events from an originator other than the dialog's own are sent out
 * as agent-typing signals, both as a local broadcast and through the events proxy.
 */
package com.evdedex.messaging.network.socket

import android.os.Bundle

import com.evdedex.api.response.events.ContentEventNotification
import com.evdedex.api.response.events.MessagingEventNotification
import com.evdedex.api.response.model.Event
import com.evdedex.infra.ICallback
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.types.ChatState
import com.evdedex.infra.network.socket.BaseResponseHandler
import com.evdedex.infra.network.socket.BaseSocketRequest
import com.evdedex.infra.utils.LocalBroadcast
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.model.Dialog

import org.json.JSONException
import org.json.JSONObject

class MessagingEventNotificationHandler constructor(mController: Messaging) : BaseResponseHandler<MessagingEventNotification, BaseSocketRequest<*, *>>() {

    internal var mController: Messaging

    init {
        this.mController = mController
    }

    /**
     * Malformed JSON is logged and yields null rather than throwing.
     */
    override fun parse(jsonObject: JSONObject): MessagingEventNotification? {
        var event: MessagingEventNotification? = null
        try {
            event = MessagingEventNotification(jsonObject)
        } catch (e: JSONException) {
            LPLog.e(TAG, ErrorCode.ERR_00000056, "Error parsing JSON", e)
        }

        return event
    }

    override fun handle(event: MessagingEventNotification): Boolean {
        // An empty body is reported as handled, with nothing saved and no subscription lookup.
        if (event.body.isEmpty()) {
            return true
        }
        // grab a single message to check its dialogId
        val dialogId = (event.body[0] as ContentEventNotification).dialogId

        // Every event in the body is assumed to share the first event's dialogId; the cast above
        // throws ClassCastException if that first element is not a ContentEventNotification.
        val isSubscribed = mController.messagingEventSubscriptionManager.onReceivedEvent(dialogId)
        val shouldPerformUIUpdate = mController.messagingEventSubscriptionManager
            .shouldUpdateUI(dialogId)
        // send the array of events messages to dialogs
        mController.amsDialogs.saveMessagesResult(dialogId, event.body, isSubscribed, shouldPerformUIUpdate, object : ICallback<Dialog, Exception> {
            override fun onSuccess(dialog: Dialog?) {
                // This id is compared with each notification's originator, so chat states carrying
                // the same id are never reported as typing; dialog!! throws if the save succeeds
                // with a null dialog.
                val originatorId = mController.getOriginatorId(dialog!!.targetId)

                for (notification in event.body) {
                    LPLog.d(TAG, "saving message in dialog $dialogId")

                    // Notifications whose event has no type are skipped, and the loop goes on to
                    // the next one.
                    val type = notification.event.type ?: continue

                    val originator = notification.originatorId

                    when (type) {
                        Event.Types.ChatStateEvent -> {
                            if (originator != originatorId) {
                                // Only COMPOSING counts as typing; any other state, including
                                // null, sends isTyping false, which lets listeners clear a typing
                                // indicator.
                                val isTyping = when (notification.event.chatState) {
                                    ChatState.COMPOSING -> true
                                    else -> false
                                }
                                val bundle = Bundle()
                                bundle.putBoolean(AGENT_TYPING_ACTION_IS_TYPING_EXTRA, isTyping)
                                bundle.putString(ORIGINATOR_ID_EXTRA, originator)
                                LocalBroadcast.sendBroadcast(AGENT_TYPING_ACTION, bundle)
                                mController.mEventsProxy.onAgentTyping(isTyping)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            // Save failures are dropped silently, with no log and no typing updates.
            override fun onError(error: Exception) {

            }
        })
        // Returns true right away, because saving finishes later through the callback and its
        // outcome does not change this result.
        return true
    }

    override fun getAPIResponseType(): String {
        return "ms.MessagingEventNotification"
    }

    companion object {
        private const val TAG = "MessagingEventNotificationHandler"

        /**
         * Action name and extra keys of the typing broadcast; receivers read isTyping and the
         * originator id with these keys.
         */
        const val AGENT_TYPING_ACTION = "agent_typing"
        const val ORIGINATOR_ID_EXTRA = "originator_id"
        const val AGENT_TYPING_ACTION_IS_TYPING_EXTRA = "is_typing"
    }
}
