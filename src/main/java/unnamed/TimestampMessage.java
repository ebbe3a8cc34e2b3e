package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final TimestampMessage defaultInstance;
    public int b;
    public ProtobufList c;
    public long d;

    static {
        defaultInstance = new TimestampMessage();
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, defaultInstance);
    }

    private TimestampMessage() {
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
                ret = new TimestampMessage();
                break;
            }
            case 4: {
                ret = new TimestampMessageBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 2: {
                Object[] objects = {"b",
                        "c",
                        StatusMessage2.class,
                        "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001B\u0002\u1002\u0000";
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
