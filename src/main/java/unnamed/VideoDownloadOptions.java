package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoDownloadOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoDownloadOptions DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    public RendererMessage d;
    public TextContent e;
    public boolean f;
    public RendererMessage g;
    public boolean h;
    public Command i;
    public DownloadQualityOption k;
    public DownloadStorage l;
    public DownloadStorage m;
    private TextContent o;
    private TextContent p;
    private TextContent q;
    private byte memoizedIsInitialized = 2;
    public ProtobufList j;
    public ByteString n;

    private VideoDownloadOptions() {
        emptyProtobufList();
        emptyProtobufList();
        j = emptyProtobufList();
        n = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "e", "f", "h", "i", "j", DownloadPayload.class, "k", "l", "m", "n", "c", "d", "g", "o", "p", "q"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0002\u0016\u000f\u0000\u0001\f\u0002\u1409\u0004\u0004\u1007\u0006\u0005\u1007\u000b\u0006\u1409\f\u0007\u041b\b\u1409\r\t\u1409\u000e\n\u1409\u000f\f\u100a\u0012\r\u1409\u0000\u000f\u1409\u0003\u0011\u1409\n\u0012\u1409\u0007\u0015\u1409\b\u0016\u1409\t", fieldNames);
            case 3:
                return new VideoDownloadOptions();
            case 4:
                return new VideoDownloadOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        VideoDownloadOptions defaultInstance = new VideoDownloadOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoDownloadOptions.class, defaultInstance);
    }
}
