package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One key/value parameter of a response rule or command. The key is field 1; the value is a
 * oneof: valueCase 2 holds a String, 4 an Integer, 5 a Boolean and 6 a Double; 0 means unset.
 */
public final class ItemType extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ItemType DEFAULT_INSTANCE = new ItemType();
    public int bitField0;
    public String key = "";
    public int valueCase = 0;
    public Object value;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemType.class, DEFAULT_INSTANCE);
    }

    private ItemType() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"value", "valueCase", "bitField0", "key"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002;\u0000\u00047\u0000\u0005:\u0000\u00063\u0000", objects);
            case 3:
                return new ItemType();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = ItemType.parser;
                if (parser == null) {
                    synchronized (ItemType.class) {
                        parser = ItemType.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ItemType.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
