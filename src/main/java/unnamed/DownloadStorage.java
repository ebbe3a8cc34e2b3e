package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadStorage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadStorage DEFAULT_INSTANCE = new DownloadStorage();
    public int b;
    public StorageDetails c;
    private byte memoizedIsInitialized = 2;

    private DownloadStorage() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ufb9c\u2dd7\ufb9c\u2dd7\u0001\u0000\u0000\u0001\ufb9c\u2dd7\u1409\u0000", fieldNames);
            case 3:
                return new DownloadStorage();
            case 4:
                return new DownloadStorageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadStorage.class, DEFAULT_INSTANCE);
    }
}
