package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CollectionRateConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CollectionRateConfig defaultInstance = new CollectionRateConfig();
    private int b;
    private CollectionRateSpec c;
    private RendererMessage d;
    private byte memoizedIsInitialized;

    private CollectionRateConfig() {
        memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0001", objects);
            case 3:
                return new CollectionRateConfig();
            case 4:
                return new CollectionRateConfigBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionRateConfig.class, defaultInstance);
    }
}
