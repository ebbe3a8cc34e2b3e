/*
 * Builds a new ItemCollectingTask on each get, passing the client config read from the injected
 * provider.
 */
package unnamed;

public final class ItemCollectingTaskFactory implements Provider2 {
    private final InjectProvider configProvider;

    public ItemCollectingTaskFactory(InjectProvider config) {
        configProvider = config;
    }

    @Override
    public final Object get() {
        ClientConfig2 config = (ClientConfig2) configProvider.get();
        return new ItemCollectingTask(config);
    }
}
