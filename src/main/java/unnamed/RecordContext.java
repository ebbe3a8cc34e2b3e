package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 108633437 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordContext defaultInstance = new RecordContext();
        registerDefaultInstance(RecordContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordContext() {
    }

    public static RecordContext getDefaultInstance() {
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
                return newMessageInfo(RecordContext.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordContext();
            }
            case 4: {
                return new RecordContextBuilder();
            }
            case 5: {
                return RecordContext.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordContext.PARSER;
                if (parser == null) {
                    synchronized (RecordContext.class) {
                        parser = RecordContext.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordContext.DEFAULT_INSTANCE);
                            RecordContext.PARSER = parser;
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
