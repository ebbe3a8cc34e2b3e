package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final BoundsProto DEFAULT_INSTANCE = new BoundsProto(0);

    private int e;
    public int c;
    public int d;
    public boolean b;

    static {
        GeneratedMessageLite.registerDefaultInstance(BoundsProto.class, DEFAULT_INSTANCE);
    }

    private BoundsProto() {
    }

    public BoundsProto(int i) {
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        Object retValue = null;

        switch (method.ordinal()) {

            case 0:
                return (byte) 1;
            case 1:
                break;

            case 2: {
                Object[] keys = new Object[]{"e", "b", "c", "d"};
                String info = "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
                retValue = newMessageInfo(DEFAULT_INSTANCE, info, keys);
                break;
            }

            case 3: {
                retValue = new BoundsProto(0);
                break;
            }

            case 4: {
                retValue = new BoundsProtoBuilder();
                break;
            }

            case 5: {
                retValue = DEFAULT_INSTANCE;
                break;
            }

            case 6: {
                retValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return retValue;
    }
}
