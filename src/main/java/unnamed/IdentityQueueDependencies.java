/*
 * Holds the three providers that IdentityQueueFactory reads on each create: the loader task
 * client, the identity provider holder, and the callback executor.
 */
package unnamed;

public final class IdentityQueueDependencies {
    public final InjectProvider clientProvider;

    public final InjectProvider providerHolder;
    
    public final InjectProvider executorProvider;

    public IdentityQueueDependencies(
            InjectProvider clientProvider,
            InjectProvider providerHolder,
            InjectProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.providerHolder = providerHolder;
        this.executorProvider = executorProvider;
    }
}
