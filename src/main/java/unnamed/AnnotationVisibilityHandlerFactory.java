/*
 * Builds a new AnnotationVisibilityHandler on each get() call, using the LensTrackerRegistry the
 * injected store provider returns at that moment.
 */
package unnamed;

public final class AnnotationVisibilityHandlerFactory implements Provider2 {
    private final InjectProvider storeProvider;

    public AnnotationVisibilityHandlerFactory(InjectProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        return new AnnotationVisibilityHandler(store);
    }
}
