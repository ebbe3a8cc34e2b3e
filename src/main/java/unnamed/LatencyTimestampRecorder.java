/*
 * Records the most recent timestamp for each non-empty name in a concurrent map when enabled. A
 * disabled recorder, or a null or empty name, records nothing.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class LatencyTimestampRecorder {
    public final boolean enabled;
    public final TimeSource clock;
    public final ConcurrentHashMap startTimes;
    public final ConcurrentHashMap timestamps;
    public final boolean unused;

    public LatencyTimestampRecorder(boolean enabled, TimeSource clock) {
        this.enabled = enabled;
        this.clock = clock;
        this.startTimes = new ConcurrentHashMap();
        this.timestamps = new ConcurrentHashMap();
        this.unused = false;
    }

    public final void recordTimestamp(String str, LatencyAction latencyAction, long timestamp) {
        if (this.enabled) {
            // TextUtils.isEmpty is true for both null and "", and either returns before the map is
            // touched, because a ConcurrentHashMap cannot hold a null key.
            if (TextUtils.isEmpty(str)) {
                int actionNumber = latencyAction.number;
                return;
            }

            ConcurrentHashMap concurrentHashMap = this.timestamps;
            Long orDefault = (Long) ConcurrentMap$_EL.getOrDefault(concurrentHashMap, str, 0L);
            int actionNumber = latencyAction.number;
            orDefault.longValue();
            // Each call replaces the earlier value: recording 100 and then 250 under one name
            // leaves 250.
            concurrentHashMap.put(str, timestamp);
        }
    }
}
