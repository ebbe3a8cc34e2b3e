package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The contents of a browse response: a oneof of renderers.
 * Its oneof cases are the field numbers the readers test: 46407682 BrowseRendererProto, 49399797 CommandList
 * (section list), 58173949 BrowseSectionList, 97168018 Entity, 116164391 OfflinePlaylistProto, 220023574
 * DvrRuleProto. valueCase holds the set case (0 when none) and value the message.
 */
public final class BrowseContents extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseContents DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int valueCase = 0;
    public Object value;

    static {
        final BrowseContents defaultInstance = new BrowseContents();
        registerDefaultInstance(BrowseContents.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseContents() {
    }

    public static BrowseContents getDefaultInstance() {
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
                return newMessageInfo(BrowseContents.DEFAULT_INSTANCE,
                        "\u0001\u0006\u0001\u0000\ue002\u1621\ueb16\u68ea\u0006\u0000\u0000\u0006"
                                + "\ue002\u1621\u043c\u0000\ue7f5\u178e\u043c\u0000\ue9fd\u1bbd\u043c\u0000"
                                + "\uea92\u2e55\u043c\u0000\ue727\u3764\u043c\u0000\ueb16\u68ea\u043c\u0000",
                        new Object[]{"value", "valueCase", BrowseRendererProto.class, CommandList.class,
                                BrowseSectionList.class, Entity.class, OfflinePlaylistProto.class, DvrRuleProto.class});
            }
            case 3: {
                return new BrowseContents();
            }
            case 4: {
                return new BrowseContentsBuilder();
            }
            case 5: {
                return BrowseContents.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BrowseContents.PARSER;
                if (parser == null) {
                    synchronized (BrowseContents.class) {
                        parser = BrowseContents.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BrowseContents.DEFAULT_INSTANCE);
                            BrowseContents.PARSER = parser;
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
