package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Panel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Panel defaultInstance;
    public ConfigHolder h;
    public Command f;
    public TextContent c;
    public TextContent d;
    public int b;
    public ByteString i = ByteString.EMPTY;
    public TextContent e;
    public Command g;

    static {
        Panel panel = new Panel();
        defaultInstance = panel;
        GeneratedMessageLite.registerDefaultInstance(Panel.class, panel);
    }

    private Panel() {
    }

    private byte memoizedIsInitialized = (byte) 2;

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
                objects = new Object[]{"b", "c", "d", "e", "f", "g", "i", "h"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u100a\u0007\b\u1409\u0005", objects);
            case 3:
                return new Panel();
            case 4:
                return new PanelBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
