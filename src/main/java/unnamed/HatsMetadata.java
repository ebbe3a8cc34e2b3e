package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The HaTS survey metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class HatsMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HatsMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final HatsMetadata defaultInstance = new HatsMetadata();
        registerDefaultInstance(HatsMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HatsMetadata() {
    }

    public static HatsMetadata getDefaultInstance() {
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
                return newMessageInfo(HatsMetadata.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new HatsMetadata();
            }
            case 4: {
                return new HatsMetadataBuilder();
            }
            case 5: {
                return HatsMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = HatsMetadata.PARSER;
                if (parser == null) {
                    synchronized (HatsMetadata.class) {
                        parser = HatsMetadata.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(HatsMetadata.DEFAULT_INSTANCE);
                            HatsMetadata.PARSER = parser;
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
