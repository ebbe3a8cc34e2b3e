package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The availability clip message of a lens item (LensItemBase.getAvailabilityClip(); the range of an update-value command).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LensClip extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LensClip DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final LensClip defaultInstance = new LensClip();
        registerDefaultInstance(LensClip.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LensClip() {
    }

    public static LensClip getDefaultInstance() {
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
                return newMessageInfo(LensClip.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new LensClip();
            }
            case 4: {
                return new LensClipBuilder();
            }
            case 5: {
                return LensClip.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = LensClip.PARSER;
                if (parser == null) {
                    synchronized (LensClip.class) {
                        parser = LensClip.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(LensClip.DEFAULT_INSTANCE);
                            LensClip.PARSER = parser;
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
