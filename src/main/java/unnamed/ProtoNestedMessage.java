package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The nested message that ProtoRecordBcd, ProtoQuadMessage and ProtoCommandContainer hold in
 * their message fields. Its own fields are not declared: their field numbers appear nowhere in
 * the tree, so a parsed value keeps all its data as unknown fields.
 */
public final class ProtoNestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ProtoNestedMessage DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoNestedMessage nestedMessage = new ProtoNestedMessage();
        DEFAULT_INSTANCE = nestedMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoNestedMessage.class, nestedMessage);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(nestedMessage);
    }

    private ProtoNestedMessage() {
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
                return new ProtoNestedMessage();
            case 4:
                return new ProtoNestedMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
