package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadgeIcon extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BadgeIcon defaultInstance;

    static {
        BadgeIcon badgeIcon = new BadgeIcon();
        defaultInstance = badgeIcon;
        GeneratedMessageLite.registerDefaultInstance(BadgeIcon.class, badgeIcon);
    }

    private BadgeIcon() {
    }

    private byte memoizedIsInitialized = (byte) 2;
    private SegmentEvent2 d;
    public String c = "";
    public int b;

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
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0006\u0002\0\0\u0001\u0001\u1008\0\u0006\u1409\u0005", objects);
            case 3:
                return new BadgeIcon();
            case 4:
                return new BadgeIconBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
