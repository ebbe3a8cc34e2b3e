package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The Elements error metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ElementsErrorMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementsErrorMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ElementsErrorMetadata defaultInstance = new ElementsErrorMetadata();
        registerDefaultInstance(ElementsErrorMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementsErrorMetadata() {
    }

    public static ElementsErrorMetadata getDefaultInstance() {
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
                return newMessageInfo(ElementsErrorMetadata.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ElementsErrorMetadata();
            }
            case 4: {
                return new ElementsErrorMetadataBuilder();
            }
            case 5: {
                return ElementsErrorMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ElementsErrorMetadata.PARSER;
                if (parser == null) {
                    synchronized (ElementsErrorMetadata.class) {
                        parser = ElementsErrorMetadata.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ElementsErrorMetadata.DEFAULT_INSTANCE);
                            ElementsErrorMetadata.PARSER = parser;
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
