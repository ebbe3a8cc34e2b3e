package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The actions wrapper a record button's model holds: a oneof of renderers. The only case its
 * readers test is 102716411, a HintRenderer. rendererCase holds the set case (0 when none) and
 * renderer the message; other cases and fields appear nowhere in the tree, so a parsed value
 * keeps them as unknown fields.
 */
public final class RendererHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererHolder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int rendererCase = 0;
    public Object renderer;

    static {
        final RendererHolder defaultInstance = new RendererHolder();
        registerDefaultInstance(RendererHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RendererHolder() {
    }

    public static RendererHolder getDefaultInstance() {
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
                return newMessageInfo(RendererHolder.DEFAULT_INSTANCE,
                        "\u0001\u0001\u0001\u0000\uf3fb\u30fa\uf3fb\u30fa\u0001\u0000\u0000\u0000"
                                + "\uf3fb\u30fa\u003c\u0000",
                        new Object[]{"renderer", "rendererCase", HintRenderer.class});
            }
            case 3: {
                return new RendererHolder();
            }
            case 4: {
                return new RendererHolderBuilder();
            }
            case 5: {
                return RendererHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = RendererHolder.PARSER;
                if (parser == null) {
                    synchronized (RendererHolder.class) {
                        parser = RendererHolder.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RendererHolder.DEFAULT_INSTANCE);
                            RendererHolder.PARSER = parser;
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
