/*
 * Value event pairing a stitched-segments metadata list with an optional format stream. The list
 * is required and the stream may be null; equals and hashCode both combine the two fields, so
 * equal events hash the same.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class StitchedSegmentsEvent {
    public final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList segmentsMetadata;
    public final FormatStreamModel formatStream;

    public StitchedSegmentsEvent(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList segmentsMetadataList, FormatStreamModel formatStream) {
        // Throws NullPointerException for a null list, since equals and hashCode dereference it
        // unconditionally.
        segmentsMetadataList.getClass();
        this.segmentsMetadata = segmentsMetadataList;
        this.formatStream = formatStream;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof StitchedSegmentsEvent)) {
                z = false;
            } else if (!this.segmentsMetadata.equals(((StitchedSegmentsEvent) obj).segmentsMetadata)) {
                z = false;
            } else if (!(this.formatStream == null ? ((StitchedSegmentsEvent) obj).formatStream == null : this.formatStream.equals(((StitchedSegmentsEvent) obj).formatStream))) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 31 times the list hash plus the stream hash, with a null stream adding 0.
        int hashCode = this.segmentsMetadata.hashCode() * 31;
        FormatStreamModel formatStreamModel = this.formatStream;
        return hashCode + (formatStreamModel == null ? 0 : formatStreamModel.hashCode());
    }

    @Override
    public final String toString() {
        return "StitchedSegmentsMetadataListEvent(stitchedSegmentsMetadataList=" + this.segmentsMetadata + ", segmentFormatStream=" + this.formatStream + ")";
    }
}
