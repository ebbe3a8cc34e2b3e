package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The InnerTube response-context message, carried as responseContext on InnerTube responses.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ResponseContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ResponseContext defaultInstance = new ResponseContext();
        registerDefaultInstance(ResponseContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResponseContext() {
    }

    public static ResponseContext getDefaultInstance() {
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
                return newMessageInfo(ResponseContext.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ResponseContext();
            }
            case 4: {
                return new ResponseContextBuilder();
            }
            case 5: {
                return ResponseContext.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ResponseContext.PARSER;
                if (parser == null) {
                    synchronized (ResponseContext.class) {
                        parser = ResponseContext.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ResponseContext.DEFAULT_INSTANCE);
                            ResponseContext.PARSER = parser;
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
