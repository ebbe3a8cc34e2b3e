package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioDownloadOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AudioDownloadOptions DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public RendererMessage d;
    public boolean e;
    public Command f;
    public TextContent g;
    public DownloadQualityOption h;
    public DownloadStorage j;
    public DownloadStorage k;
    private TextContent l;
    private TextContent m;
    private RendererMessage n;
    private Command o;
    private Command p;
    private byte memoizedIsInitialized = 2;
    public ProtobufList i = emptyProtobufList();

    private AudioDownloadOptions() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fieldNames = new Object[] {"b", "c", "f", "g", "h", "i", DownloadPayload.class, "j", "k", "e", "d", "l", "n", "m", "o", "p"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\u0000\u0001\u0002\u0014\u000e\u0000\u0001\f\u0002\u1007\u0001\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u041b\u0007\u1409\u0007\b\u1409\b\u000b\u1007\u0003\u000e\u1409\u0002\u000f\u1409\t\u0011\u1409\u000b\u0012\u1409\n\u0013\u1409\r\u0014\u1409\u000e", fieldNames);
            case 3:
                return new AudioDownloadOptions();
            case 4:
                return new AudioDownloadOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        AudioDownloadOptions defaultInstance = new AudioDownloadOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AudioDownloadOptions.class, defaultInstance);
    }
}
