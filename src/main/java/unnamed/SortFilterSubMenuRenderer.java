package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message of the Renderer extension at field 76818770 (Node2's field e has the same number).
 * Its own fields are not declared: their field numbers appear nowhere in the tree. Until they are,
 * a parsed value keeps all its data as unknown fields, so it is written back, compared and hashed
 * whole.
 */
public final class SortFilterSubMenuRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SortFilterSubMenuRenderer DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        SortFilterSubMenuRenderer sortFilterSubMenuRenderer = new SortFilterSubMenuRenderer();
        DEFAULT_INSTANCE = sortFilterSubMenuRenderer;
        GeneratedMessageLite.registerDefaultInstance(SortFilterSubMenuRenderer.class, sortFilterSubMenuRenderer);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(sortFilterSubMenuRenderer);
    }

    private SortFilterSubMenuRenderer() {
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
                return new SortFilterSubMenuRenderer();
            case 4:
                return new SortFilterSubMenuRendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
