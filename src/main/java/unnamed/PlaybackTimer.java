package unnamed;

import android.net.Uri;

/**
 * Times the start of one playback. OnesieController starts it with the request URI and reads its
 * start reason, age and current probe for the request; AdEngagementPanelsAdapter reads its
 * timings; StreamController holds it.
 */
public interface PlaybackTimer {

    /** Marks the start of the request to the given URI. */
    void start(Uri uri);

    /** Why the playback was started. */
    String startReason();

    /** Brings the buffered-time measurement up to date. */
    void computeBuffered();

    /** Brings the start-time measurement up to date. */
    void computeStartTime();

    /** When this timer was created, in milliseconds of the player clock. */
    long createdAtMs();

    /** The timings measured so far, or null when there are none yet. */
    TimingWindow getTimings();

    /** The network probe this timer currently holds, or null. */
    ProbeResult currentProbe();
}
