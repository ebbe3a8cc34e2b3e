/*
 * Wraps the bwjr from its factory in a new ObservableFromSource on every call, so each caller gets
 * its own observable object.
 */
package unnamed;

public final class ObservableProvider implements Provider2 {
    private final InjectProvider bufferFactory;

    public ObservableProvider(InjectProvider factory) {
        this.bufferFactory = factory;
    }

    @Override
    public final Object get() {
        ObservableFromSource observableFromSource = new ObservableFromSource((bwjr) this.bufferFactory.get());
        Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
        return observableFromSource;
    }
}
