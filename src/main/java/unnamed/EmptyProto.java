package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyProto DEFAULT_INSTANCE = new EmptyProto(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE);
    }

    private EmptyProto() {
    }

    public EmptyProto(int i) {
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        Object retValue = null;

        switch (method.ordinal()) {

            case 0:
                return (byte) 1;
            case 1:
                break;

            case 2: {
                Object[] keys = null;
                String info = "\u0004\u0000";
                retValue = newMessageInfo(DEFAULT_INSTANCE, info, keys);
                break;
            }

            case 3: {
                retValue = new EmptyProto(0);
                break;
            }

            case 4: {
                retValue = new EmptyProtoBuilder();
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
