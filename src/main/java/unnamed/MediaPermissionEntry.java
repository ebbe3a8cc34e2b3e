package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPermissionEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaPermissionEntry DEFAULT_INSTANCE;
    public int kind;
    public EngagementPanelRenderer settings;
    public Command source;

    private byte memoizedIsInitialized = 2;
    public int level;

    private MediaPermissionEntry() {}

    static {
        MediaPermissionEntry mediaPermissionEntry = new MediaPermissionEntry();
        DEFAULT_INSTANCE = mediaPermissionEntry;
        GeneratedMessageLite.registerDefaultInstance(MediaPermissionEntry.class, mediaPermissionEntry);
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
                Object[] objArr = {"kind", "settings", "source", "level"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1004\u0002", objArr);
            case 3:
                return new MediaPermissionEntry();
            case 4:
                return new MediaPermissionEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }
}
