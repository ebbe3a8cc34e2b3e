package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IdentifierMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final IdentifierMessage defaultInstance;
    public String c;
    public int b;
    public long d;

    static {
        defaultInstance = new IdentifierMessage();
        GeneratedMessageLite.registerDefaultInstance(IdentifierMessage.class, defaultInstance);
    }

    private IdentifierMessage() {
        c = "";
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
                ret = new IdentifierMessage();
                break;
            }
            case 4: {
                ret = new IdentifierMessageBuilder();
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
            case 2: {
                Object[] objects = {"b",
                        "c",
                        "d"};
                String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1003\u0001";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            default:
                ret = null;
                break;
        }
        return ret;
    }
}
