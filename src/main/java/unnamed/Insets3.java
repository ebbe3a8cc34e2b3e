package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages hold in their fields. Its own fields are not declared: their
 * field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as
 * unknown fields, so it is written back, compared and hashed whole.
 */
public final class Insets3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Insets3 DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /** Not on the wire. Presence bits read by TextBadgeView: 0x2000 eventInfo, 1 simpleBadge. */
    public int flags;
    /** Not on the wire: number unknown. The badge TextBadgeView binds when bit 0x2000 is set. */
    public EventInfo eventInfo;
    /** Not on the wire: number unknown. The simple badge TextBadgeView binds when bit 1 is set. */
    public SimpleBadgeModel simpleBadge;

    static {
        Insets3 insets3 = new Insets3();
        DEFAULT_INSTANCE = insets3;
        GeneratedMessageLite.registerDefaultInstance(Insets3.class, insets3);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(insets3);
    }

    private Insets3() {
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
                return new Insets3();
            case 4:
                return new Insets3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
