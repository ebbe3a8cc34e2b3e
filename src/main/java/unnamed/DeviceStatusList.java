package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.IntList;

public final class DeviceStatusList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final bdia DELETION_STATUS_CONVERTER = new DeletionStatusConverter();

    public IntList c;

    public static final DeviceStatusList DEFAULT_INSTANCE = new DeviceStatusList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceStatusList.class, DEFAULT_INSTANCE);
    }

    private DeviceStatusList() {
        emptyIntList();
        c = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"c", DeletionStatusVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u082c", objArr);
            case 3:
                return new DeviceStatusList();
            case 4:
                DeviceStatusListBuilder builder = new DeviceStatusListBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
