/*
 * Builds an updated DelayedEventStoreProto for one key. It stores count, adds delta to the
 * previous expired count, and marks the key as captured. For example, an expired count of 3 with
 * delta 2 becomes 5.
 */
package unnamed;

public final class DelayedEventMetricsUpdate implements Mapper {
    public final String key;
    public final int count;
    public final int delta;

    public DelayedEventMetricsUpdate(String key, int count, int delta) {
        this.key = key;
        this.count = count;
        this.delta = delta;
    }

    @Override
    public final Object apply(Object obj) {
        DelayedEventStoreProtoBuilder builder = (DelayedEventStoreProtoBuilder) ((DelayedEventStoreProto) obj).toBuilder();
        String eventKey = this.key;
        // A null key throws NullPointerException through throw null before any map entry is put.
        if (eventKey != null) {
            int newCount = this.count;
            builder.putStoredCountMap(eventKey, newCount);
            if (eventKey != null) {
                Integer previous = (Integer) ((DelayedEventStoreProto) obj).expiredCountMap.get(eventKey);
                // A key with no expired entry starts from 0, so its first update stores delta
                // itself.
                int previousDelta = previous != null ? previous.intValue() : 0;
                int increment = this.delta;
                if (eventKey != null) {
                    builder.putExpiredCountMap(eventKey, Integer.valueOf(previousDelta + increment));
                    if (eventKey != null) {
                        builder.putCapturedMap(eventKey, Boolean.TRUE);
                        return (DelayedEventStoreProto) builder.build();
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }
}
