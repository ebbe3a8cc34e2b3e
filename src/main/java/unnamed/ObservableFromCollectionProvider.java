/*
 * On each call, wraps the bwjd returned by the injected provider in a new bvtc. A value of another
 * type throws ClassCastException.
 */
package unnamed;

public final class ObservableFromCollectionProvider implements Provider2 {
    private final InjectProvider eventStreamProvider;

    public ObservableFromCollectionProvider(InjectProvider eventStreamProvider) {
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        bwjd collection = (bwjd) eventStreamProvider.get();
        bvtc observable = new bvtc(collection);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        return observable;
    }
}
