/*
 * Immutable value that pairs a list of embedded metadata with the buffered segment it came from
 * and an ingestion offset. getPresentationTimeUs returns that offset as the presentation time. The
 * constructor rejects a null list or segment, so the getters, equals, hashCode and toString can
 * dereference both without checks. Equality is by value against any
 * SampleHolder$EmbeddedMetadataWithSegment, read through its getters.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

final class AutoValue_SampleHolder_EmbeddedMetadataWithSegment extends SampleHolder$EmbeddedMetadataWithSegment {
    private final ImmutableList embeddedMetadataList;
    private final BufferedMediaSegment bufferedMediaSegment;
    private final long ingestionOffsetUs;

    /**
     * Throws NullPointerException naming the field when the list or segment is null; the offset is
     * a primitive and needs no check.
     */
    public AutoValue_SampleHolder_EmbeddedMetadataWithSegment(ImmutableList embeddedMetadataList, BufferedMediaSegment bufferedMediaSegment, long ingestionOffsetUs) {
        if (embeddedMetadataList == null) {
            throw new NullPointerException("Null embeddedMetadataList");
        }
        this.embeddedMetadataList = embeddedMetadataList;
        if (bufferedMediaSegment == null) {
            throw new NullPointerException("Null bufferedMediaSegment");
        }
        this.bufferedMediaSegment = bufferedMediaSegment;
        this.ingestionOffsetUs = ingestionOffsetUs;
    }

    @Override
    public final long getPresentationTimeUs() {
        return ingestionOffsetUs;
    }

    @Override
    public final BufferedMediaSegment getSegment() {
        return bufferedMediaSegment;
    }

    @Override
    public final ImmutableList getMetadata() {
        return embeddedMetadataList;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SampleHolder$EmbeddedMetadataWithSegment) {
            SampleHolder$EmbeddedMetadataWithSegment that = (SampleHolder$EmbeddedMetadataWithSegment) o;
            // The lists are compared element by element in order, so two distinct list instances
            // holding the same metadata compare equal; the segment uses its own equals.
            if (Iterables.elementsEqual(embeddedMetadataList, that.getMetadata()) && bufferedMediaSegment.equals(that.getSegment()) && (ingestionOffsetUs == that.getPresentationTimeUs())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field in declaration order. The long offset is
        // folded to 32 bits by XORing its high and low halves, so 0x1_00000002 contributes 3.
        int h = 1;
        h *= 1000003;
        h ^= embeddedMetadataList.hashCode();
        h *= 1000003;
        h ^= bufferedMediaSegment.hashCode();
        long offset = ingestionOffsetUs;
        h *= 1000003;
        h ^= (offset ^ (offset >>> 32));
        return h;
    }

    @Override
    public final String toString() {
        return "EmbeddedMetadataWithSegment{"
            + "embeddedMetadataList=" + embeddedMetadataList.toString() + ", "
            + "bufferedMediaSegment=" + bufferedMediaSegment.toString() + ", "
            + "ingestionOffsetUs=" + ingestionOffsetUs
            + "}";
    }
}
