package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 100870535 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordTimestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordTimestamp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordTimestamp defaultInstance = new RecordTimestamp();
        registerDefaultInstance(RecordTimestamp.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordTimestamp() {
    }

    public static RecordTimestamp getDefaultInstance() {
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
                return newMessageInfo(RecordTimestamp.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordTimestamp();
            }
            case 4: {
                return new RecordTimestampBuilder();
            }
            case 5: {
                return RecordTimestamp.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordTimestamp.PARSER;
                if (parser == null) {
                    synchronized (RecordTimestamp.class) {
                        parser = RecordTimestamp.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordTimestamp.DEFAULT_INSTANCE);
                            RecordTimestamp.PARSER = parser;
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
