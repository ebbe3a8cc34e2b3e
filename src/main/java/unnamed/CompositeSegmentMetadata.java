package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

/**
 * Composite segment metadata reported by the native metadata combiner: the parsed media header and
 * the stitched segments' metadata list. Either may be null when the native side sent none.
 */
public final class CompositeSegmentMetadata {
    public final MediaHeaderOuterClass$MediaHeader mediaHeader;

    public final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitchedSegmentsMetadata;

    public CompositeSegmentMetadata(MediaHeaderOuterClass$MediaHeader mediaHeader,
            StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitchedSegmentsMetadata) {
        this.mediaHeader = mediaHeader;
        this.stitchedSegmentsMetadata = stitchedSegmentsMetadata;
    }
}
