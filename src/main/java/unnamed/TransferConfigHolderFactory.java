/*
 * Builds a new ConfigHolder7 on each get call, around the TransferRegistry2 obtained from the
 * delegate of a DelegatingProvider.
 */
package unnamed;

public final class TransferConfigHolderFactory implements Provider2 {

    private final InjectProvider configProvider;

    public TransferConfigHolderFactory(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        TransferRegistry2 config;
        // When the delegate is null, get throws IllegalStateException instead of building a
        // holder.
        InjectProvider provider = ((DelegatingProvider) configProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Object configObj = provider.get();
        config = (TransferRegistry2) configObj;
        return new ConfigHolder7(config);
    }
}
