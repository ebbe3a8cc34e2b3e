package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 63102527 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordOptions defaultInstance = new RecordOptions();
        registerDefaultInstance(RecordOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOptions() {
    }

    public static RecordOptions getDefaultInstance() {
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
                return newMessageInfo(RecordOptions.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordOptions();
            }
            case 4: {
                return new RecordOptionsBuilder();
            }
            case 5: {
                return RecordOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordOptions.PARSER;
                if (parser == null) {
                    synchronized (RecordOptions.class) {
                        parser = RecordOptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordOptions.DEFAULT_INSTANCE);
                            RecordOptions.PARSER = parser;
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
