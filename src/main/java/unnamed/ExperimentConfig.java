package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;

/**
 * The experiment flags of a config, as a map from flag id (Long) to ExperimentFlag.
 */
public final class ExperimentConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ExperimentConfig DEFAULT_INSTANCE = new ExperimentConfig();
    public MapFieldLite<Long, ExperimentFlag> flags = MapFieldLite.emptyMapField();
    /** The default instance under the other names its readers use; the same object. */
    public static final ExperimentConfig DEFAULT = DEFAULT_INSTANCE;
    public static final ExperimentConfig defaultInstance = DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfig.class, DEFAULT_INSTANCE);
    }

    private ExperimentConfig() {
    }

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The flags, by flag id, as a read-only map. */
    public final java.util.Map<Long, ExperimentFlag> getFlags() {
        return java.util.Collections.unmodifiableMap(this.flags);
    }

    /**
     * The timeout flag PendingUriRequest and FeedbackEndpointCommandResolver read. Its id appears
     * nowhere in the tree, so it reads null, the type's default (their timeout then stays 0).
     */
    public final ExperimentFlag getFlag() {
        return null;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"flags", MapEntryLite.newDefaultInstance(FieldType.INT64, 0L, FieldType.MESSAGE, ExperimentFlag.DEFAULT_INSTANCE)};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
            case 3:
                return new ExperimentConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = ExperimentConfig.parser;
                if (parser == null) {
                    synchronized (ExperimentConfig.class) {
                        parser = ExperimentConfig.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ExperimentConfig.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
