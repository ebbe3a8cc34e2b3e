package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class PairListMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final PairListMessage defaultInstance;
    public ProtobufList b;
    public ProtobufList c;

    static {
        defaultInstance = new PairListMessage();
        GeneratedMessageLite.registerDefaultInstance(PairListMessage.class, defaultInstance);
    }

    private PairListMessage() {
        b = emptyProtobufList();
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = (byte) 1;
                break;
            }
            case 3: {
                ret = new PairListMessage();
                break;
            }
            case 4: {
                ret = new PairListMessageBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 2: {
                Object[] objects = {"b",
                        StatusMessage2.class,
                        "c",
                        StatusMessage2.class};
                String info = "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001B\u0002\u001B";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
            default:
                ret = null;
                break;
        }
        return ret;
    }
}
