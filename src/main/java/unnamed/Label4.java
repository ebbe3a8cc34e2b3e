package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Label4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Label4 DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized = 2;
    public TextContent c = null;

    static {
        Label4 label4 = new Label4();
        DEFAULT_INSTANCE = label4;
        GeneratedMessageLite.registerDefaultInstance(Label4.class, label4);
    }

    private Label4() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new Label4();
            case 4:
                return new LabelBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
