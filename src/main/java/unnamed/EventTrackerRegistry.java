/*
 * Holds the EventTrackerLifecycle trackers in a map guarded by lock, together with providers that
 * callers use to reach the transmitter registry, the screen source and the flag source. send
 * either hands a built metric straight to the transmitter registry as critical, or first pauses
 * and resets the enabled trackers. In that second case it transmits non-critically only when
 * pendingFlushFlag is true. flushTrackers calls flush on each enabled tracker.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class EventTrackerRegistry {
    /**
     * EventTrackerService and BatteryScreenReceiver iterate the values of this map while holding
     * lock.
     */
    public final Map trackers;
    public final Provider transmitterRegistryProvider;
    public final Provider screenSourceProvider;
    public final Provider flagSourceProvider;
    /**
     * EventTrackerService.configure sets this to true when any FlushableTracker is enabled, and
     * handleScroll passes it as pendingFlushFlag. Nothing shown resets it to false.
     */
    public boolean pendingFlush;
    public final Context context;
    /**
     * Any code that reads or iterates trackers synchronizes on this object.
     */
    public final Object lock;

    public EventTrackerRegistry(Context contextProvider, Provider transmitterRegistry,
                                Provider screenSource, Provider flagSource) {
        lock = new Object();
        context = contextProvider;
        transmitterRegistryProvider = transmitterRegistry;
        screenSourceProvider = screenSource;
        flagSourceProvider = flagSource;
        trackers = new HashMap();
    }

    /**
     * The builder is built only inside the branch that transmits. A non-critical call with
     * pendingFlushFlag false never builds it.
     */
    public final void send(SystemHealthMetricBuilder eventBuilder, boolean critical, boolean pendingFlushFlag) {
        // A critical event bypasses the trackers and is sent with flush true, so it takes each
        // transmitter's sendCritical path.
        if (critical) {
            EventTransmitterRegistry transmitterRegistry = (EventTransmitterRegistry)
                    transmitterRegistryProvider.get();
            SystemHealthMetric eventProto = (SystemHealthMetric) eventBuilder.build();
            transmitterRegistry.send(eventProto, true);
        } else {
            // Trackers are paused and reset under the lock. The metric is then built and
            // transmitted after the lock is released.
            synchronized (lock) {
                for (EventTrackerLifecycle tracker : (Collection<EventTrackerLifecycle>) trackers.values()) {
                    if (tracker.isEnabled()) {
                        tracker.onPause();
                        tracker.reset();
                    }
                }
            }
            // When this flag is false, the event is dropped after the trackers have been reset.
            if (pendingFlushFlag) {
                EventTransmitterRegistry transmitterRegistry = (EventTransmitterRegistry)
                        transmitterRegistryProvider.get();
                SystemHealthMetric eventProto = (SystemHealthMetric) eventBuilder.build();
                transmitterRegistry.send(eventProto, false);
            }
        }
    }

    /**
     * Only enabled trackers are flushed. The lock keeps the map from changing during the loop.
     */
    final void flushTrackers() {
        synchronized (lock) {
            for (EventTrackerLifecycle tracker : (Collection<EventTrackerLifecycle>) trackers.values()) {
                if (tracker.isEnabled()) {
                    tracker.flush();
                }
            }
        }
    }
}
