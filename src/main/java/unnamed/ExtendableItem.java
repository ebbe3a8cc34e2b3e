package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable message built by ExtendableItemBuilder. Its callers read only its extensions, so
 * no fields of its own are declared; a parsed value keeps its other data as unknown fields.
 */
public final class ExtendableItem extends GeneratedMessageLite.ExtendableMessage<ExtendableItem, ExtendableItemBuilder>
        implements MessageLiteOrBuilder {

    public static final ExtendableItem DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ExtendableItem extendableItem = new ExtendableItem();
        DEFAULT_INSTANCE = extendableItem;
        GeneratedMessageLite.registerDefaultInstance(ExtendableItem.class, extendableItem);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extendableItem);
    }

    private ExtendableItem() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ExtendableItem();
            case 4:
                return new ExtendableItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
