/*
 * Produces an OperationResult on each get by delegating to operationProvider, after first checking
 * the outer provider's instance.
 */
package unnamed;

public final class OperationProviderFactory implements Provider2 {
    public final InjectProvider outerProvider;
    public final InjectProvider operationProvider;

    public OperationProviderFactory(InjectProvider outerProvider, InjectProvider operationProvider) {
        this.outerProvider = outerProvider;
        this.operationProvider = operationProvider;
    }

    @Override
    public final Object get() {
        ((OperationSource) ((InstanceProvider) outerProvider).instance).getClass();
        Object created = operationProvider.get();
        // Throws NullPointerException for a null result before the cast.
        created.getClass();
        return (OperationResult) created;
    }
}
