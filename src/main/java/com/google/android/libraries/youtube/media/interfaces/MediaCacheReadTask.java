package com.google.android.libraries.youtube.media.interfaces;

/**
 * One running read from the media cache, handed back by a cache's read start; it can be cancelled.
 */
public abstract class MediaCacheReadTask {
    public abstract void cancel();
}
