package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client's location info sent with requests (LocationInfoManager.buildLocationInfo): position in E7 degrees, fix time, accuracy, time zone and clock format.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message info.
 */
public final class ClientLocationInfo extends FieldlessMessage {
    public static final ClientLocationInfo DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (1 latitude, 2 longitude, 4 timestamp, 16 time zone, 32 clock format, 64 accuracy). */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public int latitudeE7_;
    /** Not on the wire: number unknown. */
    public int longitudeE7_;
    /** Not on the wire: number unknown. */
    public long timestampMillis_;
    /** Not on the wire: number unknown. */
    public String timeZoneId_ = "";
    /** Not on the wire: number unknown. */
    public boolean is24HourFormat_;
    /** Not on the wire: number unknown. */
    public int accuracyMeters_;

    static {
        final ClientLocationInfo defaultInstance = new ClientLocationInfo();
        registerDefaultInstance(ClientLocationInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientLocationInfo() {
    }

    @Override
    protected ClientLocationInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientLocationInfo newInstance() {
        return new ClientLocationInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientLocationInfoBuilder();
    }
}
