package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FlagsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FlagsMessage defaultInstance;
    public int b;
    public boolean c;
    public boolean d;

    static {
        defaultInstance = new FlagsMessage(0);
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    private FlagsMessage() {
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
                ret = new FlagsMessage(0);
                break;
            }
            case 4: {
                ret = new FlagsMessageBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 2: {
                Object[] objects = {"b",
                        "c",
                        "d"};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001";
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

    public FlagsMessage(int i) {
    }
}
