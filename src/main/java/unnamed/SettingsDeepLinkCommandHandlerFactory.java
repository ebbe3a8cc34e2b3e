/*
 * Creates a new SettingsDeepLinkCommandHandler per get(), handing over provider unresolved; it
 * must be a DelegatingProvider for the handler to work.
 */
package unnamed;

public final class SettingsDeepLinkCommandHandlerFactory implements Provider2 {
    private final InjectProvider provider;

    public SettingsDeepLinkCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.provider;
        return new SettingsDeepLinkCommandHandler(provider);
    }
}
