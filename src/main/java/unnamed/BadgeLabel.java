package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class BadgeLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BadgeLabel DEFAULT_INSTANCE;
    public static final GeneratedExtension badgeExtension;

    static {
        BadgeLabel instance = new BadgeLabel();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BadgeLabel.class, instance);
        badgeExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 298070950, FieldType.MESSAGE, BadgeLabel.class);
    }

    public Command f;
    private byte memoizedIsInitialized = 2;

    public int c;
    public String d = "";

    public String e = "";

    private BadgeLabel() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object4;
        switch (method.ordinal()) {
            case 0:
                object4 = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                object4 = null;
                break;
            case 2:
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u1409\u0002", new Object[]{"c", "d", "e", "f"});
                break;
            case 3:
                object4 = new BadgeLabel();
                break;
            case 4:
                object4 = new BadgeLabelBuilder();
                break;
            case 5:
                object4 = DEFAULT_INSTANCE;
                break;
            case 6:
                object4 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                object4 = null;
                break;
        }
        return object4;
    }
}
