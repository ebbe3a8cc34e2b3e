package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 53083001 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConfigDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ConfigDetails defaultInstance = new ConfigDetails();
        registerDefaultInstance(ConfigDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigDetails() {
    }

    public static ConfigDetails getDefaultInstance() {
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
                return newMessageInfo(ConfigDetails.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ConfigDetails();
            }
            case 4: {
                return new ConfigDetailsBuilder();
            }
            case 5: {
                return ConfigDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ConfigDetails.PARSER;
                if (parser == null) {
                    synchronized (ConfigDetails.class) {
                        parser = ConfigDetails.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ConfigDetails.DEFAULT_INSTANCE);
                            ConfigDetails.PARSER = parser;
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
