package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 111552268 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordExtra extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordExtra DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordExtra defaultInstance = new RecordExtra();
        registerDefaultInstance(RecordExtra.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordExtra() {
    }

    public static RecordExtra getDefaultInstance() {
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
                return newMessageInfo(RecordExtra.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordExtra();
            }
            case 4: {
                return new RecordExtraBuilder();
            }
            case 5: {
                return RecordExtra.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordExtra.PARSER;
                if (parser == null) {
                    synchronized (RecordExtra.class) {
                        parser = RecordExtra.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordExtra.DEFAULT_INSTANCE);
                            RecordExtra.PARSER = parser;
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
