package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

import java.nio.ByteBuffer;

/**
 * Receives the media pushed for one track: the format's initialization metadata, then segments
 * (a header, data, completion), and a final call when pushing is done.
 */
public abstract class MediaPushReceiver {
    public abstract void donePushing(QoeError qoeError, boolean success);

    public abstract void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata);

    public abstract void pushSegmentCompleted();

    public abstract void pushSegmentData(ByteBuffer data);

    public abstract void startPushSegment(MediaHeaderOuterClass$MediaHeader header);
}
