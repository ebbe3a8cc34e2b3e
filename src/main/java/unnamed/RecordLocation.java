package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 96612359 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordLocation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordLocation DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordLocation defaultInstance = new RecordLocation();
        registerDefaultInstance(RecordLocation.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordLocation() {
    }

    public static RecordLocation getDefaultInstance() {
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
                return newMessageInfo(RecordLocation.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordLocation();
            }
            case 4: {
                return new RecordLocationBuilder();
            }
            case 5: {
                return RecordLocation.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordLocation.PARSER;
                if (parser == null) {
                    synchronized (RecordLocation.class) {
                        parser = RecordLocation.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordLocation.DEFAULT_INSTANCE);
                            RecordLocation.PARSER = parser;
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
