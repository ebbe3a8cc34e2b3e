package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadQualityOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadQualityOption DEFAULT_INSTANCE = new DownloadQualityOption();
    public int b;
    public OfflineMetadataProto c;
    private byte memoizedIsInitialized = 2;

    private DownloadQualityOption() {}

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ufbe8\u40a6\ufbe8\u40a6\u0001\u0000\u0000\u0001\ufbe8\u40a6\u1409\u0000", fieldNames);
            case 3:
                return new DownloadQualityOption();
            case 4:
                return new DownloadQualityOptionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadQualityOption.class, DEFAULT_INSTANCE);
    }
}
