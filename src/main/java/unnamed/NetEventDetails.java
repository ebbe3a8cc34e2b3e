package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The details of a net event that NetEventLogger sends as the payload of a client event: its kind,
 * detail and source, each sent one lower than the logger is given. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the
 * wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): kind, detail, source, and presence (the bits marking which of
 * them were written: 1 kind, 2 detail, 4 source). They are plain Java fields, not in the message
 * info, that stay at their default, 0, until written.
 */
public final class NetEventDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetEventDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public int kind;
    /** Not on the wire: number unknown. */
    public int detail;
    /** Not on the wire: number unknown. */
    public int source;
    /** Not on the wire: the presence bits of kind (1), detail (2) and source (4). */
    public int presence;

    static {
        final NetEventDetails defaultInstance = new NetEventDetails();
        registerDefaultInstance(NetEventDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NetEventDetails() {
    }

    public static NetEventDetails getDefaultInstance() {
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
                return newMessageInfo(NetEventDetails.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new NetEventDetails();
            }
            case 4: {
                return new NetEventDetailsBuilder();
            }
            case 5: {
                return NetEventDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = NetEventDetails.PARSER;
                if (parser == null) {
                    synchronized (NetEventDetails.class) {
                        parser = NetEventDetails.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(NetEventDetails.DEFAULT_INSTANCE);
                            NetEventDetails.PARSER = parser;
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
