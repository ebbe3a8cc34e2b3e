package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class CollectionConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CollectionConfig defaultInstance = new CollectionConfig();
    public int b;
    public CollectionConfigSection c;
    public CollectionRule d;
    public AdExtrasProto g;
    public boolean i;
    public boolean j;
    private CollectionConfigOptions k;
    private RendererMessage l;
    private RendererMessage m;
    private CollectionConfigExtras n;
    private byte memoizedIsInitialized;
    public ProtobufList e;
    public ByteString f;
    public ProtobufList h;

    private CollectionConfig() {
        memoizedIsInitialized = 2;
        e = emptyProtobufList();
        f = ByteString.EMPTY;
        emptyProtobufList();
        h = emptyProtobufList();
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
                Object[] objects = {"b", "c", "d", "k", "e", CollectionConfigItem.class, "f", "g", "h", CollectionConfigItem.class, "i", "l", "m", "n", "j"};
                return newMessageInfo(defaultInstance, "\u0001\f\0\u0001\u0001\u0011\f\0\u0002\u0006\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u001b\u0006\u100a\u0005\t\u1009\u0007\f\u001b\r\u1007\n\u000e\u1409\u000b\u000f\u1409\f\u0010\u1409\r\u0011\u1007\u000e", objects);
            case 3:
                return new CollectionConfig();
            case 4:
                return new CollectionConfigBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionConfig.class, defaultInstance);
    }
}
