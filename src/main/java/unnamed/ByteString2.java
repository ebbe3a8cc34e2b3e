package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message held as a oneof choice of EntityRef and as field f of Track2.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ByteString2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ByteString2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ByteString2 defaultInstance = new ByteString2();
        registerDefaultInstance(ByteString2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ByteString2() {
    }

    public static ByteString2 getDefaultInstance() {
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
                return newMessageInfo(ByteString2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ByteString2();
            }
            case 4: {
                return new ByteString2Builder();
            }
            case 5: {
                return ByteString2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ByteString2.PARSER;
                if (parser == null) {
                    synchronized (ByteString2.class) {
                        parser = ByteString2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ByteString2.DEFAULT_INSTANCE);
                            ByteString2.PARSER = parser;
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
