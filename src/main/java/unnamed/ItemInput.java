package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An item input message: a oneof choice of EntityRef.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ItemInput extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemInput DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ItemInput defaultInstance = new ItemInput();
        registerDefaultInstance(ItemInput.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ItemInput() {
    }

    public static ItemInput getDefaultInstance() {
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
                return newMessageInfo(ItemInput.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ItemInput();
            }
            case 4: {
                return new ItemInputBuilder();
            }
            case 5: {
                return ItemInput.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ItemInput.PARSER;
                if (parser == null) {
                    synchronized (ItemInput.class) {
                        parser = ItemInput.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ItemInput.DEFAULT_INSTANCE);
                            ItemInput.PARSER = parser;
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
