package unnamed;

/**
 * Each get() builds a new HandoffComponents. The field names do not match what the providers
 * yield: settings gives the Clock3, and algorithms gives the MediaRouteManager.
 */
public final class HandoffComponentsProvider implements bugp {
    private final bugu commandSource;
    private final bugu settings;
    private final bugu clock;
    private final bugu networkSource;
    private final bugu algorithms;
    private final bugu storage;

    public HandoffComponentsProvider(bugu commandSource, bugu settings, bugu clock, bugu networkSource, bugu algorithms, bugu storage) {
        this.commandSource = commandSource;
        this.settings = settings;
        this.clock = clock;
        this.networkSource = networkSource;
        this.algorithms = algorithms;
        this.storage = storage;
    }

    @Override
    public final Object get() {
        // commandSource and networkSource must be bugn with their delegate already set. If either
        // is null, get() throws IllegalStateException and builds nothing.
        bugu bugu = ((bugn) this.commandSource).a;
        if (bugu != null) {
            MdxSessionManager sessionManager = (MdxSessionManager) bugu.get();
            Clock3 systemClock = (Clock3) this.settings.get();
            MdxClock mdxClock = (MdxClock) this.clock.get();
            bugu bugu2 = ((bugn) this.networkSource).a;
            if (bugu2 != null) {
                NetworkStatus networkStatus = (NetworkStatus) bugu2.get();
                MediaRouteManager routeManager = (MediaRouteManager) this.algorithms.get();
                HandoffStore store = (HandoffStore) this.storage.get();
                HandoffComponents handoffComponents = new HandoffComponents(sessionManager, systemClock, mdxClock, networkStatus, routeManager, store);
                return handoffComponents;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
