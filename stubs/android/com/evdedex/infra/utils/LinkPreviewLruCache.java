// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.util.LruCache;

/** The link previews already crawled, by message text; the least recently used go first. */
public final class LinkPreviewLruCache {
    private static final LinkPreviewLruCache INSTANCE = new LinkPreviewLruCache();
    private final LruCache<String, SourceContent> mCache = new LruCache<>(100);

    public static LinkPreviewLruCache getInstance() {
        return INSTANCE;
    }

    public SourceContent getSourceContentFromCache(String key) {
        return key == null ? null : mCache.get(key);
    }

    public void addSourceContentToCache(String key, SourceContent sourceContent) {
        if (key != null && sourceContent != null) {
            mCache.put(key, sourceContent);
        }
    }
}
