package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChoiceMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public Object c;
    public int b;

    private ChoiceMessage() {
        b = 0;
    }

    static {
        ChoiceMessage item = new ChoiceMessage();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(ChoiceMessage.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0003\u0002\0\0\0\u0001<\0\u0003<\0", new Object[]{"c", "b", FlagsList.class, NamedItemList.class});
            case 3:
                return new ChoiceMessage();
            case 4:
                return new ChoiceMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
