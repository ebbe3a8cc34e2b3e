/*
 * Checks, once per audio track and once per video track, that the requested playback start time
 * falls inside the time range of the first non-init media header seen for that track. Init
 * segments, and later headers of a track already checked, pass without a check. A failed check
 * reports a Onesie response error naming the start time and returns false.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import unnamed.ErrorCategory;
import unnamed.ErrorReporter;
import unnamed.LogHelper;
import unnamed.ErrorBuilder;
import unnamed.TrackType;

class OnesieCompatibilityCheckerUtil$PlaybackStartTimeCompatibilityCheck {
    /**
     * Set on the first media header checked for each track type and never reset, so one instance
     * covers one playback start.
     */
    private boolean audioSeen;
    private final long startTimeMs;
    private boolean videoSeen;

    public OnesieCompatibilityCheckerUtil$PlaybackStartTimeCompatibilityCheck(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    final boolean checkStartTime(MediaHeaderOuterClass$MediaHeader mediaHeader, TrackType trackType, ErrorReporter status) {
        if (mediaHeader.initSegment || (this.audioSeen && trackType.equals(TrackType.TRACK_TYPE_AUDIO)) || (this.videoSeen && trackType.equals(TrackType.TRACK_TYPE_VIDEO))) {
            return true;
        }
        // The flag is set before the range check, so a track that fails once is not checked again
        // and its later headers pass.
        if (trackType.equals(TrackType.TRACK_TYPE_AUDIO)) {
            this.audioSeen = true;
        } else if (trackType.equals(TrackType.TRACK_TYPE_VIDEO)) {
            this.videoSeen = true;
        }
        // A negative start time is clamped to 0 for the comparison, while the error message shows
        // the unclamped value.
        long max = Math.max(0L, this.startTimeMs);
        TimeRangeOuterClass$TimeRange timeRange = mediaHeader.timeRange;
        if (timeRange == null) {
            // A missing range uses the default instance, whose numeric fields are zero, so the
            // header passes.
            timeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
        }
        // Field d serves as the duration, and a zero or negative value lets the header pass.
        // Example: with c 90000, d 180000 and e 90000 the range spans 1000 to 3000 ms, so a start
        // of 2500 passes and a start of 3500 fails.
        long duration = timeRange.d;
        // The start time must lie within the header's time range, converted to milliseconds.
        if (duration <= 0 || (timeRange.c * 1000.0 / timeRange.e <= ((double) max) && ((double) max) <= (timeRange.c + duration) * 1000.0 / timeRange.e)) {
            return true;
        } else {
            String string = LogHelper.concat(this.startTimeMs, "c.startTime_");
            Object object = OnesieCompatibilityCheckerUtil.monitor;
            ErrorBuilder error = new ErrorBuilder("response");
            error.category = ErrorCategory.ONESIE;
            error.message = string;
            status.report(error.build());
            return false;
        }
    }
}
