package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The media engine metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class MediaEngineMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaEngineMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final MediaEngineMetadata defaultInstance = new MediaEngineMetadata();
        registerDefaultInstance(MediaEngineMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaEngineMetadata() {
    }

    public static MediaEngineMetadata getDefaultInstance() {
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
                return newMessageInfo(MediaEngineMetadata.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MediaEngineMetadata();
            }
            case 4: {
                return new MediaEngineMetadataBuilder();
            }
            case 5: {
                return MediaEngineMetadata.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MediaEngineMetadata.PARSER;
                if (parser == null) {
                    synchronized (MediaEngineMetadata.class) {
                        parser = MediaEngineMetadata.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MediaEngineMetadata.DEFAULT_INSTANCE);
                            MediaEngineMetadata.PARSER = parser;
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
