package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Cue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Cue DEFAULT_INSTANCE;
    private int g;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String f = "";
    public ScoreEntry c = null;
    public ScoreEntry e = null;
    public TextContent b = null;
    private TextContent h = null;
    private TextContent i = null;

    static {
        Cue cue = new Cue();
        DEFAULT_INSTANCE = cue;
        GeneratedMessageLite.registerDefaultInstance(Cue.class, cue);
    }

    private Cue() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1409\u0003\u0005\u1008\u0004\u0006\u1409\u0005\u0007\u1409\u0006", new Object[]{"g", "b", "c", "d", "e", "f", "h", "i"});
            case 3:
                return new Cue();
            case 4:
                return new CueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
