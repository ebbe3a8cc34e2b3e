package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The camera metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class CameraMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CameraMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final CameraMetadata defaultInstance = new CameraMetadata();
        registerDefaultInstance(CameraMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CameraMetadata() {
    }

    public static CameraMetadata getDefaultInstance() {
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
                return newMessageInfo(CameraMetadata.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CameraMetadata();
            }
            case 4: {
                return new CameraMetadataBuilder();
            }
            case 5: {
                return CameraMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = CameraMetadata.PARSER;
                if (parser == null) {
                    synchronized (CameraMetadata.class) {
                        parser = CameraMetadata.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CameraMetadata.DEFAULT_INSTANCE);
                            CameraMetadata.PARSER = parser;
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
