package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message held by Settings in its fields 5 and 17. Its own fields are not known from the tree
 * (no field numbers appear anywhere), so it is written with none: callers get the class, its
 * default instance, builder and parser.
 */
public final class SettingsValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final SettingsValue defaultInstance = new SettingsValue();
        registerDefaultInstance(SettingsValue.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SettingsValue() {
    }

    public static SettingsValue getDefaultInstance() {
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
                return newMessageInfo(SettingsValue.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new SettingsValue();
            }
            case 4: {
                return new SettingsValueBuilder();
            }
            case 5: {
                return SettingsValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SettingsValue.PARSER;
                if (parser == null) {
                    synchronized (SettingsValue.class) {
                        parser = SettingsValue.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(SettingsValue.DEFAULT_INSTANCE);
                            SettingsValue.PARSER = parser;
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
