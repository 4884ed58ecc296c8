// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.database.Cursor;

import com.evdedex.infra.database.BaseDBRepository;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.managers.PreferenceManager;

/** The chat's participants (users table) and the consumer id of each brand. */
public class AmsUsers extends BaseDBRepository {
    private static final String CONSUMER_ID_KEY = "consumer_id_preference_key";

    public AmsUsers() {
        super("users");
    }

    public String getConsumerId(String brandId) {
        return PreferenceManager.getInstance().getStringValue(CONSUMER_ID_KEY, brandId, null);
    }

    public void updateConsumerId(String brandId, String consumerId) {
        PreferenceManager.getInstance().setStringValue(CONSUMER_ID_KEY, brandId, consumerId);
    }

    public DataBaseCommand<MessagingUserProfile> getUserById(String originatorId) {
        return new DataBaseCommand<>(() -> {
            try (Cursor cursor = getDB().query(null, "originatorId = ?", new String[]{originatorId}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return new MessagingUserProfile(originatorId, cursor.getString(cursor.getColumnIndex("nickname")),
                        cursor.getString(cursor.getColumnIndex("profileImage")));
            }
        });
    }
}
