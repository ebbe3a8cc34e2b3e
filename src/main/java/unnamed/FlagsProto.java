package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FlagsProto DEFAULT_INSTANCE = new FlagsProto(0);

    private int c;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsProto.class, DEFAULT_INSTANCE);
    }

    private FlagsProto() {
    }

    public FlagsProto(int i) {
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
                Object[] keys = new Object[]{"c", "b", ValueRangeValidator.INSTANCE};
                String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";

                retValue = newMessageInfo(DEFAULT_INSTANCE, info, keys);
                break;
            }

            case 3: {
                retValue = new FlagsProto(0);
                break;
            }

            case 4: {
                retValue = new FlagsProtoBuilder();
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
