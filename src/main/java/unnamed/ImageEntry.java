package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One source of an ImageDetails message; text is the source's location.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): text. It is a plain Java field, not in the message info, that stays at its default, the empty string.
 */
public final class ImageEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public String text = "";

    static {
        final ImageEntry instance = new ImageEntry();
        registerDefaultInstance(ImageEntry.class, DEFAULT_INSTANCE = instance);
    }

    private ImageEntry() {
    }

    public static ImageEntry getDefaultInstance() {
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
                return newMessageInfo(ImageEntry.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ImageEntry();
            }
            case 4: {
                return new ImageEntryBuilder();
            }
            case 5: {
                return ImageEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ImageEntry.PARSER;
                if (parser == null) {
                    synchronized (ImageEntry.class) {
                        parser = ImageEntry.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ImageEntry.DEFAULT_INSTANCE);
                            ImageEntry.PARSER = parser;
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
