package unnamed;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A CUI metric event: the CUI id, its state, duration and status number, as FlightRecorderCuiListener
 * reads them. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire. The fields below are plain Java fields.
 */
public final class CuiMetric extends FieldlessMessage {
    public static final CuiMetric DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; FlightRecorderCuiListener tests 2 (duration) and 8 (state). */
    public int bitField;
    /** Not on the wire: number unknown. */
    public int id;
    /** Not on the wire: number unknown. */
    public int state;
    /** Not on the wire: number unknown. */
    public Duration duration;
    /** Not on the wire: number unknown. */
    public int statusNumber;

    static {
        final CuiMetric instance = new CuiMetric();
        registerDefaultInstance(CuiMetric.class, DEFAULT_INSTANCE = instance);
    }

    private CuiMetric() {
    }

    @Override
    protected CuiMetric defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CuiMetric newInstance() {
        return new CuiMetric();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CuiMetricBuilder();
    }
}
