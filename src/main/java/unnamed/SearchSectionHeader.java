package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The part of a search response that SearchResponseModel reads as its header: a oneof of renderers.
 * Its one known case is the field number the reader tests: 49399797 CommandList (section list). valueCase
 * holds the set case (0 when none) and value the message.
 */
public final class SearchSectionHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchSectionHeader DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int valueCase = 0;
    public Object value;

    static {
        final SearchSectionHeader defaultInstance = new SearchSectionHeader();
        registerDefaultInstance(SearchSectionHeader.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SearchSectionHeader() {
    }

    public static SearchSectionHeader getDefaultInstance() {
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
                return newMessageInfo(SearchSectionHeader.DEFAULT_INSTANCE,
                        "\u0001\u0001\u0001\u0000\ue7f5\u178e\ue7f5\u178e\u0001\u0000\u0000\u0001"
                                + "\ue7f5\u178e\u043c\u0000",
                        new Object[]{"value", "valueCase", CommandList.class});
            }
            case 3: {
                return new SearchSectionHeader();
            }
            case 4: {
                return new SearchSectionHeaderBuilder();
            }
            case 5: {
                return SearchSectionHeader.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SearchSectionHeader.PARSER;
                if (parser == null) {
                    synchronized (SearchSectionHeader.class) {
                        parser = SearchSectionHeader.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(SearchSectionHeader.DEFAULT_INSTANCE);
                            SearchSectionHeader.PARSER = parser;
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
