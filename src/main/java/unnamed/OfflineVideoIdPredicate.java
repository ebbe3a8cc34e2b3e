/*
 * Matches a video id string against the id in one offline video's metadata; and, negate and or
 * fall back to the library's default predicate combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class OfflineVideoIdPredicate implements Predicate {
    public final UnpluggedOfflineVideoMetadataEntityModel videoDetails;

    public OfflineVideoIdPredicate(UnpluggedOfflineVideoMetadataEntityModel unpluggedOfflineVideoMetadataEntityModel) {
        this.videoDetails = unpluggedOfflineVideoMetadataEntityModel;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        UnpluggedOfflineVideoMetadataEntityModel unpluggedOfflineVideoMetadataEntityModel = this.videoDetails;
        // The argument must be a String, and a null argument throws. A null id from the metadata
        // only gives false. The id is read on each test, so later changes to the metadata count.
        return ((String) obj).equals(unpluggedOfflineVideoMetadataEntityModel.getVideoId());
    }
}
