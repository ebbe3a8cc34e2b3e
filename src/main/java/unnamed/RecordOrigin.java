package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 102690464 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOrigin extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordOrigin DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordOrigin defaultInstance = new RecordOrigin();
        registerDefaultInstance(RecordOrigin.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOrigin() {
    }

    public static RecordOrigin getDefaultInstance() {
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
                return newMessageInfo(RecordOrigin.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordOrigin();
            }
            case 4: {
                return new RecordOriginBuilder();
            }
            case 5: {
                return RecordOrigin.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordOrigin.PARSER;
                if (parser == null) {
                    synchronized (RecordOrigin.class) {
                        parser = RecordOrigin.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordOrigin.DEFAULT_INSTANCE);
                            RecordOrigin.PARSER = parser;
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
