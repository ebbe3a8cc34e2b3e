package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Config3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Config3 DEFAULT_INSTANCE;
    public int b;
    public int e;
    private byte memoizedIsInitialized;
    public Coordinates c;
    public int d;
    public String f = "";

    static {
        Config3 config3 = new Config3();
        DEFAULT_INSTANCE = config3;
        GeneratedMessageLite.registerDefaultInstance(Config3.class, config3);
    }

    private Config3() {
        this.c = null;
        this.memoizedIsInitialized = (byte) 2;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\u0001\u0001\u1409\0\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1008\u0004", new Object[]{"b", "c", "d", AlignmentVerifier.INSTANCE, "e", ScaleVerifier.INSTANCE, "f"});
            case 3:
                return new Config3();
            case 4:
                return new ConfigBuilder6();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
