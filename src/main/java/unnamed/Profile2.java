package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Profile2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Profile2 DEFAULT_INSTANCE;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public MdxStateProto f;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public String e = "";

    static {
        Profile2 profile2 = new Profile2();
        DEFAULT_INSTANCE = profile2;
        GeneratedMessageLite.registerDefaultInstance(Profile2.class, profile2);
    }

    private Profile2() {
        ByteString empty = ByteString.EMPTY;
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
                    Object[] fields = {"b", "c", "d", "e", "f"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003",
                            fields);
                    break;
                }
            case 3:
                result = new Profile2();
                break;
            case 4:
                result = new ConfigBuilder3();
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
