// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.evdedex.infra.database.BaseDBRepository;
import com.evdedex.infra.database.DataBaseCommand;

/** The files of messages (files table). */
public class AmsFiles extends BaseDBRepository {
    public AmsFiles() {
        super("files");
    }

    public DataBaseCommand<Long> addFile(long messageRowId, FileMessage file) {
        return new DataBaseCommand<>(() -> {
            ContentValues values = new ContentValues();
            values.put("fileType", file.getFileType());
            values.put("localUrl", file.getLocalUrl());
            values.put("preview", file.getPreviewPath());
            values.put("swiftPath", file.getRelativePath());
            values.put("relatedMessageRowID", messageRowId);
            values.put("loadStatus", 0);
            return getDB().insertWithOnConflict(values);
        });
    }

    public FileMessage getFileByMessageRowId(long messageRowId) {
        return first("relatedMessageRowID = ?", messageRowId);
    }

    public FileMessage getFileByFileRowIdOnDbThread(long fileRowId) {
        return first("_id = ?", fileRowId);
    }

    private FileMessage first(String where, long id) {
        try (Cursor cursor = getDB().query(null, where, new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            FileMessage file = new FileMessage(cursor.getString(cursor.getColumnIndex("preview")),
                    cursor.getString(cursor.getColumnIndex("fileType")), cursor.getString(cursor.getColumnIndex("localUrl")),
                    cursor.getString(cursor.getColumnIndex("swiftPath")), cursor.getLong(cursor.getColumnIndex("relatedMessageRowID")));
            file.setFileRowId(cursor.getLong(cursor.getColumnIndex("_id")));
            return file;
        }
    }
}
