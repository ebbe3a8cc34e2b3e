/*
 * Hands out a new ProcessorHolder on every get, each one wrapping the component's self reference.
 */
package unnamed;

public final class RequestComponentProcessorProvider implements InjectProvider {
    public final RequestComponent component;

    public RequestComponentProcessorProvider(RequestComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProcessorHolder(this.component.self);
    }
}
