package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The menu renderer message, held at oneof case 66439850 of the renderer wrappers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MenuRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuRenderer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final MenuRenderer defaultInstance = new MenuRenderer();
        registerDefaultInstance(MenuRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MenuRenderer() {
    }

    public static MenuRenderer getDefaultInstance() {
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
                return newMessageInfo(MenuRenderer.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new MenuRenderer();
            }
            case 4: {
                return new MenuRendererBuilder();
            }
            case 5: {
                return MenuRenderer.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = MenuRenderer.PARSER;
                if (parser == null) {
                    synchronized (MenuRenderer.class) {
                        parser = MenuRenderer.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(MenuRenderer.DEFAULT_INSTANCE);
                            MenuRenderer.PARSER = parser;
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
