package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message carried in Batch's oneof (field 328585400); other files name it Clock2, a name that elsewhere means a clock.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ClockMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClockMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ClockMessage defaultInstance = new ClockMessage();
        registerDefaultInstance(ClockMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClockMessage() {
    }

    public static ClockMessage getDefaultInstance() {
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
                return newMessageInfo(ClockMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClockMessage();
            }
            case 4: {
                return new ClockMessageBuilder();
            }
            case 5: {
                return ClockMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClockMessage.PARSER;
                if (parser == null) {
                    synchronized (ClockMessage.class) {
                        parser = ClockMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClockMessage.DEFAULT_INSTANCE);
                            ClockMessage.PARSER = parser;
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
