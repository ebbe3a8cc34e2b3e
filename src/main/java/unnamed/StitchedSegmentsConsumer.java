/*
 * Consumer for incoming media chunks that passes stitched-segments metadata to the SABR delegate,
 * along with the matching stream format when one can be resolved. andThen is delegated to the
 * desugared library's default-method helper.
 */
package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StitchedSegmentsConsumer implements Consumer {
    public final SabrPlaybackDelegate delegate;

    public StitchedSegmentsConsumer(SabrPlaybackDelegate delegate) {
        this.delegate = delegate;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object obj) {
        MediaChunk mediaChunk = (MediaChunk) obj;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList metadata = mediaChunk.metadata;
        // Chunks without stitched metadata are ignored, and the delegate is not called.
        if (metadata == null) {
            return;
        }
        SabrPlaybackDelegate sabrPlaybackDelegate = this.delegate;
        MediaHeaderOuterClass$MediaHeader header = mediaChunk.header;
        FormatStreamModel matchingFormat = null;
        // The format is looked up only when a header exists and bit 16384 of its b is set;
        // otherwise handleStitchedMetadata receives a null format.
        if (header != null && (header.b & 16384) != 0) {
            FormatIdOuterClass$FormatId formatId = header.h;
            // A null h is replaced by the default FormatId before it is matched against the
            // streaming data's formats.
            if (formatId == null) {
                formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
            }
            matchingFormat = FormatUtil.findMatchingFormat(formatId, sabrPlaybackDelegate.playerState.streamingData.formats);
        }
        // A lookup that finds nothing still passes the metadata, with a null format.
        sabrPlaybackDelegate.handleStitchedMetadata(metadata, matchingFormat);
    }
}
