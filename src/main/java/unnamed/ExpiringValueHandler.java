package unnamed;

import j$.util.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Keeps timed values per key and pushes the value in effect at a given time to a DataStore.
 */
public final class ExpiringValueHandler implements DelayableResultCallback {
    private final TimeSeriesMap entries = new TimeSeriesMap();
    private final DataStore sink;
    private final TimeRangeProvider state;
    private long lastSyncedTime;
    private final Set<String> changedKeys = new HashSet<>();

    public ExpiringValueHandler(
            DataStore sink,
            TimeRangeProvider state
    ) {
        this.sink = sink;
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        // Only ValueUpdateMessage is accepted; any other type throws.
        if (!(result instanceof ValueUpdateMessage)) {
            throw new IllegalArgumentException();
        }
        ValueUpdateMessage update = (ValueUpdateMessage) result;
        // Updates without mask 1 are ignored. Without a range (mask 2), the value takes effect at
        // time 0. Otherwise milliseconds are truncated to seconds, for example 4_999 gives 4.
        if ((update.bits & 1) == 1) {
            long time = 0;
            if ((update.bits & 2) != 0) {
                LensClip updateTime = update.range;
                if (updateTime == null) {
                    updateTime = LensClip.DEFAULT_INSTANCE;
                }
                ImmutableTimeRange timeRange = state.getTimeRange(updateTime);
                time = TimeUnit.MILLISECONDS.toSeconds(timeRange.startMillis);
            }
            // The key's name selects the series, and the serialized key message itself is the
            // stored value.
            entries.put(
                    update.key == null ? ValueKey.DEFAULT_INSTANCE.name : update.key.name,
                    time,
                    update.key == null ? ValueKey.DEFAULT_INSTANCE.toByteString() : update.key.toByteString());
            if (time <= lastSyncedTime) {
                changedKeys.add(update.key == null ? ValueKey.DEFAULT_INSTANCE.name : update.key.name);
            }
        }
    }

    @Override
    public void onDelay(long timeSeconds) {
        Set<String> keys = entries.series.keySet();
        for (String key : keys) {
            // The sink is written only when the entry in effect changes between the last sync and
            // now, or when an entry at or before the last sync was added since then.
            // For example, with entries at 0 and 10, last sync 5 and now 12, the two differ,
            // so the value is put. A key with no entry in effect yet is removed on every call.
            ByteString floorEntry = (ByteString) ((SortedEntryList) entries.series.get(key)).floor(timeSeconds);
            ByteString lastSyncedFloor = (ByteString) ((SortedEntryList) entries.series.get(key)).floor(lastSyncedTime);
            if (floorEntry == null) {
                sink.remove(key);
            } else if (!Objects.equals(floorEntry, lastSyncedFloor) || changedKeys.contains(key)) {
                int size = floorEntry.size();
                byte[] bytes;
                if (size == 0) {
                    bytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    bytes = new byte[size];
                    floorEntry.copyTo(bytes, 0, 0, size);
                }
                sink.put(key, bytes);
            }
        }
        changedKeys.clear();
        // On the first call, the comparison is against time 0.
        lastSyncedTime = timeSeconds;
    }

    @Override
    public void onCancel() {
        // Drops all series. lastSyncedTime and the sink's entries are left unchanged.
        entries.series = new HashMap<>();
    }
}
