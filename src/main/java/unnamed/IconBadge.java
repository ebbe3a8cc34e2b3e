package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IconBadge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconBadge defaultInstance;

    static {
        IconBadge badge = new IconBadge();
        defaultInstance = badge;
        GeneratedMessageLite.registerDefaultInstance(IconBadge.class, badge);
    }

    private byte memoizedIsInitialized = (byte) 2;
    public BadgeIcon d;
    public String c = "";
    public int b;

    private IconBadge() {
        emptyProtobufList();
    }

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
                objects = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0004\n\u0002\0\0\u0001\u0004\u1008\u0003\n\u1409\u0007", objects);
            case 3:
                return new IconBadge();
            case 4:
                return new BadgeBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
