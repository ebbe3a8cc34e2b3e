package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ResponseEnvelope extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ResponseEnvelope defaultInstance;
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new ResponseEnvelope();
        GeneratedMessageLite.registerDefaultInstance(ResponseEnvelope.class, defaultInstance);
    }

    private ResponseEnvelope() {
        b = 0;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            }
            case 2: {
                Object[] objects = {"c",
                        "b",
                        SecondaryPayload.class,
                        PrimaryPayload.class,
                        PlayerPayload.class,
                        DownloadSettingsData.class,
                        LinkPayload.class};
                String info = "\u0001\u0005\u0001\u0000\uFA02\u1D55\uF587\u6DF2\u0005\u0000\u0000\u0005\uFA02\u1D55\u043C\u0000\uE6C6\u1FEA\u043C\u0000\uF006\u28BE\u043C\u0000\uF1F8\u2A30\u043C\u0000\uF587\u6DF2\u043C\u0000";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new ResponseEnvelope();
                break;
            }
            case 4: {
                ret = new ResponseEnvelopeBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
        }
        return ret;
    }
}
