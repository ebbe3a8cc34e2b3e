package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The section-list message of a browse response's contents (oneof case 58173949).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): sections. They are plain Java fields, not in the
 * message info, that stay at their defaults until their numbers are known.
 */
public final class BrowseSectionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseSectionList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public ProtobufList sections = emptyProtobufList();

    static {
        final BrowseSectionList defaultInstance = new BrowseSectionList();
        registerDefaultInstance(BrowseSectionList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseSectionList() {
    }

    public static BrowseSectionList getDefaultInstance() {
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
                return newMessageInfo(BrowseSectionList.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BrowseSectionList();
            }
            case 4: {
                return new BrowseSectionListBuilder();
            }
            case 5: {
                return BrowseSectionList.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BrowseSectionList.PARSER;
                if (parser == null) {
                    synchronized (BrowseSectionList.class) {
                        parser = BrowseSectionList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BrowseSectionList.DEFAULT_INSTANCE);
                            BrowseSectionList.PARSER = parser;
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
