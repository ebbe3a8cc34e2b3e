package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The renderers a push notification can carry (the base64 "r" value of a pushed message): a oneof
 * of renderers. Its one known case is the number its reader tests: 77819057 PushPayload.
 * renderersCase_ holds the set case (0 when none) and renderers_ the message.
 */
public final class PushNotificationSupportedRenderers extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PushNotificationSupportedRenderers DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int renderersCase_ = 0;
    public Object renderers_;

    static {
        final PushNotificationSupportedRenderers defaultInstance = new PushNotificationSupportedRenderers();
        registerDefaultInstance(PushNotificationSupportedRenderers.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PushNotificationSupportedRenderers() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(PushNotificationSupportedRenderers.DEFAULT_INSTANCE,
                        "\u0001\u0001\u0001\u0000\uecb1\u251b\uecb1\u251b\u0001\u0000\u0000\u0001"
                                + "\uecb1\u251b\u043c\u0000",
                        new Object[]{"renderers_", "renderersCase_", PushPayload.class});
            }
            case 3: {
                return new PushNotificationSupportedRenderers();
            }
            case 4: {
                return new PushNotificationSupportedRenderersBuilder();
            }
            case 5: {
                return PushNotificationSupportedRenderers.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PushNotificationSupportedRenderers.PARSER;
                if (parser == null) {
                    synchronized (PushNotificationSupportedRenderers.class) {
                        parser = PushNotificationSupportedRenderers.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PushNotificationSupportedRenderers.DEFAULT_INSTANCE);
                            PushNotificationSupportedRenderers.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
