package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The image-candidates (thumbnail) message an image loader picks an image size from.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ImageCandidates extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageCandidates DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ImageCandidates defaultInstance = new ImageCandidates();
        registerDefaultInstance(ImageCandidates.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ImageCandidates() {
    }

    public static ImageCandidates getDefaultInstance() {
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
                return newMessageInfo(ImageCandidates.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ImageCandidates();
            }
            case 4: {
                return new ImageCandidatesBuilder();
            }
            case 5: {
                return ImageCandidates.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ImageCandidates.PARSER;
                if (parser == null) {
                    synchronized (ImageCandidates.class) {
                        parser = ImageCandidates.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ImageCandidates.DEFAULT_INSTANCE);
                            ImageCandidates.PARSER = parser;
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
