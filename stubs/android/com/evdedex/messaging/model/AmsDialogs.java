// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.api.response.events.ContentEventNotification;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.database.BaseDBRepository;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.messaging.Messaging;

import java.util.ArrayList;

/** The dialogs of the brand's conversations (dialogs table), and the saving of their events. */
public class AmsDialogs extends BaseDBRepository {
    private final Messaging mController;

    public AmsDialogs(Messaging controller) {
        super("dialogs");
        mController = controller;
    }

    public void resetEffectiveTTR(String targetId) {
        // no time-to-respond is kept: nothing shows it
    }

    public Dialog getDialogById(String dialogId) {
        try (Cursor cursor = getDB().query(null, "dialog_id = ?", new String[]{dialogId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Dialog(dialogId, cursor.getString(cursor.getColumnIndex("conversation_id")),
                    cursor.getString(cursor.getColumnIndex("brand_id")), cursor.getString(cursor.getColumnIndex("target_id")),
                    DialogState.values()[cursor.getInt(cursor.getColumnIndex("state"))]);
        }
    }

    public DataBaseCommand<Boolean> hasOpenDialog(String brandId) {
        return new DataBaseCommand<>(() -> {
            try (Cursor cursor = getDB().query(null, "brand_id = ? AND state = ?",
                    new String[]{brandId, String.valueOf(DialogState.OPEN.ordinal())}, null, null, null)) {
                return cursor.moveToFirst();
            }
        });
    }

    public DataBaseCommand<Boolean> hasWelcomeMessageDialog() {
        return new DataBaseCommand<>(() -> getDialogById("KEY_WELCOME_DIALOG_ID") != null);
    }

    /** Stores a dialog of the brand's consumer, as the messaging server announced it, or its new state. */
    public void saveDialog(String dialogId, String conversationId, DialogState state) {
        DataBaseExecutor.execute(() -> {
            ContentValues update = new ContentValues();
            update.put("state", state.ordinal());
            ContentValues dialog = new ContentValues(update);
            dialog.put("dialog_id", dialogId);
            dialog.put("conversation_id", conversationId);
            dialog.put("brand_id", mController.getBrandId());
            dialog.put("target_id", mController.getBrandId());
            dialog.put("start_timestamp", System.currentTimeMillis());
            getDB().insertOrUpdate(dialog, update, "dialog_id = ?", new String[]{dialogId});
        });
    }

    /** Forgets every dialog (another consumer signed in). */
    public DataBaseCommand<Integer> clearAllDialogs() {
        return new DataBaseCommand<>(() -> getDB().removeAll(null, null));
    }

    /**
     * Stores the events of the dialog as messages, then answers with the dialog. A published
     * message that the server has sent back is answered: its wait for an answer ends.
     */
    public void saveMessagesResult(String dialogId, ArrayList<ContentEventNotification> events, boolean firstNotification,
                                   boolean updateUI, ICallback<Dialog, Exception> callback) {
        DataBaseExecutor.execute(() -> {
            Dialog dialog = getDialogById(dialogId);
            if (dialog == null) {
                callback.onError(new Exception("No dialog " + dialogId));
                return;
            }
            mController.amsMessages.addMultipleMessages(events, mController.getOriginatorId(dialog.getTargetId()),
                    dialog.getBrandId(), dialog.getTargetId(), dialogId, dialog.getConversationId(), 0,
                    firstNotification, updateUI).executeSynchronously();
            for (ContentEventNotification event : events) {
                mController.amsMessages.mMessageTimeoutQueue.remove(event.eventId);
            }
            callback.onSuccess(dialog);
        });
    }
}
