package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The header message that Section, ItemSet, EntryPage and ProfileEnvelope hold. Its own fields are
 * not declared: their field numbers appear nowhere in the tree. A parsed value keeps all its data as
 * unknown fields, so it is written back, compared and hashed whole.
 */
public final class CommonHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CommonHeader DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        CommonHeader commonHeader = new CommonHeader();
        DEFAULT_INSTANCE = commonHeader;
        GeneratedMessageLite.registerDefaultInstance(CommonHeader.class, commonHeader);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(commonHeader);
    }

    private CommonHeader() {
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
                return new CommonHeader();
            case 4:
                return new CommonHeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
