/*
 * Compares live stream state held by a subclass with the live metadata in a Onesie response. In
 * order, it checks that the source is live, that the post-live flags agree, and that the broadcast
 * ids are equal. For a stream that is not post-live, it also checks that the head media times are
 * equal. The first mismatch is reported as a Onesie response error whose details name the field,
 * the expected value and the actual value, and the method returns false.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;

import unnamed.ErrorCategory;
import unnamed.ErrorReporter;
import unnamed.PlaybackErrorBuilder;
import unnamed.PlayerComponents;

abstract class OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck {
    public OnesieCompatibilityCheckerUtil$LiveMetadataCompatibilityCheck() {
    }

    public abstract PlayerComponents getLiveSettings();
    public abstract String getBroadcastId();
    public abstract long getHeadMediaTime();
    public abstract boolean isLiveSource();
    public abstract boolean isPostLive();

    final boolean checkMetadata(SabrLiveProtos$SabrLiveMetadata liveMetadata, ErrorReporter status) {
        // A source that is not live fails at once, before the metadata is looked at.
        if (!this.isLiveSource()) {
            String string = "c.isLiveSource;expected.1;actual.0";
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            PlaybackErrorBuilder error = new PlaybackErrorBuilder("response");
            error.category = ErrorCategory.ONESIE;
            error.details = string;
            status.report(error.build());
            return false;
        } else if (this.isPostLive() != liveMetadata.postLive) {
            // Example: expected false with actual true gives the details
            // c.postLive;expected.false;actual.true.
            String string = "c.postLive;expected." + this.isPostLive() + ";actual." + liveMetadata.postLive;
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            PlaybackErrorBuilder error = new PlaybackErrorBuilder("response");
            error.category = ErrorCategory.ONESIE;
            error.details = string;
            status.report(error.build());
            return false;
        } else if (!this.getBroadcastId().equals(liveMetadata.broadcastId)) {
            String string = "c.broadcastId;expected." + this.getBroadcastId() + ";actual." + liveMetadata.broadcastId;
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            PlaybackErrorBuilder error = new PlaybackErrorBuilder("response");
            error.category = ErrorCategory.ONESIE;
            error.details = string;
            status.report(error.build());
            return false;
        } else if (this.isPostLive() || this.getHeadMediaTime() == liveMetadata.headMediaTime) {
            return true;
        } else {
            String string = "c.headm;expected." + this.getHeadMediaTime() + ";actual." + liveMetadata.headMediaTime;
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            PlaybackErrorBuilder error = new PlaybackErrorBuilder("response");
            error.category = ErrorCategory.ONESIE;
            error.details = string;
            status.report(error.build());
            return false;
        }
    }
}
