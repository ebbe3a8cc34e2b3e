/*
 * Callback through which SampleHolder reports a segment's embedded metadata, together with track
 * type, format id, segment start position, segment start in milliseconds and presentation time.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;

import unnamed.TrackType;

public interface SampleHolder$EmbeddedMetadataListener
{
    void onEmbeddedMetadata(final TrackType trackType, final FormatIdOuterClass$FormatId formatId, final long startPosition, final long segmentStartMs, final long presentationTimeUs, final List metadata);
}
