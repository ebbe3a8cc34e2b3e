package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The message kept in the delayed-event metrics store (a SettingsStore): per event-type key, whether the
 * type is captured, the stored, expired, dispatched and dispatch counts, the total dispatch delay and the
 * last capture time. The store's updaters (EventCountUpdater, DelayedEventMetricsUpdate) and
 * DelayedEventMetricsStore read and write these maps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DelayedEventStoreProto extends FieldlessMessage {
    public static final DelayedEventStoreProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Captured flag (Boolean) by event type. */
    public MapFieldLite capturedMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Number of events stored (Integer) by event type. */
    public MapFieldLite storedCountMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Lifetime number of events expired (Integer) by event type. */
    public MapFieldLite expiredCountMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Lifetime cumulative dispatch delay in ms (Long) by event type. */
    public MapFieldLite totalDispatchDelayMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Lifetime number of batches dispatched (Integer) by event type. */
    public MapFieldLite dispatchCountMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Lifetime number of events dispatched (Integer) by event type. */
    public MapFieldLite dispatchedEventCountMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Time of the last capture in ms (Long) by event type. */
    public MapFieldLite lastCaptureTimeMap = MapFieldLite.emptyMapField();

    static {
        final DelayedEventStoreProto instance = new DelayedEventStoreProto();
        registerDefaultInstance(DelayedEventStoreProto.class, DEFAULT_INSTANCE = instance);
    }

    private DelayedEventStoreProto() {
    }

    @Override
    protected DelayedEventStoreProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DelayedEventStoreProto newInstance() {
        return new DelayedEventStoreProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DelayedEventStoreProtoBuilder();
    }
}
