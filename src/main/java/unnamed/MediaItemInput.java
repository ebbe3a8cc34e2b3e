package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The follow/record button renderer message (a Calibration field and a MeterReading oneof case).
 * Its own fields are not known from the tree (no field numbers appear anywhere), so it is written
 * with none: callers get the class, its default instance, builder and parser. A parsed value keeps
 * all its data as unknown fields, so it is written back whole.
 */
public final class MediaItemInput extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaItemInput DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final MediaItemInput defaultInstance = new MediaItemInput();
        registerDefaultInstance(MediaItemInput.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaItemInput() {
    }

    public static MediaItemInput getDefaultInstance() {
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
                return newMessageInfo(MediaItemInput.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MediaItemInput();
            }
            case 4: {
                return new MediaItemInputBuilder();
            }
            case 5: {
                return MediaItemInput.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MediaItemInput.PARSER;
                if (parser == null) {
                    synchronized (MediaItemInput.class) {
                        parser = MediaItemInput.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MediaItemInput.DEFAULT_INSTANCE);
                            MediaItemInput.PARSER = parser;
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
