/*
 * Supplies an end bound as a Long for the wrapper's current stream, or Long.MAX_VALUE when no
 * bound applies. A bound is computed only when the feature config's limitToManifestEnd flag is
 * set, streaming data is present and the stream type is 8, 9 or 10. With a manifest holder, the
 * end comes from the segment index of the first representation of the first adaptation set in the
 * last period. Without a holder, the playback range's second element is scaled by 1000.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Supplier;

import unnamed.AdaptationGroup;
import unnamed.FeatureConfig;
import unnamed.ManifestHolder;
import unnamed.ManifestPeriod;
import unnamed.ParsedManifest;
import unnamed.PlayerWrapper;
import unnamed.SegmentLookup;
import unnamed.StreamRepresentation;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda13 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda13(PlayerWrapper exoPlayerWrapper) {
        this.wrapper = exoPlayerWrapper;
    }

    @Override
    public final Object get() {
        VideoStreamingData videoStreamingData;
        long length;
        PlayerWrapper exoPlayerWrapper = this.wrapper;
        FeatureConfig featureConfig = exoPlayerWrapper.playerConfig.proto.featureConfig;
        if (featureConfig == null) {
            featureConfig = FeatureConfig.DEFAULT_INSTANCE;
        }
        if (!featureConfig.limitToManifestEnd || (videoStreamingData = exoPlayerWrapper.videoStreamingData) == null) {
            return Long.MAX_VALUE;
        }
        ManifestHolder dashManifest = videoStreamingData.manifestHolder;
        switch (videoStreamingData.streamType) {
            case 8:
            case 9:
            case 10:
                if (dashManifest != null) {
                    ParsedManifest manifest = (ParsedManifest) dashManifest.parsedManifest;
                    // Only the last period is consulted; a null parsed manifest, no periods, or no
                    // adaptation sets in that period all mean no bound.
                    if (manifest == null || manifest.periods.size() == 0 || ((ManifestPeriod) manifest.periods.get(manifest.periods.size() - 1)).adaptationSets.isEmpty()) {
                        return Long.MAX_VALUE;
                    }
                    AdaptationGroup adaptationGroup = (AdaptationGroup) ((ManifestPeriod) manifest.periods.get(manifest.periods.size() - 1)).adaptationSets.get(0);
                    if (adaptationGroup.representations.isEmpty()) {
                        return Long.MAX_VALUE;
                    }
                    SegmentLookup segmentLookup = ((StreamRepresentation) adaptationGroup.representations.get(0)).getSegmentIndex();
                    if (segmentLookup == null) {
                        return Long.MAX_VALUE;
                    }
                    // End of the last segment of the last period.
                    int lastSegment = segmentLookup.lastSegmentNum(0L);
                    // For example, a last segment starting at 600000 with duration 4000 gives
                    // 604000, in the segment index's own units.
                    return Long.valueOf(segmentLookup.segmentStartTime(lastSegment) + segmentLookup.segmentDuration(lastSegment, 0L));
                }
                // Reached only when the stream has no manifest holder; a range end of 90000
                // becomes 90000000 after the multiply below.
                length = exoPlayerWrapper.playbackRange.getRangeMs()[1];
                break;
            default:
                return Long.MAX_VALUE;
        }
        return Long.valueOf(length * 1000L);
    }
}
