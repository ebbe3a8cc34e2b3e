package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DeviceStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int f;

    public int b;

    public int c;

    public int d;

    public int e;

    public static final DeviceStatus DEFAULT_INSTANCE = new DeviceStatus(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceStatus.class, DEFAULT_INSTANCE);
    }

    private DeviceStatus() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"f", "b", DeviceTypeVerifier.INSTANCE, "c", DeletionStatusVerifier.INSTANCE, "d", ModeVerifier.INSTANCE, "e", StateVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003", objArr);
            case 3:
                return new DeviceStatus(0);
            case 4:
                DeviceStatusBuilder builder = new DeviceStatusBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public DeviceStatus(int i) {
    }
}
