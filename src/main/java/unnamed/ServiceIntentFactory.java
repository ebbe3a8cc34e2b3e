/*
 * Supplies the service intent held by the injected notification module config, read anew on each
 * get.
 */
package unnamed;

public final class ServiceIntentFactory implements Provider2 {
    public final InjectProvider moduleProvider;

    public ServiceIntentFactory(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        return ((NotificationModuleConfig)this.moduleProvider.get()).serviceIntent();
    }
}
