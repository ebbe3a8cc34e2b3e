package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ThumbnailRangeMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ThumbnailRangeMessage DEFAULT_INSTANCE;
    public int b;
    public ThumbnailMessage c;
    public ThumbnailMessage d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u1009\u0003\u0005\u1009\u0004", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new ThumbnailRangeMessage(0);
            }
            case 4: {
                return new ThumbnailRangeMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private ThumbnailRangeMessage() {
    }

    public ThumbnailRangeMessage(int i) {
    }

    static {
        DEFAULT_INSTANCE = new ThumbnailRangeMessage(0);
        GeneratedMessageLite.registerDefaultInstance(ThumbnailRangeMessage.class, DEFAULT_INSTANCE);
    }
}
