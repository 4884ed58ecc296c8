// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.model;

/** A file of a message: its preview on disk, type, local copy and path on the file service. */
public class FileMessage {
    private final String previewPath;
    private final String fileType;
    private final String localUrl;
    private final String relativePath;
    private final long relatedMessageRowId;
    private long fileRowId = -1;

    public FileMessage(String previewPath, String fileType, String localUrl, String relativePath, long relatedMessageRowId) {
        this.previewPath = previewPath;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.relativePath = relativePath;
        this.relatedMessageRowId = relatedMessageRowId;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public long getFileRowId() {
        return fileRowId;
    }

    public void setFileRowId(long fileRowId) {
        this.fileRowId = fileRowId;
    }
}
