package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IconInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    // Field names b..e are looked up by name from the message info below.
    private int b;
    private RendererMessage c;
    private RendererMessage d;
    private RendererMessage e;

    private IconInfo() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        IconInfo defaultInstance = new IconInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IconInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            case 3:
                return new IconInfo();
            case 4:
                return new IconInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
