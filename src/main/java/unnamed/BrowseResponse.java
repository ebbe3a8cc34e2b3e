package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The browse response message BrowseResponseModel wraps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext, trackingParams, contents. They are plain Java fields, not in the
 * message info, that stay at their defaults until their numbers are known.
 */
public final class BrowseResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;
    /** Not on the wire: number unknown. */
    public ByteString trackingParams = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public BrowseContents contents;

    static {
        final BrowseResponse defaultInstance = new BrowseResponse();
        registerDefaultInstance(BrowseResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseResponse() {
    }

    public static BrowseResponse getDefaultInstance() {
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
                return newMessageInfo(BrowseResponse.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BrowseResponse();
            }
            case 4: {
                return new BrowseResponseBuilder();
            }
            case 5: {
                return BrowseResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BrowseResponse.PARSER;
                if (parser == null) {
                    synchronized (BrowseResponse.class) {
                        parser = BrowseResponse.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BrowseResponse.DEFAULT_INSTANCE);
                            BrowseResponse.PARSER = parser;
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
