package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A client setting value message: the repeated item of ConfigMessage3 (field 1).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConfigValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ConfigValue defaultInstance = new ConfigValue();
        registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigValue() {
    }

    public static ConfigValue getDefaultInstance() {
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
                return newMessageInfo(ConfigValue.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ConfigValue();
            }
            case 4: {
                return new ConfigValueBuilder();
            }
            case 5: {
                return ConfigValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ConfigValue.PARSER;
                if (parser == null) {
                    synchronized (ConfigValue.class) {
                        parser = ConfigValue.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ConfigValue.DEFAULT_INSTANCE);
                            ConfigValue.PARSER = parser;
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
