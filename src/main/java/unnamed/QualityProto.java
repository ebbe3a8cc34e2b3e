package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message StateEventMapper builds from a player state. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields (see FieldlessMessage).
 */
public final class QualityProto extends FieldlessMessage {
    public static final QualityProto DEFAULT_INSTANCE;
    /** Not on the wire: number unknown. Presence bits of the fields below. */
    public int presenceBits;
    /** Not on the wire: number unknown. The player state category minus one (presenceBits bit 0). */
    public int state;

    static {
        final QualityProto defaultInstance = new QualityProto();
        registerDefaultInstance(QualityProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private QualityProto() {
    }

    @Override
    protected QualityProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected QualityProto newInstance() {
        return new QualityProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new QualityBuilder();
    }
}
