package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ItemRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemRef DEFAULT_INSTANCE;
    // Field names b and c are looked up by name from the message info below.
    public int b;
    public PlaylistInfo c;
    private byte memoizedIsInitialized;

    private ItemRef() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        ItemRef defaultInstance = new ItemRef();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemRef.class, defaultInstance);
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
                Object[] objects = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue39b\u4404\ue39b\u4404\u0001\u0000\u0000\u0001\ue39b\u4404\u1409\u0000", objects);
            case 3:
                return new ItemRef();
            case 4:
                return new ItemRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
