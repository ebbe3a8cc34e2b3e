package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Item3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Item3 defaultInstance;

    static {
        Item3 item3 = new Item3();
        defaultInstance = item3;
        GeneratedMessageLite.registerDefaultInstance(Item3.class, item3);
    }

    private Item3() {
    }

    private byte memoizedIsInitialized = (byte) 2;
    public Object c;
    public int b = 0;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"c", "b", UnpluggedBellFollowSchedule.class, UnpluggedBellFollowTiming.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0001\0\uf34d\u40fa\uf34e\u40fa\u0002\0\0\u0002\uf34d\u40fa\u043c\0\uf34e\u40fa\u043c\0", objects);
            case 3:
                return new Item3();
            case 4:
                return new ConfigBuilder5();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
