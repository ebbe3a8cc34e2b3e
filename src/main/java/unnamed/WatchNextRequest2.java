package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The watch-next response message (WatchNextResponseModel.response).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class WatchNextRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WatchNextRequest2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final WatchNextRequest2 defaultInstance = new WatchNextRequest2();
        registerDefaultInstance(WatchNextRequest2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WatchNextRequest2() {
    }

    public static WatchNextRequest2 getDefaultInstance() {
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
                return newMessageInfo(WatchNextRequest2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new WatchNextRequest2();
            }
            case 4: {
                return new WatchNextRequest2Builder();
            }
            case 5: {
                return WatchNextRequest2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = WatchNextRequest2.PARSER;
                if (parser == null) {
                    synchronized (WatchNextRequest2.class) {
                        parser = WatchNextRequest2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(WatchNextRequest2.DEFAULT_INSTANCE);
                            WatchNextRequest2.PARSER = parser;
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
