package com.google.android.libraries.youtube.media.interfaces;

/**
 * The live part of {@link PlayerResponseCompatibilityRequirements}: whether the stream is live or
 * post-live, and the key and version of its live metadata. Passed by value across the media bridge.
 */
public final class LiveMetadataCompatibilityRequirements {
    final boolean isLive;
    final boolean isPostLive;
    final String liveMetadataKey;
    final int liveMetadataVersion;

    public LiveMetadataCompatibilityRequirements(boolean isLive, boolean isPostLive, String liveMetadataKey, int liveMetadataVersion) {
        this.isLive = isLive;
        this.isPostLive = isPostLive;
        this.liveMetadataKey = liveMetadataKey;
        this.liveMetadataVersion = liveMetadataVersion;
    }

    public boolean getIsLive() {
        return isLive;
    }

    public boolean getIsPostLive() {
        return isPostLive;
    }

    public String getLiveMetadataKey() {
        return liveMetadataKey;
    }

    public int getLiveMetadataVersion() {
        return liveMetadataVersion;
    }
}
