/*
 * Builds a new AnnotationResetHandler on each get() call, passing it whatever LensTrackerRegistry
 * the injected store provider returns at that moment.
 */
package unnamed;

public final class AnnotationResetHandlerFactory implements Provider2 {
    private final InjectProvider storeProvider;

    public AnnotationResetHandlerFactory(InjectProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        return new AnnotationResetHandler(store);
    }
}
