package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An image message: field d of ProfileMessage3, fields e/f/h of ConfigMessage4, field e of ContainerRecordMessage.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ImageMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ImageMessage defaultInstance = new ImageMessage();
        registerDefaultInstance(ImageMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ImageMessage() {
    }

    public static ImageMessage getDefaultInstance() {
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
                return newMessageInfo(ImageMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ImageMessage();
            }
            case 4: {
                return new ImageMessageBuilder();
            }
            case 5: {
                return ImageMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ImageMessage.PARSER;
                if (parser == null) {
                    synchronized (ImageMessage.class) {
                        parser = ImageMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ImageMessage.DEFAULT_INSTANCE);
                            ImageMessage.PARSER = parser;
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
