package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineVideoSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineVideoSettings DEFAULT_INSTANCE = new OfflineVideoSettings();
    public int b;
    public RendererMessage c;
    public TextContent d;
    public TextContent e;
    public TextContent f;
    public Command g;
    public Command h;
    public boolean j;
    public DownloadQualityOption k;
    public DownloadStorage l;
    public DownloadStorage m;
    public RendererMessage n;
    private TextContent p;
    private byte memoizedIsInitialized = 2;
    public ProtobufList i = emptyProtobufList();
    public ByteString o = ByteString.EMPTY;

    private OfflineVideoSettings() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "d", "p", "e", "h", "i", DownloadPayload.class, "j", "k", "l", "m", "o", "g", "f", "c", "n"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u0014\u000e\u0000\u0001\f\u0001\u1409\u0003\u0002\u1409\u0004\u0003\u1409\u0005\u0005\u1409\u000b\u0006\u041b\u0007\u1007\f\b\u1409\r\t\u1409\u000e\n\u1409\u000f\f\u100a\u0012\u000f\u1409\n\u0010\u1409\u0006\u0011\u1409\u0002\u0014\u1409\u0010", fieldNames);
            case 3:
                return new OfflineVideoSettings();
            case 4:
                return new OfflineVideoSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineVideoSettings.class, DEFAULT_INSTANCE);
    }
}
