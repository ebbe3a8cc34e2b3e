/*
 * Merges a batch of impressions into frequency-cap state and prunes it in one call. Each entry
 * appends timestampMillis to the record keyed by keyPrefix plus the entry's b value. A fresh state
 * is then built that keeps the hasHistory flag and version but only timestamps from the last day.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class ImpressionRecordMerger implements Mapper {
    public final List entries;
    public final String keyPrefix;
    public final long timestampMillis;

    public ImpressionRecordMerger(List entries, String keyPrefix, long timestampMillis) {
        this.entries = entries;
        this.keyPrefix = keyPrefix;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite existingState = (FrequencyCapStore) input;
        long durationMs = FrequencyCapController.ONE_DAY_MILLIS;

        // Determine base builder for history update
        FrequencyCapStoreBuilder historyBuilder;
        // A null stored state is treated as empty, so the first impression starts from the default
        // instance.
        if (existingState == null) {
            historyBuilder = (FrequencyCapStoreBuilder) FrequencyCapStore.DEFAULT_INSTANCE.createBuilder();
        } else {
            historyBuilder = (FrequencyCapStoreBuilder) existingState.toBuilder();
        }

        Iterator entriesIterator = entries.iterator();
        long currentTime;
        while (true) {
            // currentTime is reassigned on every pass and still equals timestampMillis after the
            // loop, even with no entries, so pruning always has a cutoff.
            currentTime = timestampMillis;
            if (!entriesIterator.hasNext()) break;

            TimingInfo2 entry = (TimingInfo2) entriesIterator.next();
            String prefix = keyPrefix;
            String suffix = String.valueOf(entry.b);

            ImpressionRecord defaultRecord = ImpressionRecord.DEFAULT_INSTANCE;
            Map currentMap = DesugarCollections.unmodifiableMap(
                    ((FrequencyCapStore) historyBuilder.instance).records);

            // Key example: prefix "cap_" and b of 42 give "cap_42", and a null prefix becomes
            // "null". A key not yet in the map starts from an empty default record.
            String key = String.valueOf(prefix).concat(suffix);
            if (currentMap.containsKey(key)) {
                ImpressionRecord existingRecord = (ImpressionRecord) currentMap.get(key);
                defaultRecord = existingRecord;
            }
            ImpressionRecord recordToUpdate = defaultRecord;

            ImpressionRecordBuilder recordBuilder = (ImpressionRecordBuilder) recordToUpdate.toBuilder();
            // The builder works on its own copy, so the source record stays untouched.
            recordBuilder.addTimestamps(currentTime);

            ImpressionRecord updatedRecord = (ImpressionRecord) recordBuilder.build();
            updatedRecord.getClass();

            historyBuilder.putRecords(key, updatedRecord);
        }

        FrequencyCapStore historyState = (FrequencyCapStore) historyBuilder.build();

        // Build final prune state
        FrequencyCapStoreBuilder pruneBuilder = (FrequencyCapStoreBuilder) FrequencyCapStore.DEFAULT_INSTANCE.createBuilder();
        // Only hasHistory and version carry into the pruned state, with presence bits 1 and 2 set.
        // Every record must pass the cutoff below to be kept.
        boolean hasHistory = historyState.hasHistory;
        pruneBuilder.copyOnWrite();
        FrequencyCapStore pruneInstance = (FrequencyCapStore) pruneBuilder.instance;
        pruneInstance.bitField0 |= 1;
        pruneInstance.hasHistory = hasHistory;

        long version = historyState.version;
        pruneBuilder.copyOnWrite();
        FrequencyCapStore pruneInstance2 = (FrequencyCapStore) pruneBuilder.instance;
        pruneInstance2.bitField0 |= 2;
        pruneInstance2.version = version;

        // With no records at all, the state carrying just those two fields is returned.
        if (historyState == null || historyState.records.size() == 0) {
            return (FrequencyCapStore) pruneBuilder.build();
        }

        // Keep only timestamps from the last day
        long cutoffTime = currentTime - FrequencyCapController.ONE_DAY_MILLIS;
        Iterator mapIterator = DesugarCollections.unmodifiableMap(historyState.records).entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) mapIterator.next();

            ImpressionRecordBuilder newRecordBuilder = (ImpressionRecordBuilder) ImpressionRecord.DEFAULT_INSTANCE.createBuilder();
            Iterator recordTimestampIterator = ((ImpressionRecord) mapEntry.getValue()).timestamps.iterator();
            while (recordTimestampIterator.hasNext()) {
                long value = ((Long) recordTimestampIterator.next()).longValue();
                // Timestamps exactly at the cutoff are kept. With timestampMillis 100,000,000 the
                // cutoff is 13,600,000, so 13,600,000 survives and 13,599,999 is dropped.
                if (value >= cutoffTime) {
                    newRecordBuilder.addTimestamps(value);
                }
            }

            // A record whose timestamps all fell outside the window is left out entirely rather
            // than stored empty.
            if (((ImpressionRecord) newRecordBuilder.instance).timestamps.size() > 0) {
                String key = (String) mapEntry.getKey();
                ImpressionRecord finalRecord = (ImpressionRecord) newRecordBuilder.build();
                key.getClass();
                finalRecord.getClass();

                pruneBuilder.putRecords(key, finalRecord);
            }
        }

        return (FrequencyCapStore) pruneBuilder.build();
    }
}
