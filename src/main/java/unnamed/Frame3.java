package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Frame3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Frame3 DEFAULT_INSTANCE;
    public int b;
    public Command g;
    public Insets3 f;
    private byte memoizedIsInitialized;
    public TextContent e;
    public int h = 0;
    public long c = 0;
    public long d = 0;

    static {
        Frame3 frame = new Frame3();
        DEFAULT_INSTANCE = frame;
        GeneratedMessageLite.registerDefaultInstance(Frame3.class, frame);
    }

    private Frame3() {
        this.g = null;
        this.f = null;
        this.e = null;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\u0003\u0001\u1002\0\u0002\u1002\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u180c\u0005", new Object[]{"b", "c", "d", "e", "f", "g", "h", ThreeValueVerifierB.INSTANCE});
            case 3:
                return new Frame3();
            case 4:
                return new FrameBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
