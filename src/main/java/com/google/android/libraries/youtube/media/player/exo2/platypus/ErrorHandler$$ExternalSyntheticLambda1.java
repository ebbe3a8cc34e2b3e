/*
 * Streaming-data modifier that sets ssdaiDisabled on the given player config and returns a
 * RetrySuggestion with the unchanged streaming data and reason RETRY_PLATYPUS_WITH_SSDAI_DISABLED.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import unnamed.FallbackReason;
import unnamed.StreamingDataModifier;
import unnamed.StreamingDataOverride;
import unnamed.RetrySuggestion;

public final class ErrorHandler$$ExternalSyntheticLambda1 implements StreamingDataModifier {
    public ErrorHandler$$ExternalSyntheticLambda1() {
    }

    @Override // unnamed.StreamingDataModifier
    public final StreamingDataOverride apply(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData) {
        // The config model is mutated in place, so the flag stays set on the caller's object.
        playerConfigModel.ssdaiDisabled = true;
        return new RetrySuggestion(playerConfigModel, videoStreamingData, FallbackReason.RETRY_PLATYPUS_WITH_SSDAI_DISABLED);
    }

    /**
     * The int argument is ignored; ErrorHandler$$ExternalSyntheticLambda2 builds the modifier
     * through this form with 0.
     */
    public ErrorHandler$$ExternalSyntheticLambda1(int i) {
    }
}
