package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 69023233 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordSource DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordSource defaultInstance = new RecordSource();
        registerDefaultInstance(RecordSource.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordSource() {
    }

    public static RecordSource getDefaultInstance() {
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
                return newMessageInfo(RecordSource.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordSource();
            }
            case 4: {
                return new RecordSourceBuilder();
            }
            case 5: {
                return RecordSource.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordSource.PARSER;
                if (parser == null) {
                    synchronized (RecordSource.class) {
                        parser = RecordSource.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordSource.DEFAULT_INSTANCE);
                            RecordSource.PARSER = parser;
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
