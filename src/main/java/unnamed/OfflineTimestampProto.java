package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineTimestampProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflineTimestampProto DEFAULT_INSTANCE;
    // Field names are resolved by the protobuf runtime from the message info below.
    public long b;
    private int c;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        final int ordinal = method.ordinal();
        Object o = null;
        switch (ordinal) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 2: {
                o = newMessageInfo(OfflineTimestampProto.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[] { "c", "b" });
                break;
            }
            case 3: {
                o = new OfflineTimestampProto(0);
                break;
            }
            case 4: {
                o = new OfflineTimestampProtoBuilder();
                break;
            }
            case 5: {
                o = OfflineTimestampProto.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                o = null;
                break;
            }
        }
        return o;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineTimestampProto.class, DEFAULT_INSTANCE = new OfflineTimestampProto(0));
    }
    
    private OfflineTimestampProto() {
    }

    public OfflineTimestampProto(final int ignored) {
    }
}
