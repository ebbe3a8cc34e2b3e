package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The ad overlay message that a video ad reads as an extension of its linked ad's overlay holder (getOverlayData).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdOverlayProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdOverlayProto DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final AdOverlayProto defaultInstance;
    private static volatile Parser PARSER;

    static {
        final AdOverlayProto instance = new AdOverlayProto();
        registerDefaultInstance(AdOverlayProto.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private AdOverlayProto() {
    }

    public static AdOverlayProto getDefaultInstance() {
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
                return newMessageInfo(AdOverlayProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new AdOverlayProto();
            }
            case 4: {
                return new AdOverlayProtoBuilder();
            }
            case 5: {
                return AdOverlayProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AdOverlayProto.PARSER;
                if (parser == null) {
                    synchronized (AdOverlayProto.class) {
                        parser = AdOverlayProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AdOverlayProto.DEFAULT_INSTANCE);
                            AdOverlayProto.PARSER = parser;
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
