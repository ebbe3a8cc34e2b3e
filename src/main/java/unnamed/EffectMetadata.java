package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The effect metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class EffectMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EffectMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final EffectMetadata defaultInstance = new EffectMetadata();
        registerDefaultInstance(EffectMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EffectMetadata() {
    }

    public static EffectMetadata getDefaultInstance() {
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
                return newMessageInfo(EffectMetadata.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EffectMetadata();
            }
            case 4: {
                return new EffectMetadataBuilder();
            }
            case 5: {
                return EffectMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EffectMetadata.PARSER;
                if (parser == null) {
                    synchronized (EffectMetadata.class) {
                        parser = EffectMetadata.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EffectMetadata.DEFAULT_INSTANCE);
                            EffectMetadata.PARSER = parser;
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
