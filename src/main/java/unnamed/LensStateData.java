package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The state part of a lens state message (LensStateProto.stateData), holding the lens value.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): value and its presence bits, plain Java fields, not in the
 * message info.
 */
public final class LensStateData extends FieldlessMessage {
    public static final LensStateData DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: value). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public LensValue value;

    static {
        final LensStateData defaultInstance = new LensStateData();
        registerDefaultInstance(LensStateData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LensStateData() {
    }

    @Override
    protected LensStateData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LensStateData newInstance() {
        return new LensStateData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LensStateDataBuilder();
    }
}
