package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable message that SpoilerModeDetailsProto holds in its message field o (field 16). Its
 * own fields are not declared: their field numbers appear nowhere in the tree. Until they are, a
 * parsed value keeps all its data as unknown fields (or extensions), so it is written back,
 * compared and hashed whole.
 */
public final class ExtendableProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final ExtendableProto DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ExtendableProto extendableProto = new ExtendableProto();
        DEFAULT_INSTANCE = extendableProto;
        GeneratedMessageLite.registerDefaultInstance(ExtendableProto.class, extendableProto);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extendableProto);
    }

    private ExtendableProto() {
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
                return new ExtendableProto();
            case 4:
                return new ExtendableProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }

    /** Builder of ExtendableProto; starts from DEFAULT_INSTANCE. */
    public static final class ExtendableProtoBuilder extends GeneratedMessageLite.ExtendableBuilder
            implements MessageLiteOrBuilder {
        public ExtendableProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
