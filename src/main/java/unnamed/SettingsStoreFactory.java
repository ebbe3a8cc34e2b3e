/*
 * Builds SharedPreferencesSettingsStore instances from injected config, executor and
 * SharedPreferences providers, checking each dependency for null first. create takes the reader
 * mapper, writer function and fallback message for the new store.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SettingsStoreFactory {
    private final Provider configProvider;
    private final Provider executorProvider;
    private final Provider preferencesProvider;

    public SettingsStoreFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        provider.getClass();
        provider2.getClass();
        this.configProvider = provider2;
        provider3.getClass();
        this.executorProvider = provider3;
        provider4.getClass();
        this.preferencesProvider = provider4;
    }

    public final SharedPreferencesSettingsStore create(Mapper mapper, BinaryFunction binaryFunction, MessageLite messageLite) {
        // The config and executor providers must be DelegatingProviders with a delegate set. If
        // either delegate is null, create throws IllegalStateException.
        InjectProvider provider = ((DelegatingProvider) this.configProvider).delegate;
        if (provider != null) {
            ConfigProvider config = (ConfigProvider) provider.get();
            // These getClass() calls throw NullPointerException for a null config, executor,
            // preferences or fallback message before the store is built.
            config.getClass();
            InjectProvider provider2 = ((DelegatingProvider) this.executorProvider).delegate;
            if (provider2 != null) {
                Executor executor = (Executor) provider2.get();
                executor.getClass();
                SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
                preferences.getClass();
                messageLite.getClass();
                return new SharedPreferencesSettingsStore(config, executor, preferences, mapper, binaryFunction, messageLite);
            }
        }
        throw new IllegalStateException();
    }
}
