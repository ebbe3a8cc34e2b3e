package unnamed;

/**
 * Provider that builds a new AnnotationResetHandler on every get(), over the registry from
 * storeProvider.
 */
public final class AnnotationResetHandlerFactory implements bugp {
    private final bugu storeProvider;

    public AnnotationResetHandlerFactory(bugu storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        return new AnnotationResetHandler(store);
    }
}
