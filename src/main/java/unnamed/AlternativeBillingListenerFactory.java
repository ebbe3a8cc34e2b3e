/*
 * Provider that builds a new AlternativeBillingListener on each get call, taking the dialog
 * controller and the flag values from their injected providers.
 */
package unnamed;

public final class AlternativeBillingListenerFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider handlerProvider;

    public AlternativeBillingListenerFactory(InjectProvider handlerProvider, InjectProvider configProvider) {
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        AlternativeBillingDialogController alternativeBillingDialogController = (AlternativeBillingDialogController) this.handlerProvider.get();
        // The config provider is cast to FlagValuesProvider to use its typed get, so any other
        // provider type fails with ClassCastException.
        FlagValues clientFlagValues = ((FlagValuesProvider) this.configProvider).get();
        return new AlternativeBillingListener(alternativeBillingDialogController, clientFlagValues);
    }
}
