package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProfileEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileEnvelope DEFAULT_INSTANCE;
    public InfoMessage d;
    public int b;
    public CommonHeader c;
    public Priority2 e;
    public FooterMessage f;
    private Command g;
    private byte memoizedIsInitialized = 2;

    static {
        ProfileEnvelope profileEnvelope = new ProfileEnvelope();
        DEFAULT_INSTANCE = profileEnvelope;
        GeneratedMessageLite.registerDefaultInstance(ProfileEnvelope.class, profileEnvelope);
    }

    private ProfileEnvelope() {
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
                    Object[] fields = {"b", "c", "d", "e", "g", "f"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005",
                            fields);
                    break;
                }
            case 3:
                result = new ProfileEnvelope();
                break;
            case 4:
                result = new ProfileBuilder2();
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
