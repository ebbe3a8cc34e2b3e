/*
 * Collects one end value per track in lastEnds and, once every type in trackTypes has one, passes
 * the largest to each listener in pendingSegments. MediaPushReceiverImpl adds a track's first
 * value under this object's lock and then calls flushPending, so delivery waits for the last track
 * to report.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamEndTracker {
    /**
     * Tracks that must all report before delivery; with an empty set nothing is ever delivered.
     */
    public ImmutableSet trackTypes = ImmutableSet.of();
    public final ArrayList pendingSegments = new ArrayList();
    public final Map lastEnds = new EnumMap(TrackType.class);
    /**
     * Set by the first delivery and not cleared by any method here.
     */
    private final AtomicBoolean notifying = new AtomicBoolean(false);
    private volatile boolean notified = false;

    // Latest end time over all tracks, present only once every track has reported one
    private Optional findLatestEnd() {
        // Reentrant: flushPending already holds this lock when it calls here.
        synchronized (this) {
            if (trackTypes.isEmpty()) {
                return Optional.empty();
            }
            Iterator iterator = trackTypes.iterator();

            long maxEnd = Long.MIN_VALUE;
            boolean allPresent = true;

            while (iterator.hasNext()) {
                TrackType trackType = (TrackType) iterator.next();
                Map lastEndMap = lastEnds;
                if (lastEndMap.containsKey(trackType)) {
                    long end = ((Long) lastEndMap.get(trackType)).longValue();
                    maxEnd = Math.max(maxEnd, end);
                } else {
                    allPresent = false;
                }
            }

            // Example: audio 9000 and video 9500 give 9500; with video missing the result is
            // empty.
            if (maxEnd > Long.MIN_VALUE && allPresent) {
                return Optional.of(Long.valueOf(maxEnd));
            } else {
                return Optional.empty();
            }
        }
    }

    public final void flushPending() {
        Optional oMax = Optional.empty();
        ArrayList<EndTimeListener> pending;

        synchronized (this) {
            pending = pendingSegments;
            if (pending.isEmpty()) {
                return;
            }
            oMax = findLatestEnd();
        }

        // Listeners are notified at most once
        if (oMax.isPresent() && !notifying.getAndSet(true)) {
            // Listeners stay in pendingSegments after they are notified.
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                pending.get(i).onEndTime((Long) oMax.get());
            }
        }
    }
}
