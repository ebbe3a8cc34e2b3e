package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The request of the streaming method of block 379736582. Its fields are not declared: their
 * field numbers appear nowhere in the tree. A parsed value keeps all its data as unknown fields.
 */
public final class StreamRequestProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StreamRequestProto defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        StreamRequestProto streamRequestProto = new StreamRequestProto();
        defaultInstance = streamRequestProto;
        GeneratedMessageLite.registerDefaultInstance(StreamRequestProto.class, streamRequestProto);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(streamRequestProto);
    }

    private StreamRequestProto() {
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
                return newMessageInfo(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return new StreamRequestProto();
            case 4:
                return new StreamRequestProtoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
