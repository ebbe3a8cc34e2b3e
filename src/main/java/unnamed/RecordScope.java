package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 74342246 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordScope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordScope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordScope defaultInstance = new RecordScope();
        registerDefaultInstance(RecordScope.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordScope() {
    }

    public static RecordScope getDefaultInstance() {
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
                return newMessageInfo(RecordScope.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordScope();
            }
            case 4: {
                return new RecordScopeBuilder();
            }
            case 5: {
                return RecordScope.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordScope.PARSER;
                if (parser == null) {
                    synchronized (RecordScope.class) {
                        parser = RecordScope.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordScope.DEFAULT_INSTANCE);
                            RecordScope.PARSER = parser;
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
