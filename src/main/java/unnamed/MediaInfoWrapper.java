package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The wrapper message that items carry around their media info (Blob.d).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MediaInfoWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaInfoWrapper DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final MediaInfoWrapper defaultInstance;
    private static volatile Parser PARSER;

    static {
        final MediaInfoWrapper instance = new MediaInfoWrapper();
        registerDefaultInstance(MediaInfoWrapper.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private MediaInfoWrapper() {
    }

    public static MediaInfoWrapper getDefaultInstance() {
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
                return newMessageInfo(MediaInfoWrapper.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MediaInfoWrapper();
            }
            case 4: {
                return new MediaInfoWrapperBuilder();
            }
            case 5: {
                return MediaInfoWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MediaInfoWrapper.PARSER;
                if (parser == null) {
                    synchronized (MediaInfoWrapper.class) {
                        parser = MediaInfoWrapper.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MediaInfoWrapper.DEFAULT_INSTANCE);
                            MediaInfoWrapper.PARSER = parser;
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
