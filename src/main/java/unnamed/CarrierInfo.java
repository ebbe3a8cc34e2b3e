package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Carrier detection details from device and SIM state, sent as the carrier-info payload (case 507)
 * of a ClientLogEvent by CarrierDetectionAuditor.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 * Not on the wire (numbers unknown): source, sdkVersion, hasTelephony, simCarrierId, simOperator and
 * networkOperator. They are plain Java fields, not in the message info.
 */
public final class CarrierInfo extends FieldlessMessage {
    public static final CarrierInfo defaultInstance;

    /** Presence bits: source 1, sdkVersion 2, hasTelephony 4, simCarrierId 8, simOperator 0x10, networkOperator 0x20. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public int source;
    /** Not on the wire: number unknown. The platform SDK version. */
    public int sdkVersion;
    /** Not on the wire: number unknown. Whether the device has the telephony feature. */
    public boolean hasTelephony;
    /** Not on the wire: number unknown. The SIM carrier id. */
    public int simCarrierId;
    /** Not on the wire: number unknown. The SIM operator (MCC+MNC). */
    public String simOperator = "";
    /** Not on the wire: number unknown. The network operator (MCC+MNC). */
    public String networkOperator = "";

    static {
        final CarrierInfo message = new CarrierInfo();
        registerDefaultInstance(CarrierInfo.class, defaultInstance = message);
    }

    private CarrierInfo() {
    }

    @Override
    protected CarrierInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CarrierInfo newInstance() {
        return new CarrierInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CarrierInfoBuilder();
    }
}
