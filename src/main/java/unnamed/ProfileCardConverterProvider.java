/*
 * Creates a new ProfileCardConverter on each get(), taking a ToastPresenterHost from the injected
 * provider; the converter later asks that host whether to use alternate text.
 */
package unnamed;

public final class ProfileCardConverterProvider implements Provider2 {
    private final InjectProvider presenterHostProvider;

    public ProfileCardConverterProvider(InjectProvider presenterHostProvider) {
        this.presenterHostProvider = presenterHostProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        ToastPresenterHost toastPresenterHost = (ToastPresenterHost) this.presenterHostProvider.get();
        return new ProfileCardConverter(toastPresenterHost);
    }
}
