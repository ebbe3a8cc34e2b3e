package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class NestedRequest extends GeneratedMessageLite.ExtendableMessage
        implements MessageLiteOrBuilder {
    public static final NestedRequest defaultInstance;
    public InnertubeContext$InnerTubeContext e;
    public int b;
    public int c;
    public Cursor3 f;
    public Object d;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new NestedRequest();
        GeneratedMessageLite.registerDefaultInstance(NestedRequest.class, defaultInstance);
    }

    private NestedRequest() {
        c = 0;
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
                Object[] objects = {"d",
                        "c",
                        "b",
                        "e",
                        "f",
                        WatchNextRequestMessage.class,
                        ExtraValueMessage.class};
                String info = "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u043C\u0000\u0004\u043C\u0000";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new NestedRequest();
                break;
            }
            case 4: {
                ret = new NestedRequestBuilder();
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
