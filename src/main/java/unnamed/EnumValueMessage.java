package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EnumValueMessage extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final EnumValueMessage defaultInstance;
    private int c;
    public int b;

    private EnumValueMessage() {
    }

    public EnumValueMessage(int i) {
    }

    static {
        var created = new EnumValueMessage(0);
        defaultInstance = created;
        registerDefaultInstance(EnumValueMessage.class, created);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 2: {
                var info = new Object[]{"c", "b", EnumRangeValidator.instance};
                var s = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
                return newMessageInfo(defaultInstance, s, info);
            }
            case 3:
                return new EnumValueMessage(0);
            case 4:
                return new EnumValueMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
