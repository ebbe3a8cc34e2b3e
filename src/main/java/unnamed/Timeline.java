package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Timeline extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Timeline DEFAULT_INSTANCE;
    private int f;
    public Config3 c = null;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();
    public boolean d = false;
    public ByteString e = ByteString.EMPTY;

    static {
        Timeline timeline = new Timeline();
        DEFAULT_INSTANCE = timeline;
        GeneratedMessageLite.registerDefaultInstance(Timeline.class, timeline);
    }

    private Timeline() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0002\u0001\u041b\u0002\u1409\0\u0003\u1007\u0001\u0004\u100a\u0002", new Object[]{"f", "b", Frame3.class, "c", "d", "e"});
            case 3:
                return new Timeline();
            case 4:
                return new TimelineBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
