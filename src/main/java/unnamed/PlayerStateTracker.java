/*
 * Holds the latest player state per device, keyed by the device's a value, and the Runnables to
 * run when a state changes; the PlayerStateListener built here updates both. The map is guarded by
 * synchronizing on it. The listener list is copy-on-write, so it can be iterated without a lock
 * while others add to it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerStateTracker {
    public final Map playerStates;
    public final CopyOnWriteArrayList listeners;
    private final PlayerStateListener listener;

    public PlayerStateTracker(final MdxService mdxService, final CastDeviceListenerRegistry castDeviceListenerRegistry, final CxClient cxClient) {
        mdxService.getClass();
        castDeviceListenerRegistry.getClass();
        this.playerStates = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList();
        this.listener = new PlayerStateListener(this);
        if (cxClient.startOffset + 268 >= 0) {
            final boolean b = Flags.state.enabled;
        }
        final boolean b2 = Flags.state.enabled;
        // The listener is registered only when there is a config snapshot and the flag with this
        // id holds a boolean (value case 1) that is true. A missing experiment config falls back
        // to the default instance.
        final ConfigSource configStore = cxClient.snapshot;
        if (configStore != null) {
            ExperimentConfig experimentConfig = configStore.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45882629L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                castDeviceListenerRegistry.listeners.add(this.listener);
            }
        }
    }
}
