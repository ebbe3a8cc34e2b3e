package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class PlaylistInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistInfo DEFAULT_INSTANCE;
    // Field names b..k are looked up by name from the message info below.
    public int b;
    public ContentItem c;
    public TextContent d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public TimeRange2 h;
    public TimeRange2 i;
    private TextContent k;
    private byte memoizedIsInitialized;
    public ByteString j;

    private PlaylistInfo() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        this.j = ByteString.EMPTY;

    }

    static {
        PlaylistInfo defaultInstance = new PlaylistInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaylistInfo.class, defaultInstance);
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
                Object[] objects = {"b", "c", "e", "f", "g", "h", "i", "j", "d", "k"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\n\t\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\b\u100a\n\t\u1409\u0001\n\u1409\u0007", objects);
            case 3:
                return new PlaylistInfo();
            case 4:
                return new PlaylistInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
