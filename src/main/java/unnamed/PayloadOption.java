package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message held in field 93737126 of Payload's oneof. Its fields are not known from the tree (no
 * field numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class PayloadOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadOption DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PayloadOption defaultInstance = new PayloadOption();
        registerDefaultInstance(PayloadOption.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadOption() {
    }

    public static PayloadOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(PayloadOption.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PayloadOption();
            }
            case 4: {
                return new PayloadOptionBuilder();
            }
            case 5: {
                return PayloadOption.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PayloadOption.PARSER;
                if (parser == null) {
                    synchronized (PayloadOption.class) {
                        parser = PayloadOption.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PayloadOption.DEFAULT_INSTANCE);
                            PayloadOption.PARSER = parser;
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
