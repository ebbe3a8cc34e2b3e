package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The buffer-config message (the bufferConfig of the player config; field b of HeaderMessage).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BufferConfig2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BufferConfig2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final BufferConfig2 defaultInstance = new BufferConfig2();
        registerDefaultInstance(BufferConfig2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BufferConfig2() {
    }

    public static BufferConfig2 getDefaultInstance() {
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
                return newMessageInfo(BufferConfig2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BufferConfig2();
            }
            case 4: {
                return new BufferConfig2Builder();
            }
            case 5: {
                return BufferConfig2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BufferConfig2.PARSER;
                if (parser == null) {
                    synchronized (BufferConfig2.class) {
                        parser = BufferConfig2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BufferConfig2.DEFAULT_INSTANCE);
                            BufferConfig2.PARSER = parser;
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
