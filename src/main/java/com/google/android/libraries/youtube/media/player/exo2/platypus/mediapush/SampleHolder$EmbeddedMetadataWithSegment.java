/*
 * Bundles one segment with the embedded metadata collected for it and the holder's presentation
 * time when it was recorded, for queued delivery.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.common.collect.ImmutableList;

abstract class SampleHolder$EmbeddedMetadataWithSegment
{
    public SampleHolder$EmbeddedMetadataWithSegment() {}

    public abstract long getPresentationTimeUs();
    
    public abstract BufferedMediaSegment getSegment();
    
    public abstract ImmutableList getMetadata();
}
