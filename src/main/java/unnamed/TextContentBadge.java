package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class TextContentBadge extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private GeneratedMessageLite h;
    private TextContent d;
    private GeneratedMessageLite g;
    private TextContent c;
    private TextContent e;
    private GeneratedMessageLite f;
    private byte memoizedIsInitialized = 2;

    private TextContentBadge() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h"
                };
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\n\u0006\u0000\u0000\u0006\u0001\u1409\u0000"
                                + "\u0002\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409"
                                + "\u0004\n\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new TextContentBadge();
            case 4:
                return new TextContentBadgeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final TextContentBadge DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextContentBadge();
        GeneratedMessageLite.registerDefaultInstance(TextContentBadge.class, DEFAULT_INSTANCE);
    }
}
