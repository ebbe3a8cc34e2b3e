/*
 * Immutable value holding the live-stream facts a compatibility check uses: a live-source flag, a
 * post-live DVR flag, a broadcast ID, a readahead amount and a PlayerComponents config. The
 * broadcast ID and config must be non-null, and the other three fields are primitives. The
 * accessors follow the parent type's names, which do not match the fields. Equals compares through
 * those accessors, so an instance of any implementation of the parent can compare equal to this
 * one.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlayerComponents;

final class AutoValue_OnesieCompatibilityCheckerUtil_LiveMetadataCompatibilityCheck extends OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck {
    private final boolean isLiveSource;
    private final boolean isPostLiveDvr;
    private final String liveBroadcastId;
    private final long liveChunkReadahead;
    private final PlayerComponents medialibConfig;

    /**
     * The broadcast ID is checked before the config. When a check fails, the constructor throws,
     * so no partly built object escapes.
     */
    public AutoValue_OnesieCompatibilityCheckerUtil_LiveMetadataCompatibilityCheck(final boolean isLiveSource, final boolean isPostLiveDvr, final String liveBroadcastId, final long liveChunkReadahead, final PlayerComponents medialibConfig) {
        this.isLiveSource = isLiveSource;
        this.isPostLiveDvr = isPostLiveDvr;
        if (liveBroadcastId != null) {
            this.liveBroadcastId = liveBroadcastId;
            this.liveChunkReadahead = liveChunkReadahead;
            if (medialibConfig != null) {
                this.medialibConfig = medialibConfig;
                return;
            }
            throw new NullPointerException("Null medialibConfig");
        }
        throw new NullPointerException("Null liveBroadcastId");
    }

    /**
     * getHeadMediaTime returns liveChunkReadahead.
     */
    @Override
    public final long getHeadMediaTime() {
        return this.liveChunkReadahead;
    }

    /**
     * getLiveSettings returns medialibConfig.
     */
    @Override
    public final PlayerComponents getLiveSettings() {
        return this.medialibConfig;
    }

    @Override
    public final String getBroadcastId() {
        return this.liveBroadcastId;
    }

    @Override
    public final boolean isLiveSource() {
        return this.isLiveSource;
    }

    /**
     * isPostLive returns isPostLiveDvr.
     */
    @Override
    public final boolean isPostLive() {
        return this.isPostLiveDvr;
    }

    @Override
    public final String toString() {
        final boolean isLiveSource = this.isLiveSource;
        final boolean isPostLiveDvr = this.isPostLiveDvr;
        final String liveBroadcastId = this.liveBroadcastId;
        final long liveChunkReadahead = this.liveChunkReadahead;
        // The config is non-null by construction, so calling toString on it cannot throw
        // NullPointerException here.
        final String value = String.valueOf(this.medialibConfig.toString());
        final StringBuilder sb = new StringBuilder();
        sb.append("LiveMetadataCompatibilityCheck{isLiveSource=");
        sb.append(isLiveSource);
        sb.append(", isPostLiveDvr=");
        sb.append(isPostLiveDvr);
        sb.append(", liveBroadcastId=");
        sb.append(liveBroadcastId);
        sb.append(", liveChunkReadahead=");
        sb.append(liveChunkReadahead);
        sb.append(", medialibConfig=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck) {
            final OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck = (OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck)o;
            // The three primitives are compared with == and the two references with equals, in
            // field order. This side's broadcast ID and config are known to be non-null.
            return this.isLiveSource == onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck.isLiveSource() && this.isPostLiveDvr == onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck.isPostLive() && this.liveBroadcastId.equals(onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck.getBroadcastId()) && this.liveChunkReadahead == onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck.getHeadMediaTime() && this.medialibConfig.equals(onesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck.getLiveSettings());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        // 1231 and 1237 are the Boolean.hashCode values for true and false, applied to both flags.
        if (this.isLiveSource) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        int n2;
        if (this.isPostLiveDvr) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        // The (int) cast keeps only the low 32 bits of the readahead. Values that differ only
        // above bit 31, such as 1 and 4294967297, therefore add the same term, though equals still
        // tells them apart.
        return (((((n ^ 0xF4243) * 1000003 ^ n2) * 1000003 ^ this.liveBroadcastId.hashCode()) * 1000003 ^ (int)this.liveChunkReadahead) * 1000003) ^ this.medialibConfig.hashCode();
    }
}
