package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 111900572 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordSize DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordSize defaultInstance = new RecordSize();
        registerDefaultInstance(RecordSize.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordSize() {
    }

    public static RecordSize getDefaultInstance() {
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
                return newMessageInfo(RecordSize.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordSize();
            }
            case 4: {
                return new RecordSizeBuilder();
            }
            case 5: {
                return RecordSize.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordSize.PARSER;
                if (parser == null) {
                    synchronized (RecordSize.class) {
                        parser = RecordSize.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordSize.DEFAULT_INSTANCE);
                            RecordSize.PARSER = parser;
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
