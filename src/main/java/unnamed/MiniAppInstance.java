package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The mini-app instance message, the instance a mini-app web client runs.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MiniAppInstance extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MiniAppInstance DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final MiniAppInstance defaultInstance = new MiniAppInstance();
        registerDefaultInstance(MiniAppInstance.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MiniAppInstance() {
    }

    public static MiniAppInstance getDefaultInstance() {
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
                return newMessageInfo(MiniAppInstance.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MiniAppInstance();
            }
            case 4: {
                return new MiniAppInstanceBuilder();
            }
            case 5: {
                return MiniAppInstance.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MiniAppInstance.PARSER;
                if (parser == null) {
                    synchronized (MiniAppInstance.class) {
                        parser = MiniAppInstance.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MiniAppInstance.DEFAULT_INSTANCE);
                            MiniAppInstance.PARSER = parser;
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
