package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message carried in Batch's oneof (field 98817457) and read as a continuation section's ticket.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Ticket extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Ticket DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final Ticket defaultInstance = new Ticket();
        registerDefaultInstance(Ticket.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Ticket() {
    }

    public static Ticket getDefaultInstance() {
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
                return newMessageInfo(Ticket.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Ticket();
            }
            case 4: {
                return new TicketBuilder();
            }
            case 5: {
                return Ticket.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Ticket.PARSER;
                if (parser == null) {
                    synchronized (Ticket.class) {
                        parser = Ticket.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Ticket.DEFAULT_INSTANCE);
                            Ticket.PARSER = parser;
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
