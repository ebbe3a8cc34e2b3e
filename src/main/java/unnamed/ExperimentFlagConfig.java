package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 68925891 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExperimentFlagConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExperimentFlagConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ExperimentFlagConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ExperimentFlagConfig();
            }
            case 4: {
                return new ExperimentFlagConfigBuilder();
            }
            case 5: {
                return ExperimentFlagConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ExperimentFlagConfig.PARSER;
                if (parser == null) {
                    synchronized (ExperimentFlagConfig.class) {
                        parser = ExperimentFlagConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ExperimentFlagConfig.DEFAULT_INSTANCE);
                            ExperimentFlagConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
