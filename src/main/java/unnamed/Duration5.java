package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message held in field f of CameraState and in one case of ExtendedPayload. Its own fields are
 * not declared: their field numbers appear nowhere in the tree, so a parsed value keeps all its
 * data as unknown fields.
 */
public final class Duration5 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Duration5 DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        Duration5 duration5 = new Duration5();
        DEFAULT_INSTANCE = duration5;
        GeneratedMessageLite.registerDefaultInstance(Duration5.class, duration5);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(duration5);
    }

    private Duration5() {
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
                return new Duration5();
            case 4:
                return new Duration5Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
