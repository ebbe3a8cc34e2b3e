package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The app-tour renderer message: the tour a start-tour command hands to the tooltip step builder (setListener).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AppTourRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppTourRenderer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final AppTourRenderer instance = new AppTourRenderer();
        registerDefaultInstance(AppTourRenderer.class, DEFAULT_INSTANCE = instance);
    }

    private AppTourRenderer() {
    }

    public static AppTourRenderer getDefaultInstance() {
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
                return newMessageInfo(AppTourRenderer.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new AppTourRenderer();
            }
            case 4: {
                return new AppTourRendererBuilder();
            }
            case 5: {
                return AppTourRenderer.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AppTourRenderer.PARSER;
                if (parser == null) {
                    synchronized (AppTourRenderer.class) {
                        parser = AppTourRenderer.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AppTourRenderer.DEFAULT_INSTANCE);
                            AppTourRenderer.PARSER = parser;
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
