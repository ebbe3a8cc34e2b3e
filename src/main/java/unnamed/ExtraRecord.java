package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message ExtraRecordBuilder builds. Not on the wire: numbers unknown. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields; callers get the class, its default
 * instance, builder and parser.
 */
public final class ExtraRecord extends FieldlessMessage {
    public static final ExtraRecord DEFAULT_INSTANCE;

    static {
        final ExtraRecord defaultInstance = new ExtraRecord();
        registerDefaultInstance(ExtraRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtraRecord() {
    }

    @Override
    protected ExtraRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraRecord newInstance() {
        return new ExtraRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExtraRecordBuilder();
    }
}
