package unnamed;

public final class ContextHolderProvider2 implements InjectProvider {
    public final RequestComponent component;

    public ContextHolderProvider2(RequestComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every call builds a new holder around the same component.
        return new ContextHolder4(this.component.self);
    }
}
