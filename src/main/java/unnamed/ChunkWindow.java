/*
 * Manages a TreeMap of chunks keyed by start position around a playback position. The window
 * reaches backwardTolerance behind that position and forwardTolerance ahead of it. findCovering
 * finds the chunk containing a position. evictOne removes one end chunk that lies outside the
 * window and releases its handle through the registry.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class ChunkWindow {
    private final long backwardTolerance;
    public final long forwardTolerance;
    final long maxEntries;

    public ChunkWindow(long forwardTolerance, long backwardTolerance) {
        this.forwardTolerance = forwardTolerance;
        this.backwardTolerance = backwardTolerance;
        // Integer division caps the map size: tolerances of 10000 and 5000 give 3 entries.
        this.maxEntries = (forwardTolerance + backwardTolerance) / 5000;
    }

    public static final ChunkEntry findCovering(TreeMap map, long ts) {
        Map.Entry entry = map.floorEntry(ts);
        if (entry != null) {
            ChunkEntry e = (ChunkEntry) entry.getValue();
            long chunkStart = ((Long) entry.getKey()).longValue();
            // The end is inclusive: a chunk at 10000 with duration 5000 covers 15000 but not
            // 15001.
            if (e != null && ts >= chunkStart && ts - chunkStart <= e.duration) {
                return e;
            }
        }
        return null;
    }

    private final long distanceFrom(Map.Entry entry, long ts) {
        if (entry == null) {
            // A null entry counts as inside the window, so an empty map never triggers a removal.
            return 0L;
        }
        long winStart = ts - this.backwardTolerance;
        long winEnd = ts + this.forwardTolerance;
        long chunkStart = ((Long) entry.getKey()).longValue();
        long chunkEnd = chunkStart + ((ChunkEntry) entry.getValue()).duration;
        // Example: a window of [15000, 30000] and a chunk starting at 32000 give a distance of
        // 2000.
        if (chunkStart > winEnd) {
            return chunkStart - winEnd;
        }
        if (chunkEnd < winStart) {
            return winStart - chunkEnd;
        }
        return 0L;
    }

    final void evictOne(TreeMap map, ChunkRegistry registry, long position) {
        if (map.size() >= this.maxEntries) {
            Map.Entry earliest = map.firstEntry();
            Map.Entry latest = map.lastEntry();
            // Ties go to the earliest entry. A chunk overlapping the window is never removed, so
            // the map can stay at or above the cap.
            Map.Entry farther = distanceFrom(latest, position) > distanceFrom(earliest, position) ? latest : earliest;
            if (farther != null && distanceFrom(farther, position) != 0L) {
                map.remove(farther.getKey());
                registry.release(((ChunkEntry) farther.getValue()).handle);
            }
        }
    }
}
