package unnamed;

public final class SettingsDeepLinkCommandHandlerFactory implements Provider2 {
    private final Provider3 provider;

    public SettingsDeepLinkCommandHandlerFactory(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is passed on unresolved. The handler reads its delegate on each command.
        Provider3 provider = this.provider;
        return new SettingsDeepLinkCommandHandler(provider);
    }
}
