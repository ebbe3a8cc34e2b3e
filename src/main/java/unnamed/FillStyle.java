package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message of Node2's field h. Its own fields are not declared: their field numbers appear
 * nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields, so it
 * is written back, compared and hashed whole.
 */
public final class FillStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FillStyle DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        FillStyle fillStyle = new FillStyle();
        DEFAULT_INSTANCE = fillStyle;
        GeneratedMessageLite.registerDefaultInstance(FillStyle.class, fillStyle);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(fillStyle);
    }

    private FillStyle() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new FillStyle();
            case 4:
                return new FillStyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
