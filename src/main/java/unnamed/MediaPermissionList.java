package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPermissionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaPermissionList DEFAULT_INSTANCE;
    public ProtobufList entries = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;


    private MediaPermissionList() {}

    static {
        MediaPermissionList mediaPermissionList = new MediaPermissionList();
        DEFAULT_INSTANCE = mediaPermissionList;
        GeneratedMessageLite.registerDefaultInstance(MediaPermissionList.class, mediaPermissionList);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"entries", MediaPermissionEntry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objArr);
            case 3:
                return new MediaPermissionList();
            case 4:
                return new MediaPermissionListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }
}
