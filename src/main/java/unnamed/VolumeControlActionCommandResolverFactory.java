/*
 * Provider that builds a new VolumeControlActionCommandResolver on each get call; a null
 * SubscriptionTask from the injected provider makes the constructor throw NullPointerException.
 */
package unnamed;

public final class VolumeControlActionCommandResolverFactory implements Provider2 {
    private final InjectProvider volumeControllerProvider;

    public VolumeControlActionCommandResolverFactory(InjectProvider volumeControllerProvider) {
        this.volumeControllerProvider = volumeControllerProvider;
    }

    @Override
    public final Object get() {
        return new VolumeControlActionCommandResolver((SubscriptionTask) this.volumeControllerProvider.get());
    }
}
