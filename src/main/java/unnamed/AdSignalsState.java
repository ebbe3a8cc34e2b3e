package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The ad signals kept in the ads.pb store (AdSignalsStoreProvider), as AdSignalsPreferenceMigrator
 * copies them from the legacy preferences. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire. The fields below are
 * plain Java fields.
 */
public final class AdSignalsState extends FieldlessMessage {
    public static final AdSignalsState DEFAULT_INSTANCE;

    /**
     * Not on the wire: presence bits; 1 last ad time, 2 ad id, 4 limit ad tracking, 8 identity, 16
     * timestamp. Bit order differs from key order.
     */
    public int bitField;
    /** Not on the wire: number unknown. */
    public long lastAdTime;
    /** Not on the wire: number unknown. */
    public String adId = "";
    /** Not on the wire: number unknown. */
    public boolean limitAdTracking;
    /** Not on the wire: number unknown. */
    public String identity = "";
    /** Not on the wire: number unknown. */
    public long timestamp;

    static {
        final AdSignalsState instance = new AdSignalsState();
        registerDefaultInstance(AdSignalsState.class, DEFAULT_INSTANCE = instance);
    }

    private AdSignalsState() {
    }

    @Override
    protected AdSignalsState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdSignalsState newInstance() {
        return new AdSignalsState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdSignalsStateBuilder();
    }
}
