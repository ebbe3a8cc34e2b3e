/*
 * Provides the set of sync worker monitors. When the optional setting is present and true, the set
 * holds one SyncWorkerMonitor; otherwise it is empty. An absent setting counts as false.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
public final class SyncSettingsProvider implements Provider2 {
    private final InjectProvider settingsProvider;
    private final InjectProvider monitorProvider;

    public SyncSettingsProvider(InjectProvider settingsProvider, InjectProvider monitorProvider) {
        this.settingsProvider = settingsProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        ImmutableSet immutableSet;
        if (((Boolean) ((Optional) ((OptionalHolder2) this.settingsProvider).value).or(Boolean.FALSE)).booleanValue()) {
            // The monitor is obtained from its factory only when the setting is enabled, on each
            // get() call.
            SyncWorkerMonitor syncWorkerMonitor = ((SyncWorkerFactory) this.monitorProvider).get();
            immutableSet = ImmutableSet.of(syncWorkerMonitor);
        } else {
            immutableSet = ImmutableSet.of();
        }
        // Null check on the provided set.
        immutableSet.getClass();
        return immutableSet;
    }
}
