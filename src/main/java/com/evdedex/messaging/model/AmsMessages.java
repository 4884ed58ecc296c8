/*
 * Stores and serves chat messages in the messages table on top of BaseDBRepository. It turns
 * batches of server notification events into SQL commands, tracks delivery states, builds history
 * queries joined with dialogs, users and files, and manages welcome, outbound and pending messages
 * created on the device. Most database work is wrapped in DataBaseCommand objects or posted to
 * DataBaseExecutor. Many changes are followed by a callback on the single registered
 * MessagesListener, or on a do-nothing listener when none is set. Batched state updates only move
 * a row to a higher MessageState ordinal, and read acknowledgements for unread incoming messages
 * are sent after each batch is stored. A quick-replies holder, a forms registry and a
 * pending-welcome flag are kept in memory between calls.
 */
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Patterns;

import com.evdedex.api.request.message.BasePublishMessage;
import com.evdedex.api.request.message.FilePublishMessage;
import com.evdedex.api.request.message.FormPublishMessage;
import com.evdedex.api.request.message.FormSubmissionPublishMessage;
import com.evdedex.api.response.events.ContentEventNotification;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.model.Event;
import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.Clearable;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.LPConversationHistoryMaxDaysDateType;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.controller.DBEncryptionService;
import com.evdedex.infra.database.BaseDBRepository;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.infra.database.transaction_helper.InsertOrUpdateSQLCommand;
import com.evdedex.infra.database.transaction_helper.InsertSQLCommand;
import com.evdedex.infra.database.transaction_helper.SQLiteCommand;
import com.evdedex.infra.database.transaction_helper.UpdateSQLCommand;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging.R;
import com.evdedex.infra.sdkstatemachine.shutdown.ShutDown;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.infra.utils.LinkUtils;
import com.evdedex.infra.utils.UniqueID;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.commands.DeliveryStatusUpdateCommand;
import com.evdedex.messaging.commands.pusher.GetUnreadMessagesCountCommand;
import com.evdedex.messaging.commands.pusher.SendReadAcknowledgementCommand;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import com.evdedex.messaging.network.http.MessageTimeoutListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fulfils ShutDown by emptying the timeout queue and Clearable with a deliberate no-op. The
 * loader-provider role is covered by loadMessages, hasListener, removeCoBrowseMessage and the
 * quick-replies getter and reset.
 */
public class AmsMessages extends BaseDBRepository implements ShutDown, Clearable, AmsMessagesLoaderProvider {

    private static final String TAG = "AmsMessages";

    /**
     * Owning controller. It is the route to the dialog and conversation repositories, files,
     * users, accounts, conversation view parameters and message resending.
     */
    private final Messaging mController;
    /**
     * Public forms registry keyed by invitation id. Form invitations found in incoming batches are
     * recorded here and looked up again when a matching submission arrives.
     */
    public final FormsManager mFormsManager;

    /**
     * Set by removeLastOutboundMessage when the welcome message has to be shown again. It is
     * consumed once by executePendingListenerTasks when a listener is attached.
     */
    private boolean shouldAddWelcomeMessage = false;

