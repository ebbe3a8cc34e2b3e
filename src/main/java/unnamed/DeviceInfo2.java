package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DeviceInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;

    public int c;

    public int d;

    public int e;

    public int f;

    public int g;

    public static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", DeviceTypeVerifier.INSTANCE, "d", DeletionStatusVerifier.INSTANCE, "e", ModeVerifier.INSTANCE, "f", StateVerifier.INSTANCE, "g", FlagVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u180c\u0004", objArr);
            case 3:
                return new DeviceInfo2(0);
            case 4:
                DeviceInfo2Builder builder = new DeviceInfo2Builder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public DeviceInfo2(int i) {
    }
}
