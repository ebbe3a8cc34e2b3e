package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The renderer message held by extension field 117777143 of RendererMessage. Its own fields are not declared:
 * their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data
 * as unknown fields, so it is written back, compared and hashed whole.
 */
public final class YpcUpgradeDialogRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final YpcUpgradeDialogRenderer DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        YpcUpgradeDialogRenderer ypcUpgradeDialogRenderer = new YpcUpgradeDialogRenderer();
        DEFAULT_INSTANCE = ypcUpgradeDialogRenderer;
        GeneratedMessageLite.registerDefaultInstance(YpcUpgradeDialogRenderer.class, ypcUpgradeDialogRenderer);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ypcUpgradeDialogRenderer);
    }

    private YpcUpgradeDialogRenderer() {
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
                return new YpcUpgradeDialogRenderer();
            case 4:
                return new YpcUpgradeDialogRendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
