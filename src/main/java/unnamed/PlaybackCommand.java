package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackCommand DEFAULT_INSTANCE;
    public TextContent b;
    private int e;
    private TextContent f;
    private RendererMessage g;
    private RendererMessage h;
    private RendererMessage i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();
    public ByteString d;

    private PlaybackCommand() {
        emptyProtobufList();
        emptyProtobufList();
        d = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object4;
        switch (method.ordinal()) {
            case 0:
                object4 = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                object4 = null;
                break;
            case 2:
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\b\u0007\0\u0001\u0006\u0001\u1409\u0001\u0002\u1409\0\u0003\u041b\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\b\u100a\u0006", new Object[]{"e", "f", "b", "c", RendererMessage.class, "g", "h", "i", "d"});
                break;
            case 3:
                object4 = new PlaybackCommand();
                break;
            case 4:
                object4 = new PlaybackCommandBuilder();
                break;
            case 5:
                object4 = DEFAULT_INSTANCE;
                break;
            case 6:
                object4 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                object4 = null;
                break;
        }
        return object4;
    }

    static {
        PlaybackCommand instance = new PlaybackCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackCommand.class, instance);
    }
}
