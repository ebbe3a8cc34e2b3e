/*
 * Abstract media cache: its reads push one format's media for a time interval into a
 * MediaPushReceiver, and its initialization-metadata reads report to a
 * FormatInitializationMetadataReceiver.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

/**
 * A cache of media that the media layer reads from and writes to.
 */
public abstract class MediaCache {
    public abstract StatusOr getCachedBufferedRanges();

    public abstract StatusOr startRead(FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, MediaPushReceiver receiver, boolean firstFlag, boolean secondFlag);

    /**
     * Returns nothing; the results reach only the receiver.
     */
    public abstract void startReadFormatInitializationMetadatas(ArrayList formatIds, FormatInitializationMetadataReceiver receiver);

    public abstract StatusOr startWrite();
}
