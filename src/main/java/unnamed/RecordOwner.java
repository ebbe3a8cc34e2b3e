package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 112297034 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordOwner extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordOwner DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordOwner defaultInstance = new RecordOwner();
        registerDefaultInstance(RecordOwner.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOwner() {
    }

    public static RecordOwner getDefaultInstance() {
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
                return newMessageInfo(RecordOwner.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordOwner();
            }
            case 4: {
                return new RecordOwnerBuilder();
            }
            case 5: {
                return RecordOwner.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordOwner.PARSER;
                if (parser == null) {
                    synchronized (RecordOwner.class) {
                        parser = RecordOwner.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordOwner.DEFAULT_INSTANCE);
                            RecordOwner.PARSER = parser;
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
