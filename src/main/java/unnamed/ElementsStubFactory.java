/*
 * Provider2 whose get() first calls get() on the stored provider, cast to HomeClientProvider, then
 * discards that result and returns a new ElementsStub.
 */
package unnamed;

public final class ElementsStubFactory implements Provider2 {
    private final InjectProvider stubProvider;

    public ElementsStubFactory(InjectProvider stubProvider) {
        this.stubProvider = stubProvider;
    }

    @Override
    public final Object get() {
        ((HomeClientProvider) this.stubProvider).get();
        return new ElementsStub();
    }
}