    /**
     * Binds this repository to the messages table and wires the timeout queue to two callbacks. A
     * plain timeout is handed to the controller. A publish timeout reloads the message and marks
     * it ERROR unless it already reached RECEIVED or READ.
     */
    public AmsMessages(Messaging messaging) {
        super("messages");
        mController = messaging;
        MessageTimeoutListener timeoutListener = new MessageTimeoutListener() {
            @Override
            public void onMessageTimeout(String eventId) {
                // The controller decides what a plain timeout means; this class only logs it.
                mController.onMessageTimeout(eventId);
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000076,"on message timeout received");
            }

            @Override
            public void onPublishMessageTimeout(String acceptStatusOriginatorId, final String eventId, String msgNr) {
                // The lookup runs as a DB command and the state change is posted from its
                // background callback. A message that is no longer stored (null) still goes on to
                // updateMessageState, which then matches no rows.
                AmsMessages.this.getMessageByEventId(eventId).setPostQueryOnBackground(message -> {
                    if(message != null) {
                        LPLog.INSTANCE.i(TAG, "onPublishMessageTimeout: \ngetMessageByEventId = " + eventId + "\nmessage: = " + LPLog.INSTANCE.mask(message.getMessage()) + "\nstate = " + message.getMessageState());

                        // A server acknowledgement may arrive before the timeout fires and move
                        // the message to RECEIVED or READ. Marking it ERROR afterwards would show
                        // a delivered message as failed, so the timeout is dropped.
                        if(message.getMessageState() == MessagingChatMessage.MessageState.RECEIVED || message.getMessageState() == MessagingChatMessage.MessageState.READ)
                            return;
                    }

                    // Asynchronous write followed by a listener update for the same event id.
                    updateMessageState(eventId, MessagingChatMessage.MessageState.ERROR);
                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000077,"on update message timeout");
                }).execute();
            }
        };
        // Built after the listener object exists so that timeouts can reach the two callbacks
        // above.
        mMessageTimeoutQueue = new MessageTimeoutQueue(timeoutListener);
        mFormsManager = new FormsManager();
    }

    /**
     * Returns a command whose query does nothing and yields null. Any post-query callback the
     * caller attaches still runs when it executes.
     */
    public DataBaseCommand<Void> updateOnCommand() {
        return new DataBaseCommand<Void>(() -> null);
    }

    /**
     * Negative serverSequence values mark messages numbered on the device rather than by the
     * server. The range state update requires serverSequence > -1 and read acknowledgements
     * require at least 0, so rows with these values are skipped by both.
     */
    public final static int PENDING_MSG_SEQUENCE_NUMBER = -1;

    /**
     * Sequence of a resolve entry. isResolveMessageForDialogAdded looks for it per dialog.
     */
    public final static int RESOLVE_MSG_SEQUENCE_NUMBER = -2;

    public final static int MASKED_CC_MSG_SEQUENCE_NUMBER = -3;

    /**
     * Welcome (-4) and outbound campaign (-5) rows are stored under dialogId
     * KEY_WELCOME_DIALOG_ID. They stay there until updateTempDialogId moves them to the dialog of
     * an incoming sequence-0 message.
     */
    public final static int WELCOME_MSG_SEQUENCE_NUMBER = -4;

    public final static int OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER = -5;

    /**
     * transcendentMessagesExists combines this sequence with the dialog and the exact timestamp to
     * detect an entry that is already stored.
     */
    public final static int TRANSCENDENT_MESSAGE_SEQUENCE_NUMBER = -7;

    /**
     * Caps bound parameters for IN-list status updates. Each chunk holds MAX_SQL_VARIABLES - 1 =
     * 996 sequences plus dialogId and state, so one statement binds at most 998 values, under
     * SQLite's classic default limit of 999.
     */
    private static final int MAX_SQL_VARIABLES = 997;

    /**
     * Created in the constructor with the timeout listener and public so other classes can reach
     * it. shutDown empties it.
     */
    public final MessageTimeoutQueue mMessageTimeoutQueue;

    /**
     * Current UI listener or null. Most notifications go through getMessagesListener, which falls
     * back to mNullMessagesListener so callers need no null check.
     */
    private MessagesListener mMessagesListener = null;
    private MessagesListener mNullMessagesListener = new NullMessagesListener();

    /**
     * Newest quick replies seen in an agent message. Batch processing, the provider getter (which
     * lazily loads it from shared preferences) and the reset method all use it.
     */
    private QuickRepliesMessageHolder mQuickRepliesMessageHolder = null;

    /**
     * Callbacks issued after database changes. Each timestamp pair gives the range of stored
     * messages the UI should reload.
     */
    public interface MessagesListener {
        /**
         * Called with the brand id after clearAllMessages or removeAllMessages.
         */
        void clearAllMessages(String enabledMessaging);

        /**
         * Issued by updateFetchHistoryEnded on the DB executor, as is the failure variant below.
         */
        void onHistoryFetched();

        void onHistoryFetchedFailed();

        /**
         * Receives the first page loaded when a listener is attached. The list is null when the
         * history settings suppress the target query.
         */
        void initMessages(ArrayList<FullMessageRow> cursor);

        /**
         * Called for the first notification batch with the timestamps of its first and highest
         * sequences. Later batches use onUpdateMessages instead.
         */
        void onQueryMessagesResult(long earliestTimeStamp, long latestTimeStamp);

        void onUpdateMessages(long earliestTimeStamp, long latestTimeStamp);

        /**
         * Called when addMessage inserts a new row, and by loadExistingWelcomeMessage with the
         * welcome message.
         */
        void onNewMessage(FullMessageRow fullMessageRow);

        void onUpdateMessage(FullMessageRow fullMessageRow);

        void onExConversationHandled(boolean state);

        /**
         * Called by clearMessagesOfClosedConversations after its delete.
         */
        void removeAllClosedConversations(String enabledMessaging);

        /**
         * Requested once when a listener attaches while shouldAddWelcomeMessage is set.
         */
        void addFirstWelcomeMessage();
    }

    /**
     * Builds the brand history query. dialogs.brand_id is the only bound parameter; timestamp
     * bounds and history settings are appended as literals, and rows come back oldest first.
     * Returns null, and so no list at all, when only closed conversations are requested with a
     * zero-day window.
     */
    private Cursor messagesByTarget(String targetId, int limit, long timeStampStart, long timeStampEnd) {
        StringBuilder query = getMessagesForTargetQuery();
        query.append(" WHERE ");
        query.append("dialogs").append(".").append("brand_id").append(" = ?");

        // timeStampStart is the upper bound and timeStampEnd the lower bound. A negative value
        // leaves that side open.
        if (timeStampStart > -1) {
            query.append(" AND ").append("timeStamp").append(" <= ").append(timeStampStart);
        }

        if (timeStampEnd > -1) {
            query.append(" AND ").append("timeStamp").append(" >= ").append(timeStampEnd);
        }

        ConversationViewParams conversationViewParams = mController.getConversationViewParams();
        // Converts days to milliseconds. The long cast comes first, so 30 days becomes 30 *
        // 86,400,000 = 2,592,000,000 without int overflow. A negative day count stays negative and
        // means no age limit.
        long conversationsHistoryMaxDays = (long)conversationViewParams.getHistoryConversationsMaxDays() * 24 * 60 * 60 * 1000;
        LPConversationsHistoryStateToDisplay conversationsHistoryStateToDisplay = conversationViewParams.getHistoryConversationsStateToDisplay();
        LPConversationHistoryMaxDaysDateType conversationHistoryMaxDaysDateType = conversationViewParams.getHistoryConversationMaxDaysType();

        LPLog.INSTANCE.i(TAG, "History control API params: \n ConversationsHistoryStateToDisplay: " + conversationsHistoryStateToDisplay.toString()
                + "\n ConversationHistoryMaxDaysDateType: " + conversationHistoryMaxDaysDateType.toString() + "\n HistoryConversationsMaxDays: " + conversationViewParams.getHistoryConversationsMaxDays());
        // Oldest dialog start or end timestamp a closed conversation may have and still be shown,
        // for example now minus 2,592,000,000 ms for 30 days.
        long relevantMaxDays = (System.currentTimeMillis()) - conversationsHistoryMaxDays;

        switch (conversationsHistoryStateToDisplay)
        {
            // OPEN shows only messages of open conversations, with no age limit.
            case OPEN:
                query.append(" AND ").append("dialogs").append(".").append("state").append(" = ").append(ConversationState.OPEN.ordinal());
                break;
            // CLOSE: a window of 0 yields no cursor at all; a positive window adds the age filter;
            // a negative window keeps every closed conversation.
            case CLOSE:
                if(conversationsHistoryMaxDays == 0) return null;
                if(conversationsHistoryMaxDays > 0) setMaxDaysDateTypeToQuery(conversationHistoryMaxDaysDateType, query, relevantMaxDays);
                query.append(" AND ").append("dialogs").append(".").append("state").append(" = ").append(ConversationState.CLOSE.ordinal());
                break;
            // ALL: a negative window drops the state filter entirely and 0 restricts to open
            // conversations. A positive window also admits recent closed ones, giving state=OPEN
            // OR (state=CLOSE AND date>=cutoff).
            case ALL:
                if(conversationsHistoryMaxDays <= -1) break;
                query.append(" AND ").append("(").append("dialogs").append(".").append("state").append(" = ").append(ConversationState.OPEN.ordinal());

                if(conversationsHistoryMaxDays > 0) {
                    query.append(" OR ").append("(").append("dialogs").append(".").append("state").append(" = ").append(ConversationState.CLOSE.ordinal());
                    setMaxDaysDateTypeToQuery(conversationHistoryMaxDaysDateType, query, relevantMaxDays);
                    query.append(")");
                }
                query.append(")");
                break;
        }

        // With a limit, the inner query takes the newest N rows by descending timestamp and the
        // outer query reverses them, so the newest page comes back oldest first. For example,
        // limit 100 over 250 rows returns rows 151 to 250 in ascending order.
        if (limit > 0) {
            query.append(" ORDER BY ").append("timeStamp").append(" DESC ")
            .append(" LIMIT ").append(limit);
            query = new StringBuilder("Select * FROM ( ").append(query).append(" ) ORDER BY ").append("timeStamp").append(" ASC ");

        } else {
            query.append(" ORDER BY ").append("timeStamp").append(" ASC ");
        }
        // targetId is matched against dialogs.brand_id, so messages whose dialog row is missing
        // cannot satisfy the WHERE clause.
        return getDB().rawQuery(query.toString(), String.valueOf(targetId));
    }

    /**
     * Appends the age condition on either the end or the start timestamp of the dialog, as the
     * history settings choose. Any other date type appends nothing.
     */
    private void setMaxDaysDateTypeToQuery(LPConversationHistoryMaxDaysDateType conversationHistoryMaxDaysDateType, StringBuilder query, long relevantMaxDays) {
        switch (conversationHistoryMaxDaysDateType)
        {
            case endConversationDate:
                query.append(" AND ").append("dialogs").append(".").append("end_timestamp").append(" >= ").append(relevantMaxDays);
                break;
            case startConversationDate:
                query.append(" AND ").append("dialogs").append(".").append("start_timestamp").append(" >= ").append(relevantMaxDays);
                break;
        }
    }

    /**
     * Matches the given id against dialogs.dialog_id and returns rows oldest first. A limit other
     * than -1 keeps the earliest rows, unlike the target query, which keeps the newest.
     */
    private Cursor messagesByConversationID(String conversationID, int limit) {
        StringBuilder query = getBasicMessagesQuery();
        query.append(" WHERE ").append("dialogs").append(".").append("dialog_id").append(" = ?");
        query.append(" ORDER BY ").append("timeStamp");
        if(limit != -1){
            query.append(" LIMIT ").append(limit);
        }
        return getDB().rawQuery(query.toString(), String.valueOf(conversationID));
    }

    /**
     * Like messagesByConversationID, but matches messages.dialogId directly, so rows whose dialog
     * is absent from the dialogs table still qualify.
     */
    private Cursor messagesByDialogID(String dialogId, int limit) {

        StringBuilder query = getBasicMessagesQuery();
        query.append(" WHERE ").append("messages").append(".").append("dialogId")
                .append(" = ?");
        query.append(" ORDER BY ").append("timeStamp");
        if(limit != -1){
            query.append(" LIMIT ").append(limit);
        }
        return getDB().rawQuery(query.toString(), String.valueOf(dialogId));
    }

    /**
     * Column list for the history view. encryptVer exists in both messages and users, so each copy
     * gets its own alias, and files._id is aliased file_row_id. Left joins keep messages that have
     * no dialog, user or file row; a message with several file rows appears once per file.
     */
    private StringBuilder getMessagesForTargetQuery() {
        StringBuilder query = new StringBuilder("select ").

                append("messages").append(".").append("_id").append(",").
                append("messages").append(".").append("eventId").append(",").
                append("messages").append(".").append("originatorId").append(",").
                append("messages").append(".").append("encryptVer").append(" AS ").append("message_encryptVer").append(",").
                append("users").append(".").append("encryptVer").append(" AS ").append("user_encryptVer").append(",").
                append("serverSequence").append(",").
                append("dialogId").append(",").
                append("text").append(",").
                append("contentType").append(",").
                append("type").append(",").
                append("status").append(",").
                append("timeStamp").append(",").
                append("profileImage").append(",").
                append("nickname").append(",").
                append("files").append(".").append("_id").append(" AS ").append("file_row_id").append(",").
                append("fileType").append(",").
                append("localUrl").append(",").
                append("preview").append(",").
                append("loadStatus").append(",").
                append("relatedMessageRowID").append(",").
                append("swiftPath").
                append(" from ").append("messages").
                append(" left join ").append("dialogs").append(" on ").append("messages").append(".").append("dialogId").append("=").append("dialogs").append(".").append("dialog_id").
                append(" left join ").append("users").append(" on ").append("messages").append(".").append("originatorId").append("=").append("users").append(".").append("originatorId").
                append(" left join files on ").append("messages").append(".").append("_id").append("=").append("files").append(".").append("relatedMessageRowID");
        return query;
    }

    /**
     * Leaner select without file columns but with the sender's profile fields, used for the
     * conversation and dialog lookups.
     */
    private StringBuilder getBasicMessagesQuery() {
        StringBuilder query = new StringBuilder(
                "select ").
                append("messages").append("._id, serverSequence,text,contentType,dialogId,type,status,").
                append("messages").append(".eventId,").
                append("messages").append(".").append("encryptVer").append(" AS ").append("message_encryptVer").append(",").
                append("users").append(".").append("encryptVer").append(" AS ").append("user_encryptVer").append(",").
                append("nickname").append(",").
                append("messages").append(".originatorId,timeStamp,messages.encryptVer,").
                append("description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage").
                append(" from ").append("messages")
                .append(" left join ").append("dialogs").append(" on ").
                append("messages").append(".").append("dialogId").append("=").
                append("dialogs").append(".").append("dialog_id").
                append(" left join ").append("users").append(" on ").
                append("messages").append(".").append("originatorId").append("=").
                append("users").append(".").append("originatorId");
        return query;
    }

    /**
     * Returns a command that stores one message and optionally tells the listener. Its result is
     * the new row id, or -1 when an existing row was updated or left unchanged.
     */
    public DataBaseCommand<Long> addMessage(MessagingChatMessage message, boolean updateMessagesListeners) {
        final DataBaseCommand<Long> dataBaseCommand = new DataBaseCommand<Long>(() -> {
            long insertMessageId;
            boolean createEventIdForMessage = false;

            // Without an event id, the message is matched on dialogId plus serverSequence instead
            // of eventId.
            if (TextUtils.isEmpty(message.getEventId())) {
                LPLog.INSTANCE.i(TAG, "Received new message without event id, generating new one.. ");
                createEventIdForMessage = true;
                // The id is generated before the write so a newly inserted row always gets one.
                message.setEventId(UniqueID.createUniqueMessageEventId());

                // The update values omit eventId, so a row that already exists keeps its stored
                // event id. The generated id is only stored on an insert.
                insertMessageId = getDB().insertOrUpdate(getContentValuesForMessage(message), getContentValuesForMessageUpdate(message), "dialogId = ? AND serverSequence = ?", new String[]{message.getDialogId(), String.valueOf(message.getServerSequence())});
                LPLog.INSTANCE.d(TAG, "Insert or Update message: " + LPLog.INSTANCE.mask(message) + " rowId = " + insertMessageId);

            } else {
                // Known event id: compare with the stored row and write only the columns that
                // changed, so a repeated event does not rewrite text or timestamps.
                Cursor cursor = getDB().query(null, "eventId = ?", new String[]{message.getEventId()}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {

                    ContentValues cv = getContentValuesForMessageUpdate(message, cursor);
                    // An empty set means neither a permitted state change nor a different sequence
                    // was found, so the row stays as it is.
                    if (cv.size() > 0) {
                        getDB().update(cv, "eventId=?", new String[]{String.valueOf(message.getEventId())});
                        insertMessageId = -1;
                        LPLog.INSTANCE.d(TAG, "Adding message: This message was update with message: " + LPLog.INSTANCE.mask(message) + " rowId = " + insertMessageId);
                    } else {
                        LPLog.INSTANCE.d(TAG, "Adding message: Skip add\\update this message since its already exist" + LPLog.INSTANCE.mask(message) + " rowId = " + -1);
                        insertMessageId = -1;
                    }
                } else {
                    // No stored row has this event id, so a plain insert is made, with the
                    // conflict policy set by the DB helper.
                    insertMessageId = getDB().insertWithOnConflict(getContentValuesForMessage(message));
                    LPLog.INSTANCE.d(TAG, "Adding message: " + LPLog.INSTANCE.mask(message) + " rowId = " + insertMessageId);
                }
            }
            if (updateMessagesListeners) {
                // -1 here stands for an update or a skip. The stored row is then re-read and sent
                // as onUpdateMessage rather than onNewMessage.
                if (insertMessageId != -1) {
                    getMessagesListener().onNewMessage(createFullMessageRow(insertMessageId, message, -1));
                } else {
                    String eventId = message.getEventId();
                    // The generated id may not be the one stored, because an update keeps the old
                    // eventId. The real id is read back by dialog and sequence; if nothing is
                    // found, no update is sent.
                    if(createEventIdForMessage){
                        LPLog.INSTANCE.d(TAG, "Updating message that originally didn't have event id. ");
                        eventId = getEventIdForMessage(message.getDialogId(),message.getServerSequence());
                    }
                    if(!TextUtils.isEmpty(eventId)){
                        updateMessageByEventId(eventId);
                    }
                }
            }
            return insertMessageId;
        });
        return dataBaseCommand;
    }

    /**
     * Returns one DB command that converts a batch of server notifications into insert, update and
     * status commands and runs them in a single transaction. It then notifies the listener and
     * sends read acknowledgements. clockDiffToSubtract is added to each server timestamp, and
     * firstNotificationEvent chooses between onQueryMessagesResult and onUpdateMessages.
     */
    public DataBaseCommand<Void> addMultipleMessages(ArrayList<ContentEventNotification> messages,
                                                     String originatorId, String enabledBrandId, String targetId, String dialogId,
                                                     String conversationId, long clockDiffToSubtract,
                                                     boolean firstNotificationEvent, boolean updateMessagesListeners) {
        return new DataBaseCommand<>(new DataBaseCommand.QueryCommand<Void>() {

            // Splits on whitespace and keeps whole tokens that match Android's web URL or email
            // address pattern. A text with one such token among plain words returns a one-element
            // array; a text with none returns an empty array.
            public String[] extractLinks(String text) {
                List<String> links = new ArrayList<>();
                String textArr[] = text.split("\\s+");
                for (int i = 0; i < textArr.length; i++) {
                    if (Patterns.WEB_URL.matcher(textArr[i]).matches() || Patterns.EMAIL_ADDRESS.matcher(textArr[i]).matches()) {
                        links.add(textArr[i]);
                    }
                }
                String res[] = new String[(links.size())];
                links.toArray(res);
                return res;
            }

            // Upgrades a plain type to its link-aware variant. An agent message containing a
            // markdown hyperlink becomes AGENT_MARKDOWN_HYPERLINK first. Otherwise any link token
            // turns CONSUMER, CONSUMER_MASKED or AGENT into its URL type, and all other types are
            // returned unchanged.
            private MessagingChatMessage.MessageType checkIfMessageContainsURLandChangeType (MessagingChatMessage.MessageType messageType, String text){
                MessagingChatMessage.MessageType retMessageType = (messageType);
                if (LinkUtils.containsMarkdownHyperlink(text) && (messageType == MessagingChatMessage.MessageType.AGENT)) {
                    retMessageType = MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK;
                } else if ((extractLinks(text).length > 0)) {
                    if (messageType == MessagingChatMessage.MessageType.CONSUMER) {
                        retMessageType = MessagingChatMessage.MessageType.CONSUMER_URL;
                    } else if (messageType == MessagingChatMessage.MessageType.CONSUMER_MASKED) {
                        retMessageType = MessagingChatMessage.MessageType.CONSUMER_URL_MASKED;
                    } else if (messageType == MessagingChatMessage.MessageType.AGENT) {
                        retMessageType = MessagingChatMessage.MessageType.AGENT_URL;
                    }
                }

                return retMessageType;
            }

            @Override
            public Void query() {
                // A null list does nothing and the command yields null.
                if (messages != null) {

                    LPLog.INSTANCE.d(TAG, "Start addMultipleMessages. num of commands = " + messages.size());

                    // Batch trackers. first is the first sequence seen. maxSequence is the last
                    // content sequence, or a higher status sequence. The two max status values
                    // gather READ and RECEIVED acknowledgements into one range update each, and
                    // lastAgentMsgSequence remembers the newest agent message.
                    int first = -1;
                    int maxReadStatusSequence = -1;
                    int maxAcceptStatusSequence = -1;
                    int maxSequence = -1;
                    int lastAgentMsgSequence = -1;
                    // Every row and status command of the batch is collected here and executed
                    // together at the end.
                    ArrayList<SQLiteCommand> commands = new ArrayList<>(messages.size());
                    for (int i = 0; i < messages.size(); i++) {
                        ContentEventNotification messageEvent = messages.get(i);

                        if (messageEvent.event == null) {
                            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000078,"received message with empty event! continuing to next message.. ");
                            continue;
                        }
                        // Event types other than the three handled below are ignored.
                        switch (messageEvent.event.type) {
                            case ContentEvent:

                                BasePublishMessage message = messageEvent.event.message != null ?
                                        messageEvent.event.message :
                                        null;

                                // Missing payloads and TEXT payloads with empty text are skipped.
                                // Other payload types, such as files, may legitimately have empty
                                // text.
                                if (message == null || ((message.getType() == BasePublishMessage.PublishMessageType.TEXT) && TextUtils.isEmpty(message.getMessageText()))) {
                                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000079,"Text message received in query messages is empty :| shouldn't happen! dialogId = "
                                            + dialogId + " , sequence = " + messageEvent.sequence);
                                    continue;
                                }
                                // The content type comes from the event string and drives the
                                // consumer or agent type mapping below.
                                ContentType contentType = ContentType.fromString(messageEvent.event.contentType);

                                MessagingChatMessage.MessageState state;
                                MessagingChatMessage.MessageType type;

                                // Messages from this consumer's own originator id are SENT;
                                // anything else is RECEIVED.
                                if (TextUtils.equals(originatorId, messageEvent.originatorId)) {
                                    type = MessagingChatMessage.MessageType.getMessageContentTypeForConsumer(messageEvent, contentType);
                                    state = MessagingChatMessage.MessageState.SENT;
                                } else {
                                    // A CONTROLLER participant produces a system message that
                                    // neither resets the TTR nor counts as an agent message.
                                    if (messageEvent.originatorMetadata != null
                                            && messageEvent.originatorMetadata.mRole == Participants.ParticipantRole.CONTROLLER) {
                                        type = MessagingChatMessage.MessageType.CONTROLLER_SYSTEM;
                                    } else {
                                        type = MessagingChatMessage.MessageType.getMessageContentTypeForAgent(messageEvent, contentType);
                                        // An agent reply resets the effective TTR on both the
                                        // conversation and the dialog repositories for this
                                        // target.
                                        mController.amsConversations.resetEffectiveTTR(targetId);
                                        mController.amsDialogs.resetEffectiveTTR(targetId);
                                        // Remembered so the agent's own accept status for this
                                        // message can be ignored further down.
                                        lastAgentMsgSequence = messageEvent.sequence;
                                    }
                                    state = MessagingChatMessage.MessageState.RECEIVED;
                                }

                                // Only the three plain types are scanned for links; typed content
                                // such as files keeps its type.
                                if ((type == MessagingChatMessage.MessageType.CONSUMER
                                        || type == MessagingChatMessage.MessageType.CONSUMER_MASKED
                                        || type == MessagingChatMessage.MessageType.AGENT)) {
                                    type = checkIfMessageContainsURLandChangeType(type, message.getMessageText());
                                }

                                // Queues the row command now. Quick replies are read from the same
                                // event in batch order, so with newerThan the newest agent reply
                                // of the batch wins.
                                createMessageInDB(commands, state, type, messageEvent, message, contentType);
                                getQuickRepliesFromEvent(enabledBrandId,messageEvent,type,dialogId);

                                // Records the first stored sequence so updateMessages can report
                                // the earliest timestamp of the batch.
                                if (first == -1) {
                                    first = messageEvent.sequence;
                                }
                                maxSequence = messageEvent.sequence;

                                break;
                            // Rich content is always stored with the structured content type and
                            // AGENT_STRUCTURED_CONTENT, even when the consumer sent it; only the
                            // state depends on the sender.
                            case RichContentEvent:
                                message = messageEvent.event.message != null ?
                                        messageEvent.event.message :
                                        null;

                                if (message == null || ((message.getType() == BasePublishMessage.PublishMessageType.TEXT) && TextUtils.isEmpty(message.getMessageText()))) {
                                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007A,"Text message received in query messages is empty :| shouldn't happen! dialogId = "
                                            + dialogId + " , sequence = " + messageEvent.sequence);
                                    continue;
                                }

                                contentType = ContentType.text_structured_content;
                                type = MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;

                                if (TextUtils.equals(originatorId, messageEvent.originatorId)) {
                                    state = MessagingChatMessage.MessageState.SENT;
                                } else {
                                    state = MessagingChatMessage.MessageState.RECEIVED;
                                    mController.amsConversations.resetEffectiveTTR(targetId);
                                    mController.amsDialogs.resetEffectiveTTR(targetId);
                                    lastAgentMsgSequence = messageEvent.sequence;
                                }

                                createMessageInDB(commands, state, type, messageEvent, message, contentType);
                                getQuickRepliesFromEvent(enabledBrandId,messageEvent,type,dialogId);

                                if (first == -1) {
                                    first = messageEvent.sequence;
                                }
                                maxSequence = messageEvent.sequence;

                                break;
                            case AcceptStatusEvent:
                                // Converts the delivery status; statuses with no local state give
                                // null and are skipped below.
                                MessagingChatMessage.MessageState messageState = getReceivedMessageState(messageEvent.event.status);
                                // set the list message sequence to update the status.
                                int[] sequences = messageEvent.event.sequenceList;
                                if (messageState == null) {
                                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007B,"messageState is null :| shouldn't happen! original status: "
                                            + messageEvent.event.status + ", dialogId = " + dialogId + " , sequence = " + Arrays.toString(sequences));
                                    continue;
                                }

                                // An acceptance from someone other than the consumer whose first
                                // sequence equals the newest agent message of this batch is the
                                // agent acknowledging its own message. Applying it would mark that
                                // message RECEIVED, so it is dropped. Only sequences from this
                                // batch can match, because lastAgentMsgSequence starts at -1.
                                if (!TextUtils.equals(originatorId, messageEvent.originatorId) && sequences != null && sequences.length > 0 && sequences[0] == lastAgentMsgSequence) {
                                    LPLog.INSTANCE.d(TAG, "AcceptStatusEvent received from agent for agent message. we ignore this event. lastAgentMsgSequence = "+ lastAgentMsgSequence);
                                    continue;
                                }

                                // For READ and RECEIVED, the last entry of the list is taken as
                                // the high mark. Every server-numbered row up to it is raised
                                // later by a single range statement.
                                if (sequences != null && sequences.length > 0) {
                                    int lastSequenceInList = sequences[sequences.length - 1];

                                    if ((messageState == MessagingChatMessage.MessageState.READ) && (maxReadStatusSequence < lastSequenceInList)) {
                                        maxReadStatusSequence = lastSequenceInList;
                                    } else if ((messageState == MessagingChatMessage.MessageState.RECEIVED) && (maxAcceptStatusSequence < lastSequenceInList)) {
                                        maxAcceptStatusSequence = lastSequenceInList;
                                    } else {
                                        // Other states, and READ or RECEIVED lists that do not
                                        // raise the current maximum, update exactly the listed
                                        // sequences. The list is split into chunks of 996 to
                                        // respect the parameter cap, so 2,000 sequences give
                                        // chunks of 996, 996 and 8.
                                        for (int startPos = 0; startPos < sequences.length; startPos += MAX_SQL_VARIABLES - 1) {
                                            int len = sequences.length - startPos;
                                            if (len > MAX_SQL_VARIABLES - 1) {
                                                len = MAX_SQL_VARIABLES - 1;
                                            }

                                            // When the whole list fits in one chunk the original
                                            // array is used. Otherwise the chunk is copied into a
                                            // fresh array, of which only the first len entries are
                                            // read.
                                            int dest[] = sequences;

                                            if (len != sequences.length) {
                                                dest = new int[MAX_SQL_VARIABLES];
                                                System.arraycopy(sequences, startPos, dest, 0, len);
                                            }

                                            ContentValues cv = new ContentValues();
                                            StringBuilder conditions = new StringBuilder();
                                            // Two leading slots hold dialogId and the target state
                                            // ordinal, followed by one slot per sequence.
                                            String args[] = new String[len + 2];
                                            createStatementForUpdateMessagesState(dialogId,
                                                    dest, messageState, len,
                                                    cv,
                                                    conditions,
                                                    args);

                                            // Status commands follow the content commands already
                                            // in the list, so they also reach rows inserted
                                            // earlier in the same transaction.
                                            commands.add(new UpdateSQLCommand(cv, conditions.toString(), args));
                                        }
                                    }

                                    if (first == -1) {
                                        // A batch made only of status events still reports a range
                                        // starting at its first acknowledged sequence.
                                        first = sequences[0];
                                    }
                                    if (maxSequence < lastSequenceInList) {
                                        maxSequence = lastSequenceInList;
                                    }
                                }
                                break;
                        }

                    }

                    LPLog.INSTANCE.d(TAG, "dialogId = " + dialogId + ", responseMessages.size()  = " + messages.size());

                    // Quick replies are persisted once per batch, and only while the dialog is
                    // still open.
                    if (mQuickRepliesMessageHolder != null && !(MessagingFactory.getInstance().getController().isDialogClosed(dialogId))){
                        LPLog.INSTANCE.d(TAG, "QuickReplies exist in the received message, write to SharedPrefs");
                        mQuickRepliesMessageHolder.writeToSharedPreferences();
                    }

                    // One range update raises every server-numbered message up to the highest READ
                    // sequence.
                    if (maxReadStatusSequence > -1) {
                        LPLog.INSTANCE.d(TAG, "dialogId = " + dialogId + ", maxReadStatusSequence = " + maxReadStatusSequence);

                        commands.add(createStatementForUpdateMaxMessagesState(
                                dialogId,
                                MessagingChatMessage.MessageState.READ,
                                maxReadStatusSequence));
                    }

                    // RECEIVED is applied only beyond the READ mark, since rows at or below it are
                    // covered by the READ update.
                    if (maxAcceptStatusSequence > -1 && maxAcceptStatusSequence > maxReadStatusSequence) {
                        LPLog.INSTANCE.d(TAG, "dialogId = " + dialogId + ", maxAcceptStatusSequence = " + maxAcceptStatusSequence);

                        commands.add(createStatementForUpdateMaxMessagesState(
                                dialogId,
                                MessagingChatMessage.MessageState.RECEIVED,
                                maxAcceptStatusSequence));
                    }

                    // All commands of the batch run together in one transaction before any
                    // notification is sent.
                    getDB().runTransaction(commands);

                    if (updateMessagesListeners) {
                        // The listener gets the timestamp range of the batch instead of individual
                        // rows.
                        updateMessages(firstNotificationEvent, dialogId, first, maxSequence);
                    }

                    // Acknowledgements go out after storing. The first call clears the pusher
                    // unread count for this dialog; the second acknowledges stored unread messages
                    // under the target or brand.
                    sendReadAckToPusherIfRequired(conversationId, dialogId, enabledBrandId);
                    sendReadAckOnMessages(enabledBrandId, targetId, originatorId);
                }
                return null;
            }

            // Chooses the command for one content event. An event without an id gets
            // insert-or-update by dialog and sequence; otherwise the message is updated, skipped
            // or inserted depending on what is stored under its event id. File and form side
            // effects are attached before the command is queued.
            private MessagingChatMessage createMessageInDB(ArrayList<SQLiteCommand> commands, MessagingChatMessage.MessageState state, MessagingChatMessage.MessageType type, ContentEventNotification messageEvent, BasePublishMessage message, ContentType contentType) {
                String eventId = messageEvent.eventId;

                MessagingChatMessage chatMessage;

                if (TextUtils.isEmpty(eventId)) {
                    String eventIdForMessage = UniqueID.createUniqueMessageEventId();
                    LPLog.INSTANCE.d(TAG, "no event id for message: " + LPLog.INSTANCE.mask(message.getMessageText()) + " creating event id: " + eventIdForMessage);

                    StringBuilder conditions = new StringBuilder();
                    conditions.append("dialogId").append(" = ? AND ").append("serverSequence").append(" = ?");
                    // The generated id is only stored if the insert-or-update ends up inserting,
                    // since the update values leave eventId out.
                    chatMessage = createMessage(message.getMessageText(), state, type, messageEvent, eventIdForMessage, contentType.getText());

                    InsertOrUpdateSQLCommand command = new InsertOrUpdateSQLCommand(getContentValuesForMessage(chatMessage),
                            getContentValuesForMessageUpdate(chatMessage), conditions.toString(),
                            new String[] {dialogId, String.valueOf(messageEvent.sequence)});

                    // The file listener must be set before the command runs in the transaction, or
                    // the preview would never be saved.
                    AddSqliteCommandListenerForFile(message, command);
                    AddCommandForForm(message,chatMessage,enabledBrandId,commands);
                    commands.add(command);
                } else {

                    chatMessage = createMessage(message.getMessageText(), state, type, messageEvent, eventId, contentType.getText());
                    // The stored row is read right away, while the resulting command only runs
                    // later in the transaction. The cursor is closed before anything is queued.
                    Cursor cursor = getDB().query(null, "eventId = ?", new String[]{chatMessage.getEventId()}, null, null, null);
                    ContentValues cv = null;
                    try {
                        if (cursor != null && cursor.getCount() > 0) {
                            cv = getContentValuesForMessageUpdate(chatMessage, cursor);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (cv != null) {
                        if (cv.size() > 0) {
                            LPLog.INSTANCE.d(TAG, "Updating message: This message need to be update with message: " + LPLog.INSTANCE.mask(chatMessage));

                            UpdateSQLCommand updateSqlCommand = new UpdateSQLCommand(cv, "eventId=?",
                                    new String[]{String.valueOf(chatMessage.getEventId())});

                            AddSqliteCommandListenerForFile(message, updateSqlCommand);
                            AddCommandForForm(message,chatMessage,enabledBrandId,commands);
                            commands.add(updateSqlCommand);
                        } else {
                            LPLog.INSTANCE.d(TAG, "Updating message: Skip updating this message since its already exist" + LPLog.INSTANCE.mask(chatMessage));
                            // Nothing changed for this event. When its sequence is 0, the outbound
                            // and welcome rows are moved from KEY_WELCOME_DIALOG_ID to this
                            // dialog, asynchronously and outside the batch transaction.
                            if( chatMessage.getServerSequence() == 0){
                                updateTempDialogId(dialogId, OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER);
                                updateTempDialogId(dialogId, WELCOME_MSG_SEQUENCE_NUMBER);
                            }
                        }
                    } else {
                        // Unknown event id, so a plain insert is queued, with the file and form
                        // side effects attached as in the other branches.
                        InsertSQLCommand insertSqlCommand = new InsertSQLCommand(getContentValuesForMessage(chatMessage));
                        AddSqliteCommandListenerForFile(message, insertSqlCommand);
                        AddCommandForForm(message,chatMessage,targetId,commands);
                        commands.add(insertSqlCommand);
                    }
                }
                return chatMessage;
            }

            // Builds the in-memory message with the server timestamp shifted by
            // clockDiffToSubtract; for example, 1,000,000 plus -250 gives 999,750.
            // EncryptionVersion.NONE describes this plain-text object, and storage encryption is
            // applied when content values are built.
            private MessagingChatMessage createMessage(String messageText, MessagingChatMessage.MessageState state, MessagingChatMessage.MessageType type, ContentEventNotification messageEvent, String eventIdForMessage, String contentType) {
                MessagingChatMessage chatMessage;
                chatMessage = new MessagingChatMessage(messageEvent.originatorId,
                        messageText,
                        messageEvent.serverTimestamp + clockDiffToSubtract,
                        dialogId,
                        eventIdForMessage,
                        type,
                        state,
                        messageEvent.sequence,
                        contentType,
                        EncryptionVersion.NONE);

                LPLog.INSTANCE.d(TAG, "creating message '"+LPLog.INSTANCE.mask(messageText)+"', seq: "+messageEvent.sequence+", at time: "+messageEvent.serverTimestamp+", dialogId: "+ dialogId +", clock diff: "+ clockDiffToSubtract +" = "+(messageEvent.serverTimestamp + clockDiffToSubtract));
                return chatMessage;
            }

            // A form invitation registers a Form keyed by invitation id, holding the dialog,
            // conversation, tokenizer URL, brand, sequence and event id. A submission looks that
            // form up, records the submission id and queues a status update that marks the
            // invitation message SUBMITTED. Without a known form nothing happens.
            private void AddCommandForForm(BasePublishMessage message,MessagingChatMessage chatMessage,String brandId,ArrayList<SQLiteCommand> commands){
                if (message.getType() == BasePublishMessage.PublishMessageType.FORM_INVITATION) {
                    FormPublishMessage formPublishMessage = (FormPublishMessage) message;
                    LPLog.INSTANCE.d(TAG, "onResult: new form obj to DB getMessage " + LPLog.INSTANCE.mask(formPublishMessage.getMessage()));
                    mController.amsMessages.mFormsManager.addForm(formPublishMessage.getInvitationId(), new Form(
                            chatMessage.getDialogId(),
                            conversationId,
                            formPublishMessage.getInvitationId(),
                            formPublishMessage.getFormId(),
                            formPublishMessage.getFormTitle(),
                            mController.mAccountsController.getTokenizerUrl(brandId),
                            brandId,
                            chatMessage.getServerSequence(),
                            chatMessage.getEventId()));
                }

                if (message.getType() == BasePublishMessage.PublishMessageType.FORM_SUBMISSION) {
                    FormSubmissionPublishMessage formPublishMessage = (FormSubmissionPublishMessage) message;

                    // The lookup is in memory, so a submission whose invitation was not seen by
                    // this FormsManager instance changes nothing.
                    Form form = mController.amsMessages.mFormsManager.getForm(formPublishMessage.getInvitationId());
                    if (form != null) {
                        mController.amsMessages.mFormsManager.updateForm(formPublishMessage.getInvitationId(), formPublishMessage.getSubmissionId());

                        ContentValues cv = new ContentValues();
                        // SUBMITTED goes through the same status mapping as server
                        // acknowledgements, and the invitation row is found by its stored event
                        // id.
                        int status = getReceivedMessageState(DeliveryStatus.SUBMITTED).ordinal();
                        cv.put("status", status);
                        LPLog.INSTANCE.d(TAG, "Updating message: This message need to be update with message: ");

                        UpdateSQLCommand updateSqlCommand = new UpdateSQLCommand(cv, "eventId=?",
                                new String[]{String.valueOf(form.getEventId())});

                        // Queued before the submission message's own command, since the caller
                        // adds its command afterwards.
                        commands.add(updateSqlCommand);
                    }
                }
            }

            // File messages get a completion listener. A real row id means the message was
            // inserted, so its preview is saved and linked to that row.
            private void AddSqliteCommandListenerForFile(BasePublishMessage message,SQLiteCommand command){
                if (message.getType() == BasePublishMessage.PublishMessageType.FILE) {

                    // -1 signals that the command updated an existing row, for which no new file
                    // row is added.
                    command.setListener(rowId -> {
                        if (rowId == -1) {
                            LPLog.INSTANCE.d(TAG, "onInsertComplete" + ": message was updated on DB (and not inserted). No need to add the file to DB");
                        } else {
                            addFileFromPublishMessageToDB(rowId, "onInsertComplete", (FilePublishMessage) message, targetId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns a command that only schedules work. The rewrites run later on DataBaseExecutor, so
     * the command completes before they do. Each usable event rewrites the text and encryptVer of
     * the row with the same dialogId and sequence; state, type and timestamp stay untouched and no
     * listener is notified.
     */
    public DataBaseCommand<Void> updateMultipleMessages(ArrayList<ContentEventNotification> messages,
            String dialogId) {
        return new DataBaseCommand<>(() -> {
            if (messages != null) {

                LPLog.INSTANCE.d(TAG, "updateMultipleMessages: Start updating messages for dialogId = " + dialogId);
                DataBaseExecutor.execute(() ->
                        {
                            for (int i = 0; i < messages.size(); i++) {
                                ContentEventNotification messageEvent = messages.get(i);

                                // Status events carry no text and events without payload have
                                // nothing to rewrite.
                                if (messageEvent.event == null || messageEvent.event.type == Event.Types.AcceptStatusEvent) {
                                    LPLog.INSTANCE.i(TAG, "updateMultipleMessages: Ignore messages with empty or are of type AcceptStatusEvent");
                                    continue;
                                }

                                BasePublishMessage message = messageEvent.event.message != null ?
                                        messageEvent.event.message :
                                        null;

                                if (message == null || ((message.getType() == BasePublishMessage.PublishMessageType.TEXT) && TextUtils.isEmpty(message.getMessageText()))) {
                                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007C,"updateMultipleMessages: Text message received in query messages is empty :| shouldn't happen! dialogId = "
                                            + dialogId + " , sequence = " + messageEvent.sequence);
                                    continue;
                                }

                                String messageSequence = String.valueOf(messageEvent.sequence);
                                ContentValues cv = new ContentValues();

                                // The text is encrypted with the app's current encryption version
                                // and that version is stored alongside it, so later reads decrypt
                                // it with the matching version.
                                EncryptionVersion encryptionVersion = DBEncryptionService.Companion.getAppEncryptionVersion();
                                cv.put("encryptVer", encryptionVersion.ordinal());
                                cv.put("text", DBEncryptionHelper.encrypt(encryptionVersion, message.getMessageText()));

                                LPLog.INSTANCE.d(TAG, "updateMultipleMessages: Updating message with sequence: " + messageSequence);

                                // A sequence that is not stored updates zero rows; nothing is
                                // inserted here.
                                getDB()
                                        .update(cv, "dialogId = ? AND serverSequence = ?",
                                                new String[]{dialogId, messageSequence});
                            }
                        }
                );
            }
            return null;
        });
    }

    /**
     * Considers quick replies only for agent text, structured content and URL messages while the
     * dialog is open. The held value is replaced when none is held or the incoming one is newer;
     * with none held, a null incoming value keeps it null.
     */
    private void getQuickRepliesFromEvent(String brandID, ContentEventNotification event,
                                          MessagingChatMessage.MessageType messageType, String dialogId) {
        if (MessagingFactory.getInstance().getController().isDialogClosed(dialogId)) {
            LPLog.INSTANCE.d(TAG, "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message");

        } else if (messageType == MessagingChatMessage.MessageType.AGENT ||
                messageType == MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT ||
                messageType == MessagingChatMessage.MessageType.AGENT_URL) {
            QuickRepliesMessageHolder incomingQuickReplies = QuickRepliesMessageHolder.fromContentEventNotification(
                    brandID, event);
            LPLog.INSTANCE.d(TAG, "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event");
            // The null check comes first, so the very first agent message of a session always sets
            // the holder, even to null.
            if (mQuickRepliesMessageHolder == null ||
                    (incomingQuickReplies != null && incomingQuickReplies.newerThan(mQuickRepliesMessageHolder))) {
                LPLog.INSTANCE.d(TAG, FlowTags.QUICK_REPLIES, "QuickReplies message is newer than the current one. New one: " +
                        (incomingQuickReplies != null ? incomingQuickReplies.toString() : "null"));
                mQuickRepliesMessageHolder = incomingQuickReplies;
            }
        }
    }

    @Override
    public QuickRepliesMessageHolder getQuickRepliesMessageHolder(String brandId) {
        // Lazily restored from shared preferences on first use after construction or after a
        // reset.
        if (mQuickRepliesMessageHolder == null) {
            mQuickRepliesMessageHolder = QuickRepliesMessageHolder.loadFromSharedPreferences(brandId);
        }
        return mQuickRepliesMessageHolder;
    }

    @Override
    public void resetQuickRepliesMessageHolder() {
        // The next getQuickRepliesMessageHolder call reloads the value from shared preferences.
        LPLog.INSTANCE.d(TAG, "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder");
        mQuickRepliesMessageHolder = null;
    }

    // Delete the cobrowse messages from the database
    @Override
    public void removeCoBrowseMessage() {
        // Deletes asynchronously by MessageType ordinal; the listener is not notified.
        DataBaseExecutor.execute(() ->
        {
            LPLog.INSTANCE.d(TAG, "removeCoBrowseMessage: Remove cobrowse messages from database");
            getDB().removeAll("type=?", new String[]{String.valueOf(MessagingChatMessage.MessageType.COBROWSE.ordinal())});
        });
    }

    /**
     * Reads the stored row at the cursor's current position and returns only the columns that
     * should change. status is included when it differs and MessageState.validChange allows the
     * move; serverSequence is included when it differs. An empty result means the stored row needs
     * no update.
     */
    private ContentValues getContentValuesForMessageUpdate(MessagingChatMessage message, Cursor cursor) {
        MessagingChatMessage oldMessage = getSingleMessageFromCursor(cursor);
        ContentValues cv = new ContentValues();

        if (message.getMessageState().ordinal() != oldMessage.getMessageState().ordinal()
                && MessagingChatMessage.MessageState.validChange(oldMessage.getMessageState(), message.getMessageState())) {
            cv.put("status", message.getMessageState().ordinal());
        } else {
            LPLog.INSTANCE.d(TAG, "Skip update message state, old val: " + message.getMessageState() + " , new val: " + oldMessage.getMessageState());
        }
        if (message.getServerSequence() != oldMessage.getServerSequence()) {
            cv.put("serverSequence", message.getServerSequence());
        } else {
            LPLog.INSTANCE.d(TAG, "Skip update message server sequence, old val: " + message.getServerSequence() + " , new val: " +oldMessage.getServerSequence()) ;
        }

        return cv;
    }

    /**
     * Writes the Base64 preview to disk and then stores a FileMessage linked to the message row.
     * The file insert is executed synchronously.
     */
    private void addFileFromPublishMessageToDB(long rowId, String logTag,FilePublishMessage fileMessage, String enabledMessaging) {
        LPLog.INSTANCE.d(TAG, logTag + ": MessagingChatMessage was added. row id: " + rowId + ". Adding fileMessage to db.");

        //create the preview image & save it to disk
        String previewPath = ImageUtils.saveBase64ToDisk(Infra.instance.getApplicationContext(), fileMessage.getPreview(), enabledMessaging);
        LPLog.INSTANCE.d(TAG, logTag + ": preview image saved to location: " + previewPath);

        // When the preview could not be saved, no file row is created and the message stays
        // without a file.
        if (previewPath == null) {
            return;
        }

        FileMessage fileMsg = new FileMessage(previewPath, fileMessage.getFileType(),
                null, fileMessage.getRelativePath(), rowId);

        // add preview image to db
        long fileRowId = (long) MessagingFactory.getInstance().getController().amsFiles.addFile(rowId, fileMsg).executeSynchronously();
        LPLog.INSTANCE.d(TAG, logTag + ": fileMessage was added to db. fileRowId = " + fileRowId);
    }

    /**
     * Maps server delivery statuses to local states: ACTION counts as READ and ABORTED as ERROR.
     * Any other status yields null, which the batch code logs and skips.
     */
    private MessagingChatMessage.MessageState getReceivedMessageState(DeliveryStatus status) {
        MessagingChatMessage.MessageState messageState = null;

        switch (status) {
            case SUBMITTED:
                messageState = MessagingChatMessage.MessageState.SUBMITTED;
                break;
            case VIEWED:
                messageState = MessagingChatMessage.MessageState.VIEWED;
                break;
            case READ:
            case ACTION:
                messageState = MessagingChatMessage.MessageState.READ;
                break;
            case ACCEPT:
                messageState = MessagingChatMessage.MessageState.RECEIVED;
                break;
            case ERROR:
            case ABORTED:
                messageState = MessagingChatMessage.MessageState.ERROR;
                break;
        }

        return messageState;
    }

    /**
     * Fills the caller-owned cv, sb and args for one chunk; args must have count + 2 slots. For 3
     * sequences this gives dialogId=? AND status<? AND serverSequence in (?,?,?) with args
     * [dialogId, state, s1, s2, s3].
     */
    private void createStatementForUpdateMessagesState(String dialogId,
                                                       int[] sequences,
                                                       MessagingChatMessage.MessageState messageState,
                                                       int count,
                                                       ContentValues cv,
                                                       StringBuilder sb,
                                                       String[] args) {
        // The status<? guard in the clause below lets a row move only to a higher-ordinal state,
        // so a late acknowledgement cannot lower a newer one.
        cv.put("status", messageState.ordinal());

        args[0] = String.valueOf(dialogId);
        args[1] = String.valueOf(messageState.ordinal());
        //where clause for message update
        sb.append("dialogId")
                .append(" =? AND ")
                .append("status")
                .append(" <?  AND ")
                .append("serverSequence")
                .append(" in (");

        for (int pos = 0; pos < count; pos++) {
            args[pos + 2] = String.valueOf(sequences[pos]);
            sb.append("?");
            if (pos != (count - 1)) {
                sb.append(",");
            }
        }
        sb.append(")");
    }

    /**
     * Range form of the state update. It covers every row of the dialog with 0 <= serverSequence
     * <= maxSequence and a lower state ordinal; maxSequence 12, for example, raises sequences 0
     * through 12.
     */
    private UpdateSQLCommand createStatementForUpdateMaxMessagesState(String dialogId,
                                                           MessagingChatMessage.MessageState messageState,
                                                           int maxSequence) {
        ContentValues cv = new ContentValues();
        StringBuilder sb = new StringBuilder();

        cv.put("status", messageState.ordinal());

        String args[] = new String[4];

        args[0] = String.valueOf(dialogId);
        args[1] = String.valueOf(messageState.ordinal());
        args[2] = String.valueOf(maxSequence);
        // The exclusive lower bound -1 leaves rows with negative, device-assigned sequences alone.
        args[3] = String.valueOf(-1);

        //where clause for message update
        sb.append("dialogId")
                .append(" =? AND ")
                .append("status")
                .append(" <? AND ")
                .append("serverSequence")
                .append(" <=? AND ")
                .append("serverSequence")
                .append(" >? ");

        return new UpdateSQLCommand(cv, sb.toString(), args);
    }

    /**
     * Sets every message of the dialog to the given state without the ordinal guard, so states can
     * also move down. The dialog's time range is reported afterwards.
     */
    public void updateAllMessagesStateByDialogId(String dialogId, final MessagingChatMessage.MessageState messageState) {
        DataBaseExecutor.execute(() ->
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", messageState.ordinal());

            int rowAffected = getDB()
                    .update(contentValues, "dialogId = ? ",
                            new String[]{dialogId});

            LPLog.INSTANCE.d(TAG, String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", rowAffected, messageState));

            updateAllMessagesForDialog(dialogId);
        });
    }

    /**
     * Finds PENDING or QUEUED messages in closed dialogs of the brand, leaving out rows that are
     * still uploading. Each is reported to the listener as ERROR, then one update writes ERROR to
     * the same rows. The listener sees the new state before the database holds it, within the same
     * task.
     */
    private void markPendingMessagesAsFailedOnCloseConv(final String enabledBrandId) {
        DataBaseExecutor.execute(() ->
        {
            String inProgressRowIds = MessagingFactory.getInstance().getController().getInProgressUploadMessageRowIdsString();
            String[] whereParams = getPendingMessagesQueryParams(enabledBrandId, inProgressRowIds, String.valueOf(ConversationState.CLOSE.ordinal()));
            String whereClause = getPendingMessagesQuery(inProgressRowIds);
            // The clause and its parameters are built from the same in-progress id string so their
            // placeholder counts agree.
            Cursor cursor = getDB().query(null, whereClause, whereParams, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    do {
                        MessagingChatMessage message = getSingleMessageFromCursor(cursor);
                        message.setMessageState(MessagingChatMessage.MessageState.ERROR);
                        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                        updateMessageByRowId(rowId, message);
                    }
                    while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", MessagingChatMessage.MessageState.ERROR.ordinal());
            // The same WHERE clause is reused for the write, so exactly the rows reported above
            // are changed.
            int rowAffected = getDB()
                    .update(contentValues, whereClause, whereParams);

            LPLog.INSTANCE.d(TAG, String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", rowAffected, MessagingChatMessage.MessageState.ERROR));
        });
    }


    /**
     * resend message if it's not upload images
     */
    public void resendAllPendingMessages(final String enabledBrandId) {
        // Timeout in minutes from configuration, read on the calling thread before any DB work is
        // posted.
        long resendTimeoutMinutes = Configuration.getInteger(R.integer.sendingMessageTimeoutInMinutes);
        // mark pending messages of closed conversations as failed first
        markPendingMessagesAsFailedOnCloseConv(enabledBrandId);

        DataBaseExecutor.execute(() ->
        {
            // Rows still uploading are left out so they are not sent a second time.
            String inProgressImageRowIdsString = MessagingFactory.getInstance().getController().getInProgressUploadMessageRowIdsString();
            String[] whereParams = getPendingMessagesQueryParams(enabledBrandId, inProgressImageRowIdsString, String.valueOf(ConversationState.OPEN.ordinal()));
            String whereClause = getPendingMessagesQuery(inProgressImageRowIdsString);

            Cursor cursor = getDB().query(null, whereClause, whereParams, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    ArrayList<String> errorMsgEventIds = new ArrayList<>();
                    do {
                        MessagingChatMessage message = getSingleMessageFromCursor(cursor);
                        String dialogId = message.getDialogId();
                        // A message is resent only while it is younger than the timeout. With 5
                        // minutes, a message stamped T is resent until T + 300,000 ms and marked
                        // ERROR after that. A timeout of 0 or less marks every pending message
                        // ERROR.
                        if (resendTimeoutMinutes > 0 &&
                                System.currentTimeMillis() < (message.getTimeStamp() + TimeUnit.MINUTES.toMillis(resendTimeoutMinutes))) {
                            LPLog.INSTANCE.d(TAG, "Resend message: " + LPLog.INSTANCE.mask(message));
                            long fileRowId = -1;
                            // Image messages pass their file row id so the upload can be repeated;
                            // -1 is used when no file row exists.
                            if (MessagingChatMessage.MessageType.isImage(message.getMessageType())) {
                                FileMessage fileMessage = mController.amsFiles.getFileByMessageRowId(message.getLocalId());
                                fileRowId = fileMessage != null ? fileMessage.getFileRowId() : -1;
                            }
                            mController.resendMessage(message.getEventId(), dialogId, fileRowId, message
                                    .getMessageType());
                        } else {
                            LPLog.INSTANCE.d(TAG, "Resend timeout - Set message to FAILED state,  resendMessageTimeout:" + resendTimeoutMinutes +
                                    ", message: " + LPLog.INSTANCE.mask(message));
                            errorMsgEventIds.add(message.getEventId());
                        }
                    } while (cursor.moveToNext());
                    // Expired messages are failed together after the scan, through the
                    // asynchronous updateMessagesState.
                    if (!errorMsgEventIds.isEmpty()) {
                        updateMessagesState(errorMsgEventIds, MessagingChatMessage.MessageState.ERROR);
                    }
                }

            } finally {
                cursor.close();
            }
        });
    }

    /**
     * WHERE clause selecting pending or queued messages of dialogs with a given brand and state.
     * It must be paired with getPendingMessagesQueryParams on the same id string so placeholder
     * and argument counts match.
     */
    private String getPendingMessagesQuery(String inProgressRowIds) {
        StringBuilder query = new StringBuilder();
        query.append("_id")
                .append(" in (select m.")
                .append("_id")
                .append(" from ")
                .append("messages")
                .append(" m , ")
                .append("dialogs")
                .append(" c ")
                .append("where (m.").append("status").append("=")
                .append(MessagingChatMessage.MessageState.PENDING.ordinal())
                .append(" or m.").append("status").append("=")
                .append(MessagingChatMessage.MessageState.QUEUED.ordinal())
                .append(") and c.").append("brand_id").append("=?")
                .append(" and c.").append("state").append("=?")
                .append(" and m.").append("dialogId").append("= c.").append("dialog_id");

        // In-progress upload rows are excluded with one placeholder per comma-separated id;
        // "12,15" adds not in (?,?).
        if (!TextUtils.isEmpty(inProgressRowIds)) {
            LPLog.INSTANCE.d(TAG, "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: " + inProgressRowIds);
            query.append(" and m.").append("_id").append(" not in (");
            String[] ids = inProgressRowIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                query.append(i == 0 ? "?" : ",?");
            }
            query.append(")");
        }
        query.append(")");

        String whereClause = query.toString();
        LPLog.INSTANCE.d(TAG, "getPendingMessagesQuery: where clause: " + whereClause);
        return whereClause;
    }

    /**
     * The argument order follows the clause: brand, state, then each trimmed id.
     */
    private String[] getPendingMessagesQueryParams(String enabledBrandId, String inProgressRowIds, String stateType) {
        if (!TextUtils.isEmpty(inProgressRowIds)) {
            String[] ids = inProgressRowIds.split(",");
            String[] params = new String[ids.length + 2];
            params[0] = enabledBrandId;
            params[1] = stateType;
            for (int i = 0; i < ids.length; i++) {
                params[i + 2] = ids[i].trim();
            }
            return params;
        } else {
            return new String[]{enabledBrandId, stateType};
        }
    }

    /**
     * Writes the state by event id without the ordinal guard, then sends the re-read row to the
     * listener.
     */
    public void updateMessageState(final String eventId, final MessagingChatMessage.MessageState messageState) {
        DataBaseExecutor.execute(() ->
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", messageState.ordinal());

            int rowAffected = getDB()
                    .update(contentValues, "eventId=?",
                            new String[]{eventId});

            LPLog.INSTANCE.d(TAG, String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s", rowAffected, messageState, eventId));

            updateMessageByEventId(eventId);
        });
    }

    /**
     * Sets one state for many event ids with a single IN statement, then notifies the listener
     * once per id. A null or empty list only logs.
     */
    public void updateMessagesState(final ArrayList<String> eventIds, final MessagingChatMessage.MessageState messageState) {
        DataBaseExecutor.execute(() ->
        {
            if (eventIds != null && !eventIds.isEmpty()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("status", messageState.ordinal());
                // Builds one placeholder per id; 3 ids give eventId IN (?,?,?), bound to the ids
                // in list order.
                StringBuilder whereClause = new StringBuilder(" IN (?");
                for (int tmpPos = 1; tmpPos < eventIds.size(); tmpPos++) {
                    whereClause.append(",?");
                }
                whereClause.append(")");
                String tempArray[] = eventIds.toArray(new String[eventIds.size()]);
                int rowAffected = getDB()
                        .update(contentValues, "eventId" + whereClause.toString(), tempArray);
                LPLog.INSTANCE.d(TAG, String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s", rowAffected, messageState, eventIds));
                for (String eventId : tempArray) {
                    updateMessageByEventId(eventId);
                }
            } else {
                LPLog.INSTANCE.d(TAG, "updateMessagesState - Skip updated messages , eventID is empty. messageState = " + messageState);
            }
        });
    }

    /**
     * Send read ack to UMS if not sent previously
     *
     * @param originatorId - the consumer's originator id, whose own messages are excluded
     */
    public void sendReadAckOnMessages(String enabledBrandId, final String targetId, final String originatorId) {
        // Collects unread RECEIVED messages not sent by originatorId and groups their sequences by
        // dialog. For each dialog it first acknowledges through SendReadAcknowledgementCommand,
        // then sends a delivery status update with those sequences. targetId takes precedence over
        // enabledBrandId; with both empty nothing is queried.
        DataBaseExecutor.execute(() ->
        {
            Cursor cursor = null;

            if (!TextUtils.isEmpty(targetId)) {
                // get data from DB for all the conversations under this target with unread messages.
                LPLog.INSTANCE.d(TAG, "Get all unread messages for target " + targetId);

                // Looks at dialogs whose state ordinal is above LOCKED for this target, with
                // messages still RECEIVED and a non-negative sequence.
                String query = String.format("select m.%s, c.%s, c.%s from %s m, %s c " +
                                "where c.%s>? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id",
                        "messages", "dialogs",
                        "state", "target_id",
                        "status", "dialogId", "dialog_id",
                        "serverSequence",
                        "originatorId");

                cursor = getDB().rawQuery(query, ConversationState.LOCKED.ordinal(),
                        targetId, MessagingChatMessage.MessageState.RECEIVED.ordinal(), originatorId);

            } else if (!TextUtils.isEmpty(enabledBrandId)) {
                // get data from DB for all conversations under this brandId with unread messages.
                LPLog.INSTANCE.d(TAG, "Get all unread messages for brand " + enabledBrandId);

                String query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c " +
                                "where c.%s=? and c.%s>? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id",
                        "messages", "dialogs",
                        "brand_id", "state",
                        "status", "dialogId", "dialog_id",
                        "serverSequence",
                        "originatorId");

                cursor = getDB().rawQuery(query, enabledBrandId, ConversationState.LOCKED.ordinal(),
                        MessagingChatMessage.MessageState.RECEIVED.ordinal(), originatorId);
            }

            // The first cursor is closed and replaced by the same search over CLOSE dialogs only
            // when it found nothing; a non-empty first result is used as is.
            if (cursor != null && !cursor.moveToFirst()) {
                cursor.close();

                if (!TextUtils.isEmpty(targetId)) {
                    // Query for closed conversations, with unread messages under this target
                    String query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c " +
                                    "where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                            "serverSequence", "dialog_id", "conversation_id",
                            "messages", "dialogs",
                            "target_id", "state",
                            "status", "dialogId", "dialog_id",
                            "serverSequence", "originatorId");

                    cursor = getDB().rawQuery(query, targetId, ConversationState.CLOSE.ordinal(),
                            MessagingChatMessage.MessageState.RECEIVED.ordinal(), originatorId);

                } else if (!TextUtils.isEmpty(enabledBrandId)) {
                    // Query for closed conversations, with unread messages under this brand
                    String query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c " +
                                    "where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                            "serverSequence", "dialog_id", "conversation_id",
                            "messages", "dialogs",
                            "brand_id", "state",
                            "status", "dialogId", "dialog_id",
                            "serverSequence", "originatorId");

                    cursor = getDB().rawQuery(query, enabledBrandId, ConversationState.CLOSE.ordinal(),
                            MessagingChatMessage.MessageState.RECEIVED.ordinal(), originatorId);
                }
            }

            // Maps each dialogId to its sequences and to its conversation id; the last
            // conversation id read for a dialog is the one kept.
            HashMap<String, List<Integer>> sequencesByDialogId = new HashMap<>();
            HashMap<String,String> messageConversationIdByDialogId = new HashMap<>();

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
                            String conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
                            messageConversationIdByDialogId.put(dialogId,conversationId) ;

                            List<Integer> sequenceList = sequencesByDialogId.get(dialogId);
                            if (sequenceList == null) {
                                sequenceList = new ArrayList<>();
                                sequencesByDialogId.put(dialogId, sequenceList);
                            }
                            // Sequences are gathered in cursor order and sent as one list per
                            // dialog.
                            int sequence = cursor.getInt(cursor.getColumnIndex("serverSequence"));
                            sequenceList.add(sequence);
                        }
                        while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }

                //send read per dialogId
                try {

                    for (final String dialogId : sequencesByDialogId.keySet()) {
                        LPLog.INSTANCE.d(TAG, "Send a read ack to the server for dialog id " + dialogId +
                                " on the following sequences: " + sequencesByDialogId.get(dialogId));

                        final String conversationId = messageConversationIdByDialogId.get(dialogId);

                        // The command's brand argument is the target when one is given, else the
                        // brand. The connection URL is always looked up by enabledBrandId.
                        final String brandForCommand = !TextUtils.isEmpty(targetId) ? targetId : enabledBrandId;
                        new SendReadAcknowledgementCommand(mController, brandForCommand, dialogId, conversationId, new ICallback<String, Exception>() {
                            @Override
                            public void onSuccess(String result) {
                                // The acknowledgement may return a conversation id; an empty
                                // result falls back to the stored one.
                                String conversationIdForCommand = TextUtils.isEmpty(result) ? conversationId : result;
                                try {
                                    String url = mController.mAccountsController.getConnectionUrl(enabledBrandId);
                                    new DeliveryStatusUpdateCommand(url,
                                            brandForCommand,
                                            dialogId,
                                            conversationIdForCommand, sequencesByDialogId.get(dialogId)).execute();
                                } catch (Exception e) {
                                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007D,
                                            "sendReadAckOnMessages: Failed to send read ack to UMS", e);
                                }
                            }

                            @Override
                            public void onError(Exception exception) {
                                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007E,
                                        "sendReadAckOnMessages: Failed to send read ack to pusher. ", exception);
                            }
                        }).execute();
                    }
                } catch (Exception e) {
                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000007F,
                            "sendReadAckOnMessages: Error while sending read acknowledgement to servers", e);
                }
            }
        });
    }

    /**
     * Send the read ack to the pusher service.
     */
    private void sendReadAckToPusherIfRequired(final String conversationId, final String dialogId, final String enabledBrandId) {
        // Fetches the unread count mapping. When the total is positive and the mapping holds a
        // positive entry for this dialog, a read acknowledgement is sent for that dialog. Any
        // failure is only logged.
        try {
            new GetUnreadMessagesCountCommand(mController, enabledBrandId, null, null,
                    new ICallback<Integer, Exception>() {
                        @Override
                        public void onSuccess(Integer result) {
                            if (result > 0) {
                                // The mapping is read from the command's static state after the
                                // fetch completes, keyed by dialog id.
                                final Map<String, Integer> fromPusher = GetUnreadMessagesCountCommand.getUnreadCountMapped();

                                if (fromPusher != null && !TextUtils.isEmpty(dialogId)) {

                                    Integer dialogSequence = fromPusher.get(dialogId);

                                    if (dialogSequence != null && dialogSequence > 0) {
                                        new SendReadAcknowledgementCommand(mController, enabledBrandId, dialogId, conversationId, new ICallback<String, Exception>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                LPLog.INSTANCE.d(TAG, "sendReadAckToPusherIfRequired: Cleared Pusher unread count for dialogId: " + dialogId);
                                            }

                                            @Override
                                            public void onError(Exception exception) {
                                                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000080,"sendReadAckToPusherIfRequired: Failed to Clear Pusher unread count for dialogId: " + dialogId);
                                            }
                                        }).execute();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Exception exception) {
                            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000081,"sendReadAckToPusherIfRequired: Failed to fetch Unread Count Mapping. ", exception);
                        }
                    }).fetchUnreadCountMapping();
        } catch (Exception e) {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000082,"sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", e);
        }
    }

    /**
     * Sends a delivery status for a form's invitation message. The form's site id serves as both
     * the connection URL key and the brand argument, with the form's stored sequence. A null form
     * only logs a warning.
     */
    public void setDeliveryStatusUpdateCommand(Form form, DeliveryStatus deliveryStatus) {
        if (form == null) {
            LPLog.INSTANCE.w(TAG, "form not found!");
            return;
        }
        DeliveryStatusUpdateCommand deliveryStatusUpdateCommand = new DeliveryStatusUpdateCommand(mController.mAccountsController.getConnectionUrl(form.getSiteId()),
                form.getSiteId(),
                form.getDialogId(),
                form.getConversationId(),
                form.getSeqId(), deliveryStatus);
        deliveryStatusUpdateCommand.execute();
    }


    /**
     * Full insert values: the update set plus eventId. Keeping eventId out of the update set means
     * updates never replace a stored event id.
     */
    private ContentValues getContentValuesForMessage(MessagingChatMessage chatMessage) {
        ContentValues values = getContentValuesForMessageUpdate(chatMessage);
        values.put("eventId", chatMessage.getEventId());
        return values;
    }

    /**
     * Text and metadata are encrypted with the current app encryption version, and encryptVer
     * records which one, so rows written under different versions can each be decrypted.
     * serverSequence and dialogId are included, so an update built from these values also
     * overwrites them.
     */
    private ContentValues getContentValuesForMessageUpdate(MessagingChatMessage chatMessage) {

        ContentValues values = new ContentValues();
        values.put("serverSequence", chatMessage.getServerSequence());
        values.put("dialogId", chatMessage.getDialogId());
        EncryptionVersion encryptionVersion = DBEncryptionService.Companion.getAppEncryptionVersion();
        values.put("encryptVer",encryptionVersion.ordinal());
        values.put("text",DBEncryptionHelper.encrypt(encryptionVersion,chatMessage.getMessage()));
        values.put("contentType", chatMessage.getContentType());
        values.put("type", chatMessage.getMessageType().ordinal());
        values.put("status", chatMessage.getMessageState().ordinal());
        values.put("timeStamp", chatMessage.getTimeStamp());
        values.put("originatorId", chatMessage.getOriginatorId());
        values.put("metadata",DBEncryptionHelper.encrypt(encryptionVersion,chatMessage.getMetadata()));
        return values;
    }

    /**
     * @param cursor from the message table in the DB.
     * @return chatMessage, containing the value of the MessagingChatMessage pointed by the cursor, in the _id column
     */
    private static MessagingChatMessage getSingleMessageFromCursor(Cursor cursor) {

        // Works only on cursors over the full messages table, since every column is read by name.
        // Type and status are rebuilt from stored ordinals, so reordering MessageType or
        // MessageState would misread existing rows.
        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));

        EncryptionVersion encryptionVersion = EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("encryptVer")));

        MessagingChatMessage chatMessage = new MessagingChatMessage(cursor.getString(cursor.getColumnIndex("originatorId")),
                cursor.getString(cursor.getColumnIndex(("text"))),
                cursor.getLong(cursor.getColumnIndex("timeStamp")),
                cursor.getString(cursor.getColumnIndex("dialogId")),
                cursor.getString(cursor.getColumnIndex("eventId")),
                MessagingChatMessage.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                MessagingChatMessage.MessageState.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                cursor.getInt(cursor.getColumnIndex("serverSequence")),
                cursor.getString(cursor.getColumnIndex("contentType")),
                encryptionVersion);
        chatMessage.setMessageId(rowId);
        // Metadata is decrypted here; the text is handed to the message together with its
        // encryption version.
        chatMessage.setMetadata(DBEncryptionHelper.decrypt(encryptionVersion,cursor.getString(cursor.getColumnIndex("metadata"))));
        return chatMessage;
    }

    /**
     * Updates the DB with the server Sequence of received Message.
     * A server Sequence is allocated by the AMS service to each message, after it is sent.
     *
     * @param eventId
     * @param sequence - the server sequence of the message.
     */
    public void updateOnMessageAck(final String eventId, final long sequence) {
        // Runs two separate updates: the sequence is always written, the state only as the
        // existing comment allows. The listener then receives the row.
        DataBaseExecutor.execute(() -> {
            // take message by eventId
            ContentValues values = new ContentValues();
            values.put("serverSequence", sequence);
            String args[] = {String.valueOf(eventId)};

            // Every row with this event id gets the server sequence, whatever its state.
            int rowsAffected = getDB().update(values, "eventId=?", args);

            LPLog.INSTANCE.d(TAG, "Update msg server seq query. Rows affected=" + rowsAffected + " Seq=" + sequence);

            ContentValues cv = new ContentValues();
            cv.put("status", MessagingChatMessage.MessageState.SENT.ordinal());
            int rowAffected = getDB().update(cv,
                    "eventId=? AND (status=? OR status=?)", //only update state SENT for PENDING or ERROR messages
                    new String[]{String.valueOf(eventId), String.valueOf(MessagingChatMessage.MessageState.PENDING.ordinal()), String.valueOf(MessagingChatMessage.MessageState.ERROR.ordinal())});

            LPLog.INSTANCE.d(TAG, "Update msg status to SENT. Rows affected=" + rowAffected);

            updateMessageByEventId(eventId);
        });
    }

    /**
     * Sends the given welcome message to the listener, paired with the _id of the last row of an
     * unfiltered query over the table. Errors, including an empty table, are logged and the
     * command yields null.
     */
    public DataBaseCommand<Void> loadExistingWelcomeMessage(MessagingChatMessage welcomeMessage) {

        return new DataBaseCommand<>(() ->
        {
            try (Cursor messagesCursor = getDB().query(null, null, null, null, null, null)) {
                messagesCursor.moveToLast();
                long rowID = messagesCursor.getInt(messagesCursor.getColumnIndex("_id"));
                mMessagesListener.onNewMessage(createFullMessageRow(rowID, welcomeMessage, -1));
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000083, "Exception loading Welcome Message", e);
            }
            return null;
        });
    }

    /**
     * Checks whether a welcome message with the temporary welcome dialog id is stored in the DB.
     *
     * @return
     */
    public DataBaseCommand<Boolean> hasStoredWelcomeMessage() {
        return new DataBaseCommand<>(() -> {
            // Existence check only: a stored row with the welcome sequence under
            // KEY_WELCOME_DIALOG_ID.
            final String query = "SELECT text FROM messages WHERE serverSequence =? AND dialogId =?";
            Cursor cursor = getDB().rawQuery(query, WELCOME_MSG_SEQUENCE_NUMBER, "KEY_WELCOME_DIALOG_ID");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        LPLog.INSTANCE.d(TAG, "hasStoredWelcomeMessage: true");
                        return true;
                    }
                } finally {
                    cursor.close();
                }
            }
            LPLog.INSTANCE.d(TAG, "hasStoredWelcomeMessage: false");
            return false;
        });
    }

    /**
     * @return boolean if there are transcendent messages by dialogId and timestamp.
     */
    public DataBaseCommand<Boolean> transcendentMessagesExists(String dialogId, long timestamp) {
        return new DataBaseCommand<>(() -> {
            final String query = "SELECT * FROM messages WHERE serverSequence=? AND timeStamp=? AND dialogId=?";
            // A match requires all three values, including the exact timestamp.
            Cursor cursor = getDB().rawQuery(query, TRANSCENDENT_MESSAGE_SEQUENCE_NUMBER, timestamp , dialogId);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return true;
                    }
                } finally {
                    cursor.close();
                }
            }
            return false;
        });
    }

    /**
     * @return last outbound message for welcome campaign
     */
    public DataBaseCommand<String> getLatestOutboundMessage() {
        DataBaseCommand<String> dataBaseCommand = new DataBaseCommand<String>(() ->
        {
            String message = null;
            final String query = "SELECT text FROM messages WHERE serverSequence =? AND dialogId =?";
            // Returns the decrypted text of the outbound row under KEY_WELCOME_DIALOG_ID, or null
            // when none exists. The text is decrypted with EncryptionVersion.VERSION_1.
            Cursor cursor = getDB().rawQuery(query, OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER, "KEY_WELCOME_DIALOG_ID");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        EncryptionVersion encryptionVersion = EncryptionVersion.VERSION_1;
                        message = DBEncryptionHelper.decrypt(encryptionVersion,cursor.getString(cursor.getColumnIndex("text")));
                    }
                } finally {
                    cursor.close();
                }
            }
            return message;

        });
        return dataBaseCommand;
    }

    /**
     * update the last outbound message
     *
     * @param outboundMessage - the message to update
     * @return void
     */
    public DataBaseCommand<Void> updateLastOutboundMessage(MessagingChatMessage outboundMessage) {
        // Overwrites the outbound row with the message's values. Because these include
        // serverSequence and dialogId, the row takes on the message's own values for both. Errors
        // are logged.
        DataBaseCommand<Void> dataBaseCommand = new DataBaseCommand<Void>(() -> {
            try {
                String args[] = {String.valueOf(OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER), "KEY_WELCOME_DIALOG_ID"};
                getDB().update(getContentValuesForMessageUpdate(outboundMessage),
                        "serverSequence =? AND dialogId =?",
                        args);
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000153,"Exception updating last outbound message", e);
            }
            return null;
        });
        return dataBaseCommand;
    }

    /**
     * update the last welcome message
     *
     * @param welcomeMessage
     * @return void
     */
    public DataBaseCommand<Void> updateLastWelcomeMessage(MessagingChatMessage welcomeMessage) {
        // Same overwrite for the welcome row, including serverSequence and dialogId from the given
        // message. Errors are logged.
        DataBaseCommand<Void> dataBaseCommand = new DataBaseCommand<Void>(() -> {
            try {
                ContentValues cv = getContentValuesForMessageUpdate(welcomeMessage);
                String args[] = {String.valueOf(WELCOME_MSG_SEQUENCE_NUMBER), "KEY_WELCOME_DIALOG_ID"};
                getDB().update(cv,
                        "serverSequence =? AND dialogId =?",
                        args);
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000085, "Exception updating last welcome message", e);
            }
            return null;
        });
        return dataBaseCommand;
    }

    /**
     * remove the last welcome message
     *
     * @return void
     */
    public DataBaseCommand<Void> removeLastWelcomeMessage() {
        // Compares the first and last rows of the whole table. With more than one row, a last row
        // that is a welcome message is deleted alone; otherwise every welcome row under
        // KEY_WELCOME_DIALOG_ID is removed through a nested command. A single row is kept, and an
        // empty table throws and is logged.
        DataBaseCommand<Void> dataBaseCommand = new DataBaseCommand<Void>(() -> {
            try (Cursor cursor = getDB().query(null, null, null, null, null, null)) {
                cursor.moveToFirst();
                int firstPosId = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.moveToLast();
                int lastPosId = cursor.getInt(cursor.getColumnIndex("_id"));
                int sequenceNumber = cursor.getInt(cursor.getColumnIndex("serverSequence"));

                if (firstPosId != lastPosId && sequenceNumber == WELCOME_MSG_SEQUENCE_NUMBER) {
                    String whereClause = "_id=?";
                    String args[] = {String.valueOf(lastPosId)};
                    getDB().removeAll(whereClause, args);
                } else if (firstPosId != lastPosId) {
                    removeAllWelcomeMessages().execute();
                }
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000086, "Exception removing last welcome message", e);
            }
            return null;
        });
        return dataBaseCommand;
    }

    /**
     * Removes all welcome message with temporary dialog id
     *
     * @return void
     */
    public DataBaseCommand<Void> removeAllWelcomeMessages() {
        // Deletes by welcome sequence and KEY_WELCOME_DIALOG_ID; failures are logged at info level
        // only.
        DataBaseCommand<Void> dataBaseCommand = new DataBaseCommand<Void>(() -> {
            LPLog.INSTANCE.d(TAG, "removeAllWelcomeMessages: removing all welcome messages that has temporary dialogId");
            try {
                String whereClause = "serverSequence=? AND dialogId=?";
                String[] whereArgs = {String.valueOf(WELCOME_MSG_SEQUENCE_NUMBER), "KEY_WELCOME_DIALOG_ID"};
                getDB().removeAll(whereClause, whereArgs);
            } catch (Exception e) {
                LPLog.INSTANCE.i(TAG, "removeAllWelcomeMessages: Failed to remove welcome messages: " + e);
            }
            return null;
        });
        return dataBaseCommand;
    }

    /**
     * remove the last outbound message
     *
     * @return void
     */
    public DataBaseCommand<Void> removeLastOutboundMessage() {
        // Deletes outbound rows under KEY_WELCOME_DIALOG_ID. When that was the table's only row,
        // or the table is empty but a welcome dialog exists, shouldAddWelcomeMessage is set so the
        // welcome message is re-added when a listener attaches.
        DataBaseCommand<Void> removeOutboundMessageCommand = new DataBaseCommand<Void>(() -> {
            try (Cursor cursor = getDB().query(null, null, null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    int firstPosId = cursor.getInt(cursor.getColumnIndex("_id"));
                    cursor.moveToLast();
                    int lastPosId = cursor.getInt(cursor.getColumnIndex("_id"));

                    LPLog.INSTANCE.d(TAG, "removeLastOutboundMessage: removing outbound message");

                    // Other rows remain, so the welcome message is not re-requested here.
                    if (firstPosId != lastPosId) {
                        String whereClause = "serverSequence=? AND dialogId=?";
                        String[] whereArgs = {String.valueOf(OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER), "KEY_WELCOME_DIALOG_ID"};
                        getDB().removeAll(whereClause, whereArgs);
                    } else {
                        String whereClause = "serverSequence=? AND dialogId=?";
                        String[] whereArgs = {String.valueOf(OUTBOUND_CAMPAIGN_MSG_SEQUENCE_NUMBER), "KEY_WELCOME_DIALOG_ID"};
                        int rowsRemoved = getDB().removeAll(whereClause, whereArgs);
                        if (rowsRemoved > 0) {
                            // The removed outbound message was the only stored message -
                            // re-add the welcome message to the messages list.
                            LPLog.INSTANCE.d(TAG, "removeLastOutboundMessage: Set welcome message to be added");
                            shouldAddWelcomeMessage = true;
                        }
                    }
                } else {
                    // No messages stored: if a welcome message dialog exists, add the welcome message again.
                    mController.amsDialogs.hasWelcomeMessageDialog().setPostQueryOnBackground(welcomeDialogExists -> {
                        if(welcomeDialogExists){
                            LPLog.INSTANCE.i(TAG, "removeLastOutboundMessage: Found welcome message dialog without welcome message. Add welcome message listener.");
                            shouldAddWelcomeMessage = true;
                        }
                    }).execute();
                }
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000154, "Exception while removing last outbound message", e);
            }
            return null;
        });
        return removeOutboundMessageCommand;
    }

    /**
     * Moves rows with the given sequence from KEY_WELCOME_DIALOG_ID to the online dialog id,
     * asynchronously and without notifying the listener.
     */
    private void updateTempDialogId(final String onlineDialogId, final int sequenceNumber) {
        DataBaseExecutor.execute(() ->
        {
            try {
                ContentValues values = new ContentValues();
                values.put("dialogId", onlineDialogId);
                int rowsAffected = getDB().update(values,
                        "serverSequence=? AND dialogId=?",
                        new String[]{String.valueOf(sequenceNumber), "KEY_WELCOME_DIALOG_ID"});
                LPLog.INSTANCE.d(TAG, "updateTempDialogIds , updatedRows = " + rowsAffected);
            } catch (Exception e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000152,"updateTempDialogId: Failed to update TEP WELCOME_DIALOG_ID with conversation dialogId: " + e);
            }
        });
    }

    /**
     * Reassigns every row stored with dialogId TEMP_DIALOG to the given server dialog id, then
     * reports that dialog's time range to the listener.
     */
    public DataBaseCommand<Void> updateMessagesDialogServerID(String dialogId) {
        return new DataBaseCommand<Void>(() -> {

            ContentValues cv = new ContentValues();
            cv.put("dialogId", dialogId);

            int updatedRows = getDB().update(cv, "dialogId=?", new String[]{"TEMP_DIALOG"});
            LPLog.INSTANCE.d(TAG, "updateMessagesConversationServerID , updatedRows = " + updatedRows);
            updateAllMessagesForDialog(dialogId);
            return null;
        });
    }

    /**
     * Only the dialogId column of the row changes; the listener then receives the re-read row.
     */
    public DataBaseCommand<Void> updateMessageDialogServerIdAndTime(final long rowId, final String dialogId) {
        return new DataBaseCommand<Void>(() -> {
            ContentValues contentValues = new ContentValues();
            contentValues.put("dialogId", dialogId);
            int rowAffected = getDB().update(contentValues, "_id=? ", new String[]{String.valueOf(rowId)});
            LPLog.INSTANCE.d(TAG, "updateMessageDialogServerIdAndTime , rowId to update = " + rowId + ", updated = " + rowAffected);
            updateMessageByRowIdOnDbThread(rowId);
            return null;
        });
    }


    /**
     * Updates the state of the message with the given row id on the DB.
     *
     * @param rowId
     * @param messageState
     */
    public void updateMessageState(final long rowId, final MessagingChatMessage.MessageState messageState) {
        // Writes the state by row id without the ordinal guard, asynchronously, then reports the
        // re-read row.
        DataBaseExecutor.execute(() ->
        {

            ContentValues contentValues = new ContentValues();

            contentValues.put("status", messageState.ordinal());

            int rowAffected = getDB()
                    .update(contentValues, "_id=? ",
                            new String[]{String.valueOf(rowId)});

            LPLog.INSTANCE.d(TAG, "updateMessageState , rowId to update = " + rowId + ", updated = " + rowAffected);

            updateMessageByRowIdOnDbThread(rowId);
        });
    }


    /**
     * Receives the messages row ID that has a new file.
     *
     * @param rowId - the messages row ID that was added to the DB
     */
    public void updateMessageFileChanged(final long rowId) {
        // Negative row ids are rejected before any DB work is posted.
        if (rowId < 0) {
            LPLog.INSTANCE.w(TAG, "updateMessageFileChanged cannot be lower than zero! " + rowId);
            return;
        }

        DataBaseExecutor.execute(() -> updateMessageByRowIdOnDbThread(rowId));
    }

    /**
     * Null-object fallback, so notifications sent with no listener attached are simply dropped.
     */
    private MessagesListener getMessagesListener() {
        if (mMessagesListener != null) {
            return mMessagesListener;
        }
        return mNullMessagesListener;
    }

    /**
     * Order matters here. The listener is set first so that both the pending welcome request and
     * the later first page reach it. The first page is 100 rows with no time bounds, loaded on the
     * DB executor.
     */
    public void addOnUpdateListener(MessagesListener messagesListener, final MessagesSortedBy messagesSortedBy, final String id) {
        mMessagesListener = messagesListener;
        executePendingListenerTasks();
        DataBaseExecutor.execute(() ->
        {
            final ArrayList<FullMessageRow> cursor = loadMessagesOnDbThread(messagesSortedBy, id, 100, -1, -1);
            // The list can be null when the target query was suppressed; the listener receives it
            // as is.
            getMessagesListener().initMessages(cursor);
        });
    }

    /**
     * Later notifications go to the null listener until another listener is attached.
     */
    public void removeOnUpdateListener() {
        mMessagesListener = null;
    }

    @Override
    public boolean hasListener() {
        return mMessagesListener != null;
    }

    /**
     * Deferred form of loadMessagesOnDbThread; nothing is queried until the command executes.
     */
    @Override
    public DataBaseCommand<ArrayList<FullMessageRow>> loadMessages(final MessagesSortedBy messagesSortedBy, final String id, final int limit, long timeStampStart, long timeStampEnd) {
        final DataBaseCommand<ArrayList<FullMessageRow>> loadMessagesCommand = new DataBaseCommand<ArrayList<FullMessageRow>>(() -> loadMessagesOnDbThread(messagesSortedBy, id, limit, timeStampStart, timeStampEnd));
        return loadMessagesCommand;
    }

    /**
     * Picks the query by MessagesSortedBy and wraps each row in a FullMessageRow, in cursor order.
     * Returns null when the target query is suppressed and an empty list when nothing matches.
     */
    public ArrayList<FullMessageRow> loadMessagesOnDbThread(final MessagesSortedBy messagesSortedBy, final String id, final int limit, long timeStampStart, long timeStampEnd) {
        Cursor cursor = null;
        ArrayList<FullMessageRow> messages = null;

        switch (messagesSortedBy) {
            case TargetId:
                cursor = messagesByTarget(id, limit, timeStampStart, timeStampEnd);
                break;
            case ConversationId:
                cursor = messagesByConversationID(id, limit);
                break;
            case DialogId:
                cursor = messagesByDialogID(id, limit);
                break;
        }

        if (cursor != null) {
            try {
                messages = new ArrayList<>(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        messages.add(new FullMessageRow(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        return messages;
    }

    public String getMyUserId(String enabledBrandId){
        return mController.getOriginatorId(enabledBrandId);
    }

    /**
     * Blocks until the user lookup completes.
     */
    public MessagingUserProfile loadMessagingUserProfile(String originatorId){
        return (MessagingUserProfile) mController.amsUsers.getUserById(originatorId).executeSynchronously();
    }

    /**
     * Blocks on the user lookup; a missing user gives an empty avatar and nickname. The file comes
     * from fileRowId when one is given, otherwise from any file linked to the message row.
     */
    private FullMessageRow createFullMessageRow(long rowId, MessagingChatMessage message, long fileRowId) {

        MessagingUserProfile user =  (MessagingUserProfile) mController.amsUsers.getUserById(message.getOriginatorId()).executeSynchronously();

        // retrieve the user when creating the messages row
        String avatarUrl = user == null ? "" : user.getAvatarUrl();
        String nickName = user != null ? user.getNickname() : "";
        FullMessageRow fullMessageRow ;
        FileMessage fileMessage;
        if (fileRowId != -1) {
            fileMessage = mController.amsFiles.getFileByFileRowIdOnDbThread(fileRowId);
        } else {
            fileMessage = mController.amsFiles.getFileByMessageRowId(rowId); //If it has related files query the DB for it
        }
        fullMessageRow = new FullMessageRow(message, avatarUrl, fileMessage);
        fullMessageRow.setAgentNickName(nickName);
        return fullMessageRow;
    }


    /**
     * Delete all the messages of the closed conversations.
     * This method does not delete the messages of an open conversation.
     */
    public DataBaseCommand<Integer> clearMessagesOfClosedConversations(final String enabledBrandId) {
        // SQL AND binds tighter than OR. Rows are therefore selected when their dialog is a CLOSE
        // dialog of this target, or when their dialogId is KEY_WELCOME_DIALOG_ID whatever the
        // dialog state. The number of removed rows is returned after the listener is notified.
        final DataBaseCommand<Integer> removeAllMessages = new DataBaseCommand<>(() ->
        {
            String whereClause =
                    "_id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?)";

            String[] whereArgs = {enabledBrandId, String.valueOf(DialogState.CLOSE.ordinal()), "KEY_WELCOME_DIALOG_ID"};

            int rowsAffected = getDB().removeAll(whereClause, whereArgs);

            LPLog.INSTANCE.d(TAG, "clearMessagesOfClosedConversations: removed: " + rowsAffected + " where: " + whereClause + ", whereArgs: " + Arrays.toString(whereArgs));
            getMessagesListener().removeAllClosedConversations(enabledBrandId);
            return rowsAffected;
        });
        return removeAllMessages;
    }

    /**
     * Clear all the messages and notify the listener.
     */
    public DataBaseCommand<Integer> clearAllMessages(final String enabledBrandId) {

        // Deletes every row of the table for all brands; enabledBrandId is only passed on to the
        // listener.
        final DataBaseCommand<Integer> removeAllMessages = new DataBaseCommand<>(() ->
        {
            //where clause is null to clear all data
            int rowAffected = getDB().removeAll(null, null);

            LPLog.INSTANCE.d(TAG, "clearAllMessages from messages table");
            getMessagesListener().clearAllMessages(enabledBrandId);
            return rowAffected;
        });
        return removeAllMessages;
    }

    /**
     * Notifies the listener about the time range of the messages between the given sequences.
     */
    private void updateMessages(boolean firstNotification, String dialogId, int first, int maxSequence) {
        long earliest = getTimestampMessage(dialogId, first);
        long latest = getTimestampMessage(dialogId, maxSequence);

        if(firstNotification) {
            LPLog.INSTANCE.d(TAG, "updateMessages first notification event. " +  "onQueryMessagesResult ");
            getMessagesListener().onQueryMessagesResult(earliest, latest);
        }else{
            LPLog.INSTANCE.d(TAG, "updateMessages NOT first notification event. " +  "onUpdateMessages ");
            getMessagesListener().onUpdateMessages(earliest, latest);
        }
    }

    /**
     * update messages by event id
     *
     * @param eventId
     */
    private void updateMessageByEventId(String eventId) {
        // Runs on the caller's thread, and every caller invokes it from a DB task. Only the first
        // matching row is reported.
        Cursor cursor = getDB().query(
                null,
                "eventId = ?",
                new String[]{eventId},
                null,
                null,
                null);

        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    MessagingChatMessage message = getSingleMessageFromCursor(cursor);
                    int rowID = cursor.getInt(cursor.getColumnIndex("_id"));
                    getMessagesListener().onUpdateMessage(createFullMessageRow(rowID, message, -1));
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns an eventId for a message
     *
     * @param dialogId on server
     * @param serverSequence
     */
    private String getEventIdForMessage(String dialogId, int serverSequence) {
        // Returns the stored event id for the dialog and sequence, or null when no such row
        // exists.
        Cursor cursor = getDB().rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ",
                dialogId, serverSequence);
        String eventId = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    eventId = cursor.getString(cursor.getColumnIndex("eventId"));
                }
            } finally {
                cursor.close();
            }
        }
        return eventId;
    }

    public DataBaseCommand<MessagingChatMessage> getMessageByEventId(final String eventId){
        // Returns null instead of a command for an empty id, so callers that chain on the result
        // must check it first.
        if(TextUtils.isEmpty(eventId)) {
            LPLog.INSTANCE.w(TAG, "getMessageByEventId - eventId is empty");
            return null;
        }
        DataBaseCommand<MessagingChatMessage> getMessageByEventIdCommand = new DataBaseCommand<MessagingChatMessage>(() -> {
            MessagingChatMessage message = null;
            Cursor cursor = getDB().query(
                    null,
                    "eventId = ?",
                    new String[]{eventId},
                    null,
                    null,
                    null);

            if(cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        message = getSingleMessageFromCursor(cursor);
                    }
                } finally {
                    cursor.close();
                }
            }
            return message;
        });

        return getMessageByEventIdCommand;
    }

    /**
     * Returns null for an empty id. Inside the command, an empty result makes getString throw; the
     * exception is logged and false is returned.
     */
    public DataBaseCommand<Boolean> isResolveMessageForDialogAdded(String dialogId){
        if(TextUtils.isEmpty(dialogId)) {
            LPLog.INSTANCE.w(TAG, "getResolveMessageForDialog - dialogId is empty");
            return null;
        }
        DataBaseCommand<Boolean> getResolveMessageCMD = new DataBaseCommand<Boolean>(() -> {
            try{
                Cursor cursor = getDB().rawQuery("SELECT dialogId FROM messages WHERE dialogId=? AND serverSequence=?",
                        dialogId, RESOLVE_MSG_SEQUENCE_NUMBER);

                if(cursor != null){
                    try{
                        boolean exists = false;
                        cursor.moveToFirst();
                        String retrievedDialogId = cursor.getString(cursor.getColumnIndex("dialogId"));
                        if(retrievedDialogId.equals(dialogId)){
                            exists = true;
                        }
                        return exists;
                    } finally {
                        cursor.close();
                    }
                }
            }catch(Exception e){
                LPLog.INSTANCE.w(TAG, e.getMessage(), e);
            }
            return false;
        });

        return getResolveMessageCMD;
    }

    /**
     * Returns null instead of a command for an empty id; otherwise the command yields the row id
     * or -1.
     */
    public DataBaseCommand<Long> getRowIdByEventId(final String eventId){
        if(TextUtils.isEmpty(eventId)) {
            LPLog.INSTANCE.w(TAG, "getRowIdByEventId - eventId is empty");
            return null;
        }
        DataBaseCommand<Long> getRowIdByEventIdCommand = new DataBaseCommand<Long>(() -> {
            long rowId = -1;
            try{
                Cursor cursor = getDB().query(
                        new String[] {"_id"},
                        "eventId = ?",
                        new String[]{eventId},
                        null,
                        null,
                        null);

                if(cursor != null) {
                    try {
                        // When no row matches, or any exception occurs, -1 is returned.
                        if (cursor.moveToFirst()) {
                            rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                        }
                    }
                    finally {
                        cursor.close();
                    }
                }
            }
            catch (Exception e)
            {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000087,"Exception while getting a rowId by eventId", e);
            }

            return rowId;
        });

        return getRowIdByEventIdCommand;
    }
    /**
     * update messages by row id
     *
     * @param rowId
     */
    private void updateMessageByRowIdOnDbThread(long rowId) {
        // Sends the re-read row to the listener, or only logs when the row no longer exists.
        MessagingChatMessage message = getMessageByRowIdOnDbThread(rowId);
        if (message != null) {
            getMessagesListener().onUpdateMessage(createFullMessageRow(rowId, message, -1));
        } else {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000088,"updateMessageByRowIdOnDbThread - message does not exist");
        }
    }

    /**
     * Unlike updateMessageByRowIdOnDbThread, this passes fileRowId so that the specific file row
     * is attached to the message.
     */
    public DataBaseCommand<Void> updateFileMessageByRowId(long rowId, long fileRowId) {
        DataBaseCommand<Void> updateFilePersistedCommand = new DataBaseCommand<Void>(() -> {
            MessagingChatMessage message = getMessageByRowIdOnDbThread(rowId);
            getMessagesListener().onUpdateMessage(createFullMessageRow(rowId, message, fileRowId));
            return null;
        });

        return updateFilePersistedCommand;
    }

    /**
     * Returns the message for the row id, or null when no row matches.
     */
    private MessagingChatMessage getMessageByRowIdOnDbThread(long rowId) {

        Cursor cursor = getDB().query(
                null,
                "_id = ?",
                new String[]{String.valueOf(rowId)},
                null,
                null,
                null);

        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return getSingleMessageFromCursor(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Notifies the listener about an updated message.
     *
     * @param rowId
     * @param message
     */
    private void updateMessageByRowId(long rowId, MessagingChatMessage message) {
        getMessagesListener().onUpdateMessage(createFullMessageRow(rowId, message, -1));
    }

    /**
     * update messages by dialog id
     *
     * @param dialogId
     */
    private void updateAllMessagesForDialog(String dialogId) {
        // The aggregate query returns a single row holding the dialog's earliest and latest
        // timestamps, which become the reload range.
        Cursor cursor = getDB().query(
                new String[] {"MIN(timeStamp)", "MAX(timeStamp)"},
                "dialogId = ?",
                new String[]{dialogId},
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if(cursor.moveToFirst()){
                    long timeFrom = cursor.getLong(0);
                    long timeTo = cursor.getLong(1);
                    getMessagesListener().onUpdateMessages(timeFrom,timeTo);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Notifies the listener whether fetching history succeeded.
     *
     */
    public void updateFetchHistoryEnded( boolean fetched) {
        // Posted to the DB executor so the callback runs there instead of on the caller's thread.
        DataBaseExecutor.execute(() ->
        {
            if (fetched) {
                getMessagesListener().onHistoryFetched();
            } else {
                getMessagesListener().onHistoryFetchedFailed();
            }
        });
    }

    /**
     * Runs the range query on the caller's thread.
     */
    public void updateAgentDetailsUpdated(String dialogId) {
        updateAllMessagesForDialog(dialogId);
    }


    public void updateHandledExConversation(boolean newExConHandled) {
        // inform the listener on handled status of ex-conversation
        getMessagesListener().onExConversationHandled(newExConHandled);
    }

    /**
     * Returns 0 when the dialog has no row with that sequence.
     */
    private long getTimestampMessage(String dialogId, int sequence) {
        Cursor cursor = getDB().rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
        long timeStamp = 0;
        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    timeStamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
        }
        return timeStamp;
    }

    @Override
    public void shutDown() {
        // Removes every pending entry so no timeout callbacks fire after shutdown.
        mMessageTimeoutQueue.removeAll();
    }

    @Override
    public void clear() {
        // do not remove listener here.
    }

    /**
     * Only notifies the listener; no rows are deleted.
     */
    public void removeAllMessages(String enabledBrandId){
        getMessagesListener().clearAllMessages(enabledBrandId);
    }

    /**
     * The flag is cleared before the callback, so each setting requests the welcome message at
     * most once.
     */
    private void executePendingListenerTasks() {
        if(shouldAddWelcomeMessage){
            shouldAddWelcomeMessage = false;
            getMessagesListener().addFirstWelcomeMessage();
        }
    }

    /**
     * Selects the query run by loadMessagesOnDbThread: by brand with history filters, or by a
     * dialog id matched through the dialogs table or through the messages table.
     */
    public enum MessagesSortedBy {
        TargetId,
        ConversationId,
        DialogId
    }
}
