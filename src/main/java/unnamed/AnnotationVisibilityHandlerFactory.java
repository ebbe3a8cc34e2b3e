package unnamed;

/**
 * Provider that builds a new AnnotationVisibilityHandler on every get(), over the registry from
 * storeProvider.
 */
public final class AnnotationVisibilityHandlerFactory implements bugp {
    private final bugu storeProvider;

    public AnnotationVisibilityHandlerFactory(bugu storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        return new AnnotationVisibilityHandler(store);
    }
}
