package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Cursor3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Cursor3 DEFAULT_INSTANCE;
    private int b;
    private InnertubeContext$InnerTubeContext c;
    private AttributeMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        Cursor3 settings = new Cursor3();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(Cursor3.class, settings);
    }

    private Cursor3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int flag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) flag;
                break;
            case 2:
                {
                    // Field names are resolved reflectively by the message schema
                    Object[] fields = {"b", "c", "d"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0002", fields);
                    break;
                }
            case 3:
                result = new Cursor3();
                break;
            case 4:
                result = new Cursor3MessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
