package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message ListMessage holds in two of its fields. Its own fields are not declared: their field
 * numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown
 * fields, so it is written back, compared and hashed whole.
 */
public final class Callout extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Callout DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        Callout callout = new Callout();
        DEFAULT_INSTANCE = callout;
        GeneratedMessageLite.registerDefaultInstance(Callout.class, callout);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(callout);
    }

    private Callout() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new Callout();
            case 4:
                return new CalloutBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
