package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A sub-message of the client-config record, held at field 68925891 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExperimentFlagConfig extends FieldlessMessage {
    public static final ExperimentFlagConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;

    static {
        final ExperimentFlagConfig defaultInstance = new ExperimentFlagConfig();
        registerDefaultInstance(ExperimentFlagConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExperimentFlagConfig() {
    }

    public static ExperimentFlagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExperimentFlagConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExperimentFlagConfig newInstance() {
        return new ExperimentFlagConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExperimentFlagConfigBuilder();
    }
}
