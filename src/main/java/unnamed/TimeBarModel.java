/*
 * Holds the state one time bar draws and, for live streams, turns raw player times into a checked
 * and clamped seek range. updateLiveWindow first rejects bad live inputs. It then promotes a
 * pending window set from outside, clamps the range to that window, and stores the times in the
 * fields inherited from PlayerStateData. Non-live streams skip straight to storing. Window fields
 * use Long.MIN_VALUE as unset, and reset4 restores that value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TimeBarModel extends PlayerStateData {
    private static final ClassLogger LOGGER = ClassLogger.forClass();
    public int overlayColor = 0x33ffffff;
    /**
     * The last clamped live range. It is kept when no window is active and is null after reset4.
     */
    public LiveVideoTimeEvent seekWindow;
    /**
     * Active window bounds in ms; values at or below zero count as unset.
     */
    public long windowStart;
    public long windowEnd;
    /**
     * Pending bounds set by SeekWindowConsumer. They move into windowStart and windowEnd on the
     * next accepted live update and are then cleared.
     */
    public long pendingWindowStart;
    public long pendingWindowEnd;
    public PlaybackType streamType;
    public boolean hasLiveWindow = false;
    public boolean updateAvailable = false;
    /** Cleared to hide this model (SpoilerModeResetter); nothing in the tree sets it back or reads it yet. */
    public boolean visible;
    /** What the player controls overlay's time bars show: the content type, live window and markers. */
    public ContentType contentType = ContentType.UNKNOWN;
    public LiveWindow liveWindow;
    public Map markers = new HashMap();
    /** The scrub position in ms; the overlay returns it to 0 when playback ends. */
    public long scrubPositionMs;

    /**
     * Starts with autoPlay, buffering and seekPending on; reset4 then puts the window fields into
     * the unset state.
     */
    public TimeBarModel() {
        this.autoPlay = true;
        this.buffering = true;
        this.seekPending = true;
        this.reset4();
    }

    public boolean getHasLiveWindow() {
        return this.hasLiveWindow;
    }

    /**
     * For LIVE streams the inputs must pass these checks in order: windowDuration not negative,
     * mediaTime above zero, seekableStart above zero, and bufferedPosition not negative and below
     * seekableStart. A zero windowDuration or zero bufferedPosition is also refused when
     * seekableStart exceeds four hours. Only the first check clears the stored state; the others
     * return and leave the previous values in place.
     */
    public final void updateLiveWindow(long windowDuration, long mediaTime, long bufferedPosition, long seekableStart, long seekableEnd) {
        if (this.streamType == PlaybackType.LIVE) {
            if (windowDuration < 0L || windowDuration == 0L && seekableStart > Timeouts2.fourHoursMillis) {
                ((basz) ((basz) LOGGER.severe())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 261, "UnpluggedTimeBarModel.java"))
                        .log("Stream's current media position is zero or negative! [currentMediaTime] = [%d]",
                                windowDuration);
                this.hasLiveWindow = false;
                this.autoPlay = false;
                this.endTime = 0L;
                this.bufferedPosition = 0L;
                this.duration = 0L;
                this.startTime = 1L;
                return;
            }
            if (mediaTime <= 0L) {
                ((basz) ((basz) LOGGER.severe())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 276, "UnpluggedTimeBarModel.java"))
                        .log("Stream's current UTC position is zero or negative! [currentUtcTime] = [%d]",
                                mediaTime);
                return;
            }
            if (seekableStart <= 0L) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 282, "UnpluggedTimeBarModel.java"))
                        .log("Latest seek time is zero or negative! [earliest,latest] = [%d,%d]",
                                bufferedPosition, seekableStart);
                return;
            }
            if (bufferedPosition < 0L || bufferedPosition == 0L && seekableStart > Timeouts2.fourHoursMillis) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 292, "UnpluggedTimeBarModel.java"))
                        .log("Earliest seek time is zero or negative! [earliest,latest] = [%d,%d]",
                                bufferedPosition, seekableStart);
                return;
            }
            if (bufferedPosition > seekableStart) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 298, "UnpluggedTimeBarModel.java"))
                        .log("Earliest seek time is greater than latest seek time! [earliest,latest] = [%d,%d]",
                                bufferedPosition, seekableStart);
                return;
            }
            if (bufferedPosition == seekableStart) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withLogSite("com/google/android/apps/youtube/unplugged/player/timebar/UnpluggedTimeBarModel",
                                "validateLiveMediaTimes", 304, "UnpluggedTimeBarModel.java"))
                        .log("Earliest seek time is equal to latest seek time! [earliest,latest] = [%d,%d]",
                                bufferedPosition, seekableStart);
                return;
            }
            // The pending window is applied only when both ends are positive, and it is then
            // consumed, so each window from SeekWindowConsumer applies once per model.
            if (this.pendingWindowStart > 0L && this.pendingWindowEnd > 0L) {
                this.windowStart = this.pendingWindowStart;
                this.windowEnd = this.pendingWindowEnd;
                this.pendingWindowStart = Long.MIN_VALUE;
                this.pendingWindowEnd = Long.MIN_VALUE;
            }
            long currentWindowStart = this.windowStart;
            if (currentWindowStart > 0L && this.windowEnd > 0L) {
                LiveVideoTimeEvent timeEvent = new LiveVideoTimeEvent();
                timeEvent.sequenceNumber = windowDuration;
                timeEvent.durationMillis = bufferedPosition;
                timeEvent.bufferedMillis = seekableStart;
                timeEvent.currentPositionUtcMillis = mediaTime;
                // Example: windowDuration 5000, mediaTime 100000, bufferedPosition 1000 and
                // seekableStart 9000 give a range of 96000 to 104000. With a window of 97000 to
                // 103000, bufferedPosition grows by 1000 to 2000 and seekableStart shrinks by 1000
                // to 8000, so the clamped range is exactly 97000 to 103000.
                long startUtc = timeEvent.startPositionUtcMillis = mediaTime - (windowDuration - bufferedPosition);
                timeEvent.endPositionUtcMillis = mediaTime + (seekableStart - windowDuration);
                // Clamp the seekable range to the pending window bounds
                bufferedPosition = Math.max(0L, currentWindowStart - startUtc) + bufferedPosition;
                seekableStart -= Math.max(0L, timeEvent.endPositionUtcMillis - this.windowEnd);

                LiveVideoTimeEvent clamped = new LiveVideoTimeEvent();
                clamped.sequenceNumber = windowDuration;
                clamped.durationMillis = bufferedPosition;
                clamped.bufferedMillis = seekableStart;
                clamped.currentPositionUtcMillis = mediaTime;
                clamped.startPositionUtcMillis = mediaTime - (windowDuration - bufferedPosition);
                clamped.endPositionUtcMillis = mediaTime + (seekableStart - windowDuration);
                this.seekWindow = clamped;
            }
        }

        // hasLiveWindow becomes true only for a live window whose stored range ends before
        // windowEnd; a null seekWindow also counts. In the example above the clamped end equals
        // windowEnd, so it stays false. A window ending at 110000 leaves the end at 104000 and
        // sets it.
        boolean hasWindow = false;
        if (this.streamType == PlaybackType.LIVE && this.windowStart > 0L) {
            long end = this.windowEnd;
            if (end > 0L) {
                LiveVideoTimeEvent window = this.seekWindow;
                if ((window == null ? Long.MIN_VALUE : window.endPositionUtcMillis) < end) {
                    hasWindow = true;
                }
            }
        }
        this.hasLiveWindow = hasWindow;
        this.autoPlay = true;
        // The stored values are the possibly clamped bufferedPosition and seekableStart;
        // seekableEnd is stored unchanged as duration.
        this.endTime = windowDuration;
        this.bufferedPosition = bufferedPosition;
        this.duration = seekableEnd;
        this.startTime = seekableStart;
    }

    /**
     * Clears the window state and sets streamType to UNKNOWN, which keeps updateLiveWindow off the
     * live path until streamType is LIVE again. Colors and other flags are left unchanged.
     */
    public final void reset4() {
        this.windowStart = Long.MIN_VALUE;
        this.windowEnd = Long.MIN_VALUE;
        this.pendingWindowStart = Long.MIN_VALUE;
        this.pendingWindowEnd = Long.MIN_VALUE;
        this.seekWindow = null;
        this.streamType = PlaybackType.UNKNOWN;
        this.hasLiveWindow = false;
        this.updateAvailable = false;
    }
}
