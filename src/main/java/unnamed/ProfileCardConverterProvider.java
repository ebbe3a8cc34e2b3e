package unnamed;

/**
 * Builds a new ProfileCardConverter on each get(). The injected provider must yield a
 * ToastPresenterHost, or the cast throws.
 */
public final class ProfileCardConverterProvider implements InstanceFactory {
    private final InstanceProvider presenterHostProvider;

    public ProfileCardConverterProvider(InstanceProvider presenterHostProvider) {
        this.presenterHostProvider = presenterHostProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        ToastPresenterHost toastPresenterHost = (ToastPresenterHost) this.presenterHostProvider.get();
        return new ProfileCardConverter(toastPresenterHost);
    }
}
