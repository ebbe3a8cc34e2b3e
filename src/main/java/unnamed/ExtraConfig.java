package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message held in fields of PageSpanConfig, PageLayoutConfig and PageLayoutState. Its own fields
 * are not declared: their field numbers appear nowhere in the tree. Until they are, a parsed value
 * keeps all its data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class ExtraConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExtraConfig defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ExtraConfig extraConfig = new ExtraConfig();
        defaultInstance = extraConfig;
        GeneratedMessageLite.registerDefaultInstance(ExtraConfig.class, extraConfig);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extraConfig);
    }

    private ExtraConfig() {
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
                return new ExtraConfig();
            case 4:
                return new ExtraConfigBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
