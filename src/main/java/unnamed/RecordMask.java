package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 127668018 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordMask extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordMask DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordMask defaultInstance = new RecordMask();
        registerDefaultInstance(RecordMask.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordMask() {
    }

    public static RecordMask getDefaultInstance() {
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
                return newMessageInfo(RecordMask.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordMask();
            }
            case 4: {
                return new RecordMaskBuilder();
            }
            case 5: {
                return RecordMask.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordMask.PARSER;
                if (parser == null) {
                    synchronized (RecordMask.class) {
                        parser = RecordMask.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordMask.DEFAULT_INSTANCE);
                            RecordMask.PARSER = parser;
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
