package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 91606139 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordChecksum extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordChecksum DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordChecksum defaultInstance = new RecordChecksum();
        registerDefaultInstance(RecordChecksum.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordChecksum() {
    }

    public static RecordChecksum getDefaultInstance() {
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
                return newMessageInfo(RecordChecksum.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordChecksum();
            }
            case 4: {
                return new RecordChecksumBuilder();
            }
            case 5: {
                return RecordChecksum.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordChecksum.PARSER;
                if (parser == null) {
                    synchronized (RecordChecksum.class) {
                        parser = RecordChecksum.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordChecksum.DEFAULT_INSTANCE);
                            RecordChecksum.PARSER = parser;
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
