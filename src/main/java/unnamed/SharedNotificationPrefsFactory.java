/*
 * A Provider2 that builds a new SharedNotificationPrefs on every get call. It pulls
 * SharedPreferences, the SettingsStore and the Executor from its three InjectProviders in that
 * order and casts each one. A provider that returns the wrong type fails with ClassCastException
 * when get runs.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class SharedNotificationPrefsFactory implements Provider2 {
    /**
     * The constructor's argument order fixes which provider is which: the first supplies
     * SharedPreferences, the second the store and the third the executor.
     */
    private final InjectProvider prefsProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider executorProvider;

    public SharedNotificationPrefsFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.prefsProvider = provider;
        this.storeProvider = provider2;
        this.executorProvider = provider3;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefsProvider.get();
            SettingsStore settingsStore = (SettingsStore) this.storeProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                        return new SharedNotificationPrefs(sharedPreferences, settingsStore, executor);
                            }
                            }
