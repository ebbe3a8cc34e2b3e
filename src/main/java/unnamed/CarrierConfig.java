package unnamed;

import com.google.protobuf.Internal;

/**
 * The carrier section of the client config (ClientConfig.carrierConfig): the SIM carrier ids that
 * are allowed.
 * Not on the wire: numbers unknown. The field below is a plain Java field, not in the message
 * info; it stays empty, so no carrier id is allowed.
 */
public final class CarrierConfig extends FieldlessMessage {
    public static final CarrierConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The allowed SIM carrier ids. */
    public Internal.IntList allowedCarrierIds = emptyIntList();

    static {
        final CarrierConfig defaultInstance = new CarrierConfig();
        registerDefaultInstance(CarrierConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CarrierConfig() {
    }

    @Override
    protected CarrierConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CarrierConfig newInstance() {
        return new CarrierConfig();
    }
}
