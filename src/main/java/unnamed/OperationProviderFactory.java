package unnamed;

public final class OperationProviderFactory implements Factory {
    public final ProviderSource outerProvider;
    public final ProviderSource operationProvider;

    public OperationProviderFactory(ProviderSource outerProvider, ProviderSource operationProvider) {
        this.outerProvider = outerProvider;
        this.operationProvider = operationProvider;
    }

    @Override
    public final Object get() {
        ((OperationSource) ((InstanceProvider) outerProvider).instance).getClass();
        Object created = operationProvider.get();
        // A null from operationProvider fails here rather than being returned.
        created.getClass();
        return (OperationResult) created;
    }
}
