package unnamed;

public final class ElementsStubFactory implements Provider2 {
    private final ProviderRef stubProvider;

    public ElementsStubFactory(ProviderRef stubProvider) {
        this.stubProvider = stubProvider;
    }

    @Override
    public final Object get() {
        ((HomeClientProvider) this.stubProvider).get();
        return new ElementsStub();
    }
}
