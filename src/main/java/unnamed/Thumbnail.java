package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Thumbnail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private TextContent f;
    private Command e;
    private Command c;
    private TextContent d;
    private byte memoizedIsInitialized = 2;

    private Thumbnail() {
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
        emptyProtobufList();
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
                        "f"
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0002\u0007\u0004\u0000\u0000\u0004\u0002\u1409\u0000"
                                + "\u0003\u1409\u0001\u0004\u1409\u0002\u0007\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Thumbnail();
            case 4:
                return new ThumbnailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Thumbnail DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Thumbnail();
        GeneratedMessageLite.registerDefaultInstance(Thumbnail.class, DEFAULT_INSTANCE);
    }
}
