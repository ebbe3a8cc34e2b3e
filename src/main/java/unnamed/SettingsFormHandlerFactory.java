/*
 * Builds a new SettingsFormHandler on each get. It assembles the SettingsFormInputs inline from
 * the providers held by the injected SettingsFormInputsFactory instead of calling that factory's
 * get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SettingsFormHandlerFactory implements Provider2 {
    private final InjectProvider inputsFactory;

    public SettingsFormHandlerFactory(InjectProvider factory) {
        this.inputsFactory = factory;
    }

    @Override
    public final Object get() {
        // The cast requires inputsFactory to be a SettingsFormInputsFactory. The executor delegate
        // must already be set, or IllegalStateException is thrown.
        SettingsFormInputsFactory factory = (SettingsFormInputsFactory) this.inputsFactory;
        SettingsFormRequester settingsFormRequester = (SettingsFormRequester) factory.settingsProvider.get();
        InjectProvider executorProvider = ((DelegatingProvider) factory.executorHolder).delegate;
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        SettingsFormInputs inputs = new SettingsFormInputs(settingsFormRequester, executor);
        return new SettingsFormHandler(inputs);
    }
}
