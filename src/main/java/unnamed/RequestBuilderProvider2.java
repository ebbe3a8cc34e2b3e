package unnamed;

public final class RequestBuilderProvider2 implements InjectProvider {
    public final RequestSubComponent component;

    public RequestBuilderProvider2(RequestSubComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a fresh builder with all request fields unset.
        return new RequestBuilder8(this.component.parent,
                this.component.self);
    }
}
