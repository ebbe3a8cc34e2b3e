package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DownloadPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DownloadPayload DEFAULT_INSTANCE = new DownloadPayload();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private DownloadPayload() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"c", "b", ConfirmDialog.class, ProgressState.class, UnpluggedBellFollowRequest.class, LinkMessage2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0000\uf321\u1e90\ue15a\ua1ce\u0004\u0000\u0000\u0004\uf321\u1e90\u043c\u0000\uf688\u43e0\u043c\u0000\ue502\u58a9\u043c\u0000\ue15a\ua1ce\u043c\u0000", fieldNames);
            case 3:
                return new DownloadPayload();
            case 4:
                return new DownloadPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadPayload.class, DEFAULT_INSTANCE);
    }
}
