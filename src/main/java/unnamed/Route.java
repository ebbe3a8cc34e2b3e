package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The navigation route message: a fragment's reload continuation (BaseRecyclerViewFragment, FragmentInfoImpl) and the route a navigation error is shown for (SettingsNavigator.showNavigationError).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Route extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Route DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final Route defaultInstance = new Route();
        registerDefaultInstance(Route.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Route() {
    }

    public static Route getDefaultInstance() {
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
                return newMessageInfo(Route.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Route();
            }
            case 4: {
                return new RouteMessageBuilder();
            }
            case 5: {
                return Route.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Route.PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = Route.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Route.DEFAULT_INSTANCE);
                            Route.PARSER = parser;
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
