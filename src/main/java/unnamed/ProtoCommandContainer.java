package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoCommandContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoCommandContainer() {
    }

    public static final ProtoCommandContainer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private int b;
    private ProtoQuadMessage c;
    private CommandOuterClass$Command d;
    private CommandOuterClass$Command e;
    private CommandOuterClass$Command f;
    private CommandOuterClass$Command g;
    private ProtoNestedMessage h;
    private ProtoCommandContainerPart13 i;
    private CommandOuterClass$Command j;
    private ProtoRepeatedBytes k;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                result = null;
                break;
            case 2:
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "b",
                        "d",
                        "e",
                        "f",
                        "h",
                        "i",
                        "j",
                        "g",
                        "c",
                        "k",
                };
                String info = "\u0001\t\u0000\u0001\u0006\u001c\t\u0000\u0000\t\u0006\u1409\u0003"
                                + "\u0007\u1409\u0004\t\u1409\u0005\f\u1409\n\r\u1409\u000b\u000e"
                                + "\u1409\f\u0013\u1409\u0006\u0016\u1409\u0001\u001c\u1409\u0014";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new ProtoCommandContainer();
                break;
            case 4:
                result = new ProtoCommandContainerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ProtoCommandContainer();
        GeneratedMessageLite.registerDefaultInstance(ProtoCommandContainer.class, DEFAULT_INSTANCE);
    }
}
