package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * What a player response asks of held onesie data before that data may serve it: the allowed
 * formats, the start time, the live metadata and whether the start must match exactly. Passed by
 * value across the media bridge.
 */
public final class PlayerResponseCompatibilityRequirements {
    final ArrayList allowedFormats;
    final Time startTime;
    final LiveMetadataCompatibilityRequirements liveMetadata;
    final boolean matchStartPolicy;

    public PlayerResponseCompatibilityRequirements(ArrayList allowedFormats, Time startTime,
            LiveMetadataCompatibilityRequirements liveMetadata, boolean matchStartPolicy) {
        this.allowedFormats = allowedFormats;
        this.startTime = startTime;
        this.liveMetadata = liveMetadata;
        this.matchStartPolicy = matchStartPolicy;
    }

    public ArrayList getAllowedFormats() {
        return allowedFormats;
    }

    public Time getStartTime() {
        return startTime;
    }

    public LiveMetadataCompatibilityRequirements getLiveMetadata() {
        return liveMetadata;
    }

    public boolean getMatchStartPolicy() {
        return matchStartPolicy;
    }
}
