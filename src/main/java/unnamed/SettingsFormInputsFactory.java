/*
 * Builds new SettingsFormInputs from a SettingsFormRequester and an Executor reached through a
 * DelegatingProvider. SettingsFormHandlerFactory also reads both public providers directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SettingsFormInputsFactory implements Provider2 {
    public final InjectProvider settingsProvider;
    public final InjectProvider executorHolder;

    public SettingsFormInputsFactory(InjectProvider settingProvider, InjectProvider executorHolder) {
        this.settingsProvider = settingProvider;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        SettingsFormRequester settingsFormRequester = (SettingsFormRequester) this.settingsProvider.get();
        InjectProvider executorProvider = ((DelegatingProvider) this.executorHolder).delegate;
        // Fails with IllegalStateException when the executor delegate has not been set yet.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        return new SettingsFormInputs(settingsFormRequester, executor);
    }
}
