package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A browse renderer message: the contents of a browse response in oneof case 46407682.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BrowseRendererProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseRendererProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final BrowseRendererProto defaultInstance = new BrowseRendererProto();
        registerDefaultInstance(BrowseRendererProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseRendererProto() {
    }

    public static BrowseRendererProto getDefaultInstance() {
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
                return newMessageInfo(BrowseRendererProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BrowseRendererProto();
            }
            case 4: {
                return new BrowseRendererProtoBuilder();
            }
            case 5: {
                return BrowseRendererProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BrowseRendererProto.PARSER;
                if (parser == null) {
                    synchronized (BrowseRendererProto.class) {
                        parser = BrowseRendererProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BrowseRendererProto.DEFAULT_INSTANCE);
                            BrowseRendererProto.PARSER = parser;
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
