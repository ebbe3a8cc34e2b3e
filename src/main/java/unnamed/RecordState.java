package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 92959887 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordState defaultInstance = new RecordState();
        registerDefaultInstance(RecordState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordState() {
    }

    public static RecordState getDefaultInstance() {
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
                return newMessageInfo(RecordState.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordState();
            }
            case 4: {
                return new RecordStateBuilder();
            }
            case 5: {
                return RecordState.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordState.PARSER;
                if (parser == null) {
                    synchronized (RecordState.class) {
                        parser = RecordState.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordState.DEFAULT_INSTANCE);
                            RecordState.PARSER = parser;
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
