package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A sub-message of the client-config record, held at field 129667826 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class RecordAttributes extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordAttributes DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final RecordAttributes defaultInstance = new RecordAttributes();
        registerDefaultInstance(RecordAttributes.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordAttributes() {
    }

    public static RecordAttributes getDefaultInstance() {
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
                return newMessageInfo(RecordAttributes.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new RecordAttributes();
            }
            case 4: {
                return new RecordAttributesBuilder();
            }
            case 5: {
                return RecordAttributes.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RecordAttributes.PARSER;
                if (parser == null) {
                    synchronized (RecordAttributes.class) {
                        parser = RecordAttributes.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RecordAttributes.DEFAULT_INSTANCE);
                            RecordAttributes.PARSER = parser;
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
