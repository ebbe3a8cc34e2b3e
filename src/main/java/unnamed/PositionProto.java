package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PositionProto DEFAULT_INSTANCE = new PositionProto(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PositionProto.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int d;
    public long c;

    private PositionProto() {
    }

    public PositionProto(int i) {
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        Object retValue = null;

        switch (method.ordinal()) {

            case 0:
                retValue = (byte) 1;
                break;
            case 1:
                break;

            case 2: {
                Object[] keys = new Object[]{"b", "c", "d", PositionFieldVerifier.INSTANCE};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u180c\u0001";
                retValue = newMessageInfo(DEFAULT_INSTANCE, info, keys);
                break;
            }

            case 3: {
                retValue = new PositionProto(0);
                break;
            }

            case 4: {
                retValue = new PositionProtoBuilder();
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
