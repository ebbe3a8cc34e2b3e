package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The engagement panel renderer message, held at oneof case 138681066 of the renderer wrappers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class EngagementPanelRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EngagementPanelRenderer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final EngagementPanelRenderer defaultInstance = new EngagementPanelRenderer();
        registerDefaultInstance(EngagementPanelRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EngagementPanelRenderer() {
    }

    public static EngagementPanelRenderer getDefaultInstance() {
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
                return newMessageInfo(EngagementPanelRenderer.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EngagementPanelRenderer();
            }
            case 4: {
                return new EngagementPanelRendererBuilder();
            }
            case 5: {
                return EngagementPanelRenderer.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EngagementPanelRenderer.PARSER;
                if (parser == null) {
                    synchronized (EngagementPanelRenderer.class) {
                        parser = EngagementPanelRenderer.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EngagementPanelRenderer.DEFAULT_INSTANCE);
                            EngagementPanelRenderer.PARSER = parser;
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
