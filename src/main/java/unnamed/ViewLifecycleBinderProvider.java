/*
 * Creates a new ViewLifecycleBinder on each get, after reading an ElementsStub from the binding; a
 * binding of another type throws ClassCastException.
 */
package unnamed;

public final class ViewLifecycleBinderProvider implements Provider2 {
    private final InjectProvider factory;

    public ViewLifecycleBinderProvider(InjectProvider stubProvider) {
        this.factory = stubProvider;
    }

    @Override
    public final Object get() {
        ElementsStub stub = (ElementsStub) this.factory.get();
        return new ViewLifecycleBinder();
    }
}
