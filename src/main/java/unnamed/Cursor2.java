package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message held in field 84080306 of Attachment's oneof. Its fields are not known from the tree (no
 * field numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class Cursor2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Cursor2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final Cursor2 defaultInstance = new Cursor2();
        registerDefaultInstance(Cursor2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Cursor2() {
    }

    public static Cursor2 getDefaultInstance() {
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
                return newMessageInfo(Cursor2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Cursor2();
            }
            case 4: {
                return new Cursor2Builder();
            }
            case 5: {
                return Cursor2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Cursor2.PARSER;
                if (parser == null) {
                    synchronized (Cursor2.class) {
                        parser = Cursor2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Cursor2.DEFAULT_INSTANCE);
                            Cursor2.PARSER = parser;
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
