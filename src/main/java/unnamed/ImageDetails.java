package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The image-details message a display item carries for each of its images (getImage1 to getImage4, getBadgeOverlay):
 * its entries are the image's sources (ImageEntry).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): entries. It is a plain Java field, not in the message info, that stays at its default, an empty list, so readers see no sources.
 */
public final class ImageDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final ImageDetails instance = new ImageDetails();
        registerDefaultInstance(ImageDetails.class, DEFAULT_INSTANCE = instance);
    }

    private ImageDetails() {
    }

    public static ImageDetails getDefaultInstance() {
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
                return newMessageInfo(ImageDetails.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ImageDetails();
            }
            case 4: {
                return new ImageDetailsBuilder();
            }
            case 5: {
                return ImageDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ImageDetails.PARSER;
                if (parser == null) {
                    synchronized (ImageDetails.class) {
                        parser = ImageDetails.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ImageDetails.DEFAULT_INSTANCE);
                            ImageDetails.PARSER = parser;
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
