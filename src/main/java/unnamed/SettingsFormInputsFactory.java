package unnamed;

import java.util.concurrent.Executor;

public final class SettingsFormInputsFactory implements BindingFactory {
    public final BindingProvider settingsProvider;
    public final BindingProvider executorHolder;

    public SettingsFormInputsFactory(BindingProvider settingProvider, BindingProvider executorHolder) {
        this.settingsProvider = settingProvider;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        SettingsFormRequester settingsFormRequester = (SettingsFormRequester) this.settingsProvider.get();
        BindingProvider executorProvider = ((DelegateBinding) this.executorHolder).delegate;
        // A null delegate has no executor to give, so building fails with IllegalStateException
        // instead of passing null on.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        return new SettingsFormInputs(settingsFormRequester, executor);
    }
}
