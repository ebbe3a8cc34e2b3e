/*
 * Contract for a per-format parser of pushed media bytes. A caller opens a push with startPush or
 * beginSegment, feeds bytes through pushData, then calls completePush. The seek map, format id and
 * current segment can be queried at any time.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.nio.ByteBuffer;


/** Parses media data pushed for a single format. */
public interface MediaParser$MediaParserInterface {
    ChunkIndex getSeekMap();

    FormatIdOuterClass$FormatId getFormatId();

    BufferedMediaSegment getCurrentSegment();

    void setEndOfStream();

    void completePush();

    void beginSegment(BufferedMediaSegment segment);

    void startPush();

    boolean pushData(ByteBuffer buffer, long offset);
}
