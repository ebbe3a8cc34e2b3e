package unnamed;

/**
 * Holds the providers unresolved; IdentityQueueFactory reads them each time it creates a queue.
 */
public final class IdentityQueueDependencies {
    public final ValueProvider clientProvider;

    public final ValueProvider providerHolder;
    
    public final ValueProvider executorProvider;

    public IdentityQueueDependencies(
            ValueProvider clientProvider,
            ValueProvider providerHolder,
            ValueProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.providerHolder = providerHolder;
        this.executorProvider = executorProvider;
    }
}
