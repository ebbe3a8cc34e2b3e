/*
 * Tracks the visibility of registered measurements, polling every 200 ms while any are pending.
 * handleEvent takes a geometry snapshot, passes it with the current volume ratio into the
 * measurement's update, and then notifies its listener. A non-final event adds the measurement to
 * the pending set and a final one removes it. The first addition registers this tracker with the
 * display cache and starts polling, and emptying the set undoes both; reset also marks the tracker
 * destroyed so that later calls do nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.lidar.VisibilityChangeEventData;

import java.util.HashSet;
import java.util.Set;

final class PollingVisibilityTracker extends VisibilityThresholdTracker {

    public final DisplayTracker environment;
    public final Handler handler;
    private final SnapshotCalculator bucketSelector;
    private boolean destroyed;
    public final Set<MeasurementBase> pending;

    /** Time between polling events, in milliseconds. */
    private static final long USER_INTERACTION_DURATION_MS = 200;

    /** ID of the polling message. */
    private static final int POLL_MSG_ID = 0;

    /**
     * The handler runs PollingCallback on the main looper, so polls and the handleEvent calls they
     * trigger happen on the main thread.
     */
    public PollingVisibilityTracker(DisplayTracker environment) {
        this.environment = environment;
        this.bucketSelector = new SnapshotCalculator(environment);
        this.handler =
                new Handler(
                        Looper.getMainLooper(),
                        new PollingCallback(
                                this));
        this.pending = new HashSet<>();
    }

    /**
     * Returns the music stream volume over its maximum, capped at 1.0; for example, volume 7 of
     * maximum 15 gives about 0.467, and a maximum of zero gives 0.0.
     */
    @Override
    public final double getThreshold() {
        Application context = (Application) this.environment.appRef.get();
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return maxVolume > 0
                ? Math.min((double) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume, 1.0d)
                : 0.0d;
    }

    @Override
    public final void handleEvent(TrackedViewImpl measurement, TrackerEvent event) {
        if (this.destroyed
                || measurement == null
                || measurement.viewRef.get() == null) {
            return;
        }
        // The snapshot and volume ratio are wrapped in VisibilityChangeEventData, whose a and b
        // fields become the geometry and percent-visible arguments of update.
        ViewGeometry3 geometry = this.bucketSelector.createSnapshot(measurement);
        VisibilityChangeEventData newState =
                new VisibilityChangeEventData(
                        geometry, getThreshold(), measurement.paused);
        measurement.update(
                newState.a,
                System.currentTimeMillis(),
                VisibilityThresholdTracker.applyState(measurement),
                newState.b,
                event.isFinal());
        EventMeasurement listener = measurement.listener;
        listener.onEvent(event, measurement);
        listener.onUpdate(measurement);
        // Polling events leave the pending set unchanged, so the poll loop can iterate it while
        // these calls run.
        if (event != TrackerEventType.POLLING_EVENT) {
            if (event.isFinal()) {
                // Unregistering and cancelling happen only when this removal empties the set, so
                // other pending measurements keep the poll running.
                if (this.pending.remove(measurement) && this.pending.isEmpty()) {
                    int defaultId = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
                    this.environment.displayListener.listeners.remove(this);
                    this.handler.removeMessages(POLL_MSG_ID);
                    return;
                }
                return;
            }
            // Emptiness is checked before adding, so registration and the first poll happen only
            // when the set goes from empty to non-empty; adding a measurement already present
            // changes nothing.
            boolean wasEmpty = this.pending.isEmpty();
            this.pending.add(measurement);
            if (wasEmpty) {
                int defaultId2 = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
                this.environment.displayListener.listeners.add(this);
                this.handler.sendEmptyMessageDelayed(0, USER_INTERACTION_DURATION_MS);
            }
        }
    }

    @Override
    public final void reset() {
        this.pending.clear();
        int defaultId = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
        this.environment.displayListener.listeners.remove(this);
        this.handler.removeMessages(POLL_MSG_ID);
        // Set after cleanup so that handleEvent and flush return early from now on; no method here
        // clears it.
        this.destroyed = true;
    }

    final void flush(ImpressionTrackerBase measurement) {
        if (!this.destroyed && measurement != null && measurement.isViewable()) {
            ViewGeometry3 checkGeometry = this.bucketSelector.createSnapshot(measurement);
            long now = System.currentTimeMillis();
            throw null;
        }
    }

    /**
     * Stops tracking one impression measurement, and cancels polling and unregisters when it was
     * the last pending item.
     */
    final void remove(ImpressionTrackerBase tracker) {
        flush(tracker);
        if (this.pending.remove(tracker) && this.pending.isEmpty()) {
            int defaultId = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
            this.environment.displayListener.listeners.remove(this);
            this.handler.removeMessages(POLL_MSG_ID);
        }
    }
}
