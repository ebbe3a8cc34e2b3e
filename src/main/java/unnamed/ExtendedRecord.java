package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable message that ExtendedRecordBuilder builds. Its own fields are not declared: their
 * field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as
 * unknown fields (or extensions), so it is written back, compared and hashed whole.
 */
public final class ExtendedRecord extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final ExtendedRecord DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ExtendedRecord extendedRecord = new ExtendedRecord();
        DEFAULT_INSTANCE = extendedRecord;
        GeneratedMessageLite.registerDefaultInstance(ExtendedRecord.class, extendedRecord);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extendedRecord);
    }

    private ExtendedRecord() {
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
                return new ExtendedRecord();
            case 4:
                return new ExtendedRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
