package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The item message of the app tour endpoint (its repeated field 5). Its own fields are not
 * declared: their field numbers appear nowhere in the tree, so a parsed value keeps all its data as
 * unknown fields, and is written back, compared and hashed whole.
 */
public final class AppTourEndpointItem extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final AppTourEndpointItem DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        AppTourEndpointItem item = new AppTourEndpointItem();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(AppTourEndpointItem.class, item);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(item);
    }

    private AppTourEndpointItem() {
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
                return new AppTourEndpointItem();
            case 4:
                return new AppTourEndpointItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
