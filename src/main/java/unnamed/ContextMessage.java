package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ContextMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ContextMessage defaultInstance;
    public InnertubeContext$InnerTubeContext c;
    public int b;
    public FlagsMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new ContextMessage();
        GeneratedMessageLite.registerDefaultInstance(ContextMessage.class, defaultInstance);
    }

    private ContextMessage() {
        ByteString bytestring = ByteString.EMPTY;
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
                        "d"};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0005\u1009\u0002";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new ContextMessage();
                break;
            }
            case 4: {
                ret = new ContextMessageBuilder();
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
