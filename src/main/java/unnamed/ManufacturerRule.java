package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A rule of FormFactorConfig that marks a device as a large form factor: the device manufacturer
 * and a oneof model match that holds an exact model name (case 2) or a model name prefix (case 3).
 * The oneof cases are the field numbers its reader tests; modelMatchCase holds the set case (0 when
 * none) and modelMatch the string.
 * Not on the wire (number unknown): manufacturer. It is a plain Java field, not in the message info.
 */
public final class ManufacturerRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final ManufacturerRule DEFAULT_INSTANCE;
    public int modelMatchCase = 0;
    public Object modelMatch;
    /** Not on the wire: number unknown. */
    public String manufacturer = "";

    static {
        final ManufacturerRule defaultInstance = new ManufacturerRule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ManufacturerRule.class, defaultInstance);
    }

    private ManufacturerRule() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0001\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u003b\u0000\u0003\u003b\u0000",
                        new Object[]{"modelMatch", "modelMatchCase"});
            case NEW_MUTABLE_INSTANCE:
                return new ManufacturerRule();
            case NEW_BUILDER:
                return new RuleBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser result = parser;
                if (result == null) {
                    synchronized (ManufacturerRule.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The builder of a ManufacturerRule: it copies its message and builds it. */
    public static final class RuleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        RuleBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
