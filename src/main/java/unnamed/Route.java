package unnamed;


/**
 * The navigation route message: a fragment's reload continuation (BaseRecyclerViewFragment, FragmentInfoImpl) and the route a navigation error is shown for (SettingsNavigator.showNavigationError).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Route extends FieldlessMessage {
    public static final Route DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The id of the route's destination (BrowseResponseIdStore). */
    public String id = "";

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
    protected Route defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Route newInstance() {
        return new Route();
    }
}
