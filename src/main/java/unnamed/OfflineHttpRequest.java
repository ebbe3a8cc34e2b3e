package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The stored offline HTTP request message (a delayed ping kept for retry).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class OfflineHttpRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineHttpRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final OfflineHttpRequest defaultInstance = new OfflineHttpRequest();
        registerDefaultInstance(OfflineHttpRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OfflineHttpRequest() {
    }

    public static OfflineHttpRequest getDefaultInstance() {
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
                return newMessageInfo(OfflineHttpRequest.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new OfflineHttpRequest();
            }
            case 4: {
                return new OfflineHttpRequestBuilder();
            }
            case 5: {
                return OfflineHttpRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = OfflineHttpRequest.PARSER;
                if (parser == null) {
                    synchronized (OfflineHttpRequest.class) {
                        parser = OfflineHttpRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(OfflineHttpRequest.DEFAULT_INSTANCE);
                            OfflineHttpRequest.PARSER = parser;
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
