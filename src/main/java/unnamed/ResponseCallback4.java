package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable shared data that travels with a request and its cached response (read with
 * getExtension, rebuilt with ResponseCallbackBuilder.setExtension). Its own fields are not
 * declared: their field numbers appear nowhere in the tree. Until they are, a parsed value keeps
 * them as unknown fields, and its extensions as extensions.
 */
public final class ResponseCallback4 extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final ResponseCallback4 DEFAULT_INSTANCE;
    public static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ResponseCallback4 message = new ResponseCallback4();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ResponseCallback4.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private ResponseCallback4() {
    }

    public static ResponseCallback4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                // Flag 1: proto2 syntax, which the lite runtime needs to read extensions.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ResponseCallback4();
            case 4:
                return new ResponseCallbackBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
