package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class NamedRequest extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NamedRequest defaultInstance;
    public int b;
    public String d;
    public InnertubeContext$InnerTubeContext c;
    public ConfigPayload e;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new NamedRequest();
        GeneratedMessageLite.registerDefaultInstance(NamedRequest.class, defaultInstance);
    }

    private NamedRequest() {
        d = "";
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
                Object[] objects = {"b",
                        "c",
                        "d",
                        "e"};
                String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1009\u0002";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new NamedRequest();
                break;
            }
            case 4: {
                ret = new NamedRequestBuilder();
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
