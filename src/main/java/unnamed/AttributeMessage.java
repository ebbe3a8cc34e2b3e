package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message held in Cursor3's second field. Its fields are not known from the tree (no field
 * numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser, and a parsed value keeps its data as unknown fields.
 */
public final class AttributeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AttributeMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final AttributeMessage defaultInstance = new AttributeMessage();
        registerDefaultInstance(AttributeMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AttributeMessage() {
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
                return newMessageInfo(AttributeMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new AttributeMessage();
            }
            case 4: {
                return new AttributeMessageBuilder();
            }
            case 5: {
                return AttributeMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AttributeMessage.PARSER;
                if (parser == null) {
                    synchronized (AttributeMessage.class) {
                        parser = AttributeMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AttributeMessage.DEFAULT_INSTANCE);
                            AttributeMessage.PARSER = parser;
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
