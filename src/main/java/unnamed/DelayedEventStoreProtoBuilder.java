/*
 * Builds a DelayedEventStoreProto one entry at a time into its per-event-type maps. Each put
 * detaches the wrapped message with copyOnWrite, makes the target map writable, stores the entry
 * and returns the builder so puts can chain. Six of the seven maps have a put here;
 * lastCaptureTimeMap has none.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DelayedEventStoreProto.DEFAULT_INSTANCE.
 * Each put replaces a non-mutable map by a mutable copy, or by a new empty map, before it puts.
 */
public final class DelayedEventStoreProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DelayedEventStoreProtoBuilder() {
        super(DelayedEventStoreProto.DEFAULT_INSTANCE);
    }

    public DelayedEventStoreProtoBuilder putStoredCountMap(String key, int value) {
        // This must run before instance is read, because it may replace instance with a private
        // copy; reading first could write into the shared default message.
        copyOnWrite();
        DelayedEventStoreProto delayedEventMetrics = (DelayedEventStoreProto) instance;
        MapFieldLite protoMap = delayedEventMetrics.storedCountMap;
        // Maps start as the immutable empty map, whose put would throw, so the first put on each
        // map swaps in a writable copy and later puts skip this step.
        if (!protoMap.isMutable()) {
            delayedEventMetrics.storedCountMap = protoMap.mutableCopy();
        }
        ((DelayedEventStoreProto) instance).storedCountMap.put(key, value);
        return this;
    }

    /**
     * This takes a boxed Integer, unlike the int taken by the other count puts.
     */
    public DelayedEventStoreProtoBuilder putExpiredCountMap(String key, Integer value) {
        copyOnWrite();
        DelayedEventStoreProto delayedEventMetrics = (DelayedEventStoreProto) instance;
        MapFieldLite protoMap = delayedEventMetrics.expiredCountMap;
        if (!protoMap.isMutable()) {
            delayedEventMetrics.expiredCountMap = protoMap.mutableCopy();
        }
        ((DelayedEventStoreProto) instance).expiredCountMap.put(key, value);
        return this;
    }

    public DelayedEventStoreProtoBuilder putCapturedMap(String key, Boolean value) {
        copyOnWrite();
        DelayedEventStoreProto delayedEventMetrics = (DelayedEventStoreProto) instance;
        MapFieldLite protoMap = delayedEventMetrics.capturedMap;
        if (!protoMap.isMutable()) {
            delayedEventMetrics.capturedMap = protoMap.mutableCopy();
        }
        ((DelayedEventStoreProto) instance).capturedMap.put(key, value);
        return this;
    }

    /**
     * Same steps as the puts above, read through one local; the long is boxed as a Long when
     * stored.
     */
    public DelayedEventStoreProtoBuilder putTotalDispatchDelayMap(String key, long value) {
        copyOnWrite();
        DelayedEventStoreProto store = (DelayedEventStoreProto) instance;
        if (!store.totalDispatchDelayMap.isMutable()) {
            store.totalDispatchDelayMap = store.totalDispatchDelayMap.mutableCopy();
        }
        store.totalDispatchDelayMap.put(key, value);
        return this;
    }

    public DelayedEventStoreProtoBuilder putDispatchCountMap(String key, int value) {
        copyOnWrite();
        DelayedEventStoreProto store = (DelayedEventStoreProto) instance;
        if (!store.dispatchCountMap.isMutable()) {
            store.dispatchCountMap = store.dispatchCountMap.mutableCopy();
        }
        store.dispatchCountMap.put(key, value);
        return this;
    }

    public DelayedEventStoreProtoBuilder putDispatchedEventCountMap(String key, int value) {
        copyOnWrite();
        DelayedEventStoreProto store = (DelayedEventStoreProto) instance;
        if (!store.dispatchedEventCountMap.isMutable()) {
            store.dispatchedEventCountMap = store.dispatchedEventCountMap.mutableCopy();
        }
        store.dispatchedEventCountMap.put(key, value);
        return this;
    }
}
