/*
 * Collects format initialization metadata for a list of format ids and pushes it to a receiver.
 * Each id is first looked up in the source caches. If nothing is found and a delegate is present,
 * the id is matched against the delegate player's formats, and metadata is built from that format
 * and the segment index for the key videoId.format.sequence. Ids for which neither step produces
 * anything are dropped, so the list can be shorter than formatIds. Both the success push and the
 * error push happen while holding the CommandLock class lock.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class FormatMetadataDispatcher {

    public static final void dispatchMetadata(String videoId, List formatIds, FormatInitializationMetadataReceiver receiver, Set sources, SegmentMapCache segmentMapCache, SabrDelegate sabrDelegate) {
        // Empty sources push the error status Status.INTERNAL instead of an empty list, and no lookup
        // happens.
        if (sources.isEmpty()) {
            synchronized (CommandLock.class) {
                receiver.pushFormatInitializationMetadatas(StatusOr.fromStatus(Status.INTERNAL));
            }
            return;
        }

        ArrayList metadataList = new ArrayList();

        Iterator iterator = formatIds.iterator();
        while (iterator.hasNext()) {
            FormatIdOuterClass$FormatId proto = (FormatIdOuterClass$FormatId) iterator.next();

            FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = CacheUtils.findFormatInitializationMetadata(sources, videoId, proto);

            if (metadata != null) {
                metadataList.add(metadata);
            } else if (sabrDelegate != null) {
                // The delegate must be a SabrPlaybackDelegate, or this cast throws
                // ClassCastException.
                FormatStreamModel matchedFormat = FormatUtil.findMatchingFormat(proto, ((SabrPlaybackDelegate) sabrDelegate).playerState.formatHolder.formats);

                if (matchedFormat != null) {
                    // The key has the same dotted shape as the cache keys that FormatCache builds.
                    SegmentIndexHolder segmentIndexHolder = segmentMapCache.getOrCreate(sources, videoId + "." + KeyUtils.formatWithColon(proto.formatType, proto.formatKey) + "." + proto.sequence, false);

                    SegmentMap segmentMap;
                    if (segmentIndexHolder != null) {
                        segmentMap = new SegmentMap(segmentIndexHolder);
                    } else {
                        segmentMap = null;
                    }

                    if (segmentMap != null) {
                        metadataList.add(CacheUtils.buildFormatInitializationMetadata(videoId, proto, matchedFormat, segmentMap));
                    }
                }
            }
        }

        synchronized (CommandLock.class) {
            receiver.pushFormatInitializationMetadatas(StatusOr.fromValue(metadataList));
        }
    }
}
