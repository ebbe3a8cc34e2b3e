package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One action of PageSettingsExtension's repeated field 1: a oneof of values. Its one known case is
 * the one MiniAppWebClient writes when it appends a nonce action to the page settings: field 11, a
 * string. valueCase holds the set case (0 when none) and value the string.
 */
public final class ActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int valueCase = 0;
    public Object value;

    static {
        final ActionMessage defaultInstance = new ActionMessage();
        registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ActionMessage() {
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
                return newMessageInfo(ActionMessage.DEFAULT_INSTANCE,
                        "\u0001\u0001\u0001\u0000\u000b\u000b\u0001\u0000\u0000\u0000\u000b;\u0000",
                        new Object[]{"value", "valueCase"});
            }
            case 3: {
                return new ActionMessage();
            }
            case 4: {
                return new ActionMessageBuilder();
            }
            case 5: {
                return ActionMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ActionMessage.PARSER;
                if (parser == null) {
                    synchronized (ActionMessage.class) {
                        parser = ActionMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ActionMessage.DEFAULT_INSTANCE);
                            ActionMessage.PARSER = parser;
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
