package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Style extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Style DEFAULT_INSTANCE;
    private Catalog c;
    private int b;
    private byte memoizedIsInitialized = 2;

    static {
        Style style = new Style();
        DEFAULT_INSTANCE = style;
        GeneratedMessageLite.registerDefaultInstance(Style.class, style);
    }

    private Style() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue592\u1be6\ue592\u1be6\u0001\0\0\u0001\ue592\u1be6\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new Style();
            case 4:
                return new StyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
