/*
 * Declares the buffer operations the media layer calls: starting a push for a track, marking a
 * track's end, clearing partial segments, discarding buffered media, and asking for buffer state,
 * buffered position or format initialization metadata. Tracks are chosen by an int track type, and
 * formats by format ids.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;

/**
 * Holds the media the media layer pushes for each track and answers what is buffered.
 */
public abstract class BufferManager {
    public abstract void clearPartialSegments(ArrayList formatIds);

    public abstract void discardBuffer();

    public abstract void discardBufferForTrack(int trackType);

    public abstract void donePushing(QoeError qoeError);

    public abstract BufferState getBufferState(int trackType);

    public abstract Time getBufferedPosition(int trackType);

    public abstract FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(FormatIdOuterClass$FormatId formatId);

    public abstract void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrack);

    /**
     * The result is a StatusOr, so a push that cannot start comes back as an error status, not as
     * a thrown exception.
     */
    public abstract StatusOr startPush(int trackType, String id, MediaSource$MediaSourceInfo mediaSourceInfo);
}
