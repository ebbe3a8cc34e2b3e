package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message NamedPair, ShortPair and ShortPairLite each hold in their field c. Its own fields
 * are not declared: their field numbers appear nowhere in the tree. Until they are, a parsed value
 * keeps all its data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class PairValue extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PairValue DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        PairValue pairValue = new PairValue();
        DEFAULT_INSTANCE = pairValue;
        GeneratedMessageLite.registerDefaultInstance(PairValue.class, pairValue);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(pairValue);
    }

    public PairValue() {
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
                return new PairValue();
            case 4:
                return new PairValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
