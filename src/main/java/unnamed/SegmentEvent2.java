package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A flow segment-event message (field d of BadgeIcon; the event of a FlowRequest).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SegmentEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentEvent2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final SegmentEvent2 defaultInstance = new SegmentEvent2();
        registerDefaultInstance(SegmentEvent2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SegmentEvent2() {
    }

    public static SegmentEvent2 getDefaultInstance() {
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
                return newMessageInfo(SegmentEvent2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new SegmentEvent2();
            }
            case 4: {
                return new SegmentEventBuilder();
            }
            case 5: {
                return SegmentEvent2.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SegmentEvent2.PARSER;
                if (parser == null) {
                    synchronized (SegmentEvent2.class) {
                        parser = SegmentEvent2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(SegmentEvent2.DEFAULT_INSTANCE);
                            SegmentEvent2.PARSER = parser;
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
