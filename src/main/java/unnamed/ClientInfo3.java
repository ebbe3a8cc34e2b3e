package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client info message the signal collectors fill through a shared ClientInfoBuilder3. Not on the
 * wire (field numbers unknown): the values below are plain Java fields, each with its presence bit
 * in bits0, bits1 or bits2 as the builder's setters set it.
 */
public final class ClientInfo3 extends FieldlessMessage {

    /** Presence bits of the first group. */
    public int bits0;
    /** Presence bits of the second group. */
    public int bits1;
    /** Presence bits of the third group. */
    public int bits2;
    public long stableValue;
    public long startTime;
    public long endTime;
    public long ramTotal;
    public long ramAvailable;
    public long storageTotal;
    public long storageAvailable;
    /** Tri-state: 0 false, 1 true, 2 unknown. */
    public int batteryCharging;
    /** Tri-state: 0 false, 1 true, 2 unknown. */
    public int screenOn;
    public long sdkMeasure;
    /** Chunk size; presence bit 0x80000 in bits0. */
    public long chunkSize_;
    /** First value of EnumSignalCollector's QUERY phase; presence bit 1 << 25 in bits0. */
    public long primaryValue;
    /** Second value of EnumSignalCollector's QUERY phase; presence bit 1 << 26 in bits0. */
    public long secondaryValue;
    /** Third value EnumSignalCollector writes in every phase; presence bit 1 << 11 in bits0. */
    public long stateA;
    /** Fourth value EnumSignalCollector writes in every phase; presence bit 1 << 23 in bits1. */
    public long stateB;

    public static final ClientInfo3 DEFAULT_INSTANCE;

    static {
        final ClientInfo3 message = new ClientInfo3();
        registerDefaultInstance(ClientInfo3.class, DEFAULT_INSTANCE = message);
    }

    private ClientInfo3() {
    }

    /** Sets the chunk size to the 4096-byte fallback and marks it present. */
    public final void applyFallbackChunkSize() {
        this.bits0 |= 0x80000;
        this.chunkSize_ = 4096L;
    }

    @Override
    protected ClientInfo3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientInfo3 newInstance() {
        return new ClientInfo3();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientInfoBuilder3();
    }
}
