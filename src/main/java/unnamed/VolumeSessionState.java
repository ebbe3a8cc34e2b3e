/*
 * Reads an integer experiment flag from the PlayerConfig's snapshot source and uses it to size a
 * BoundedLruMap. The map is wrapped by DesugarCollections.synchronizedMap, so every access to
 * cache goes through one lock.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

/**
 * 持有播放配置和一个按配置标志限定大小的 LRU 缓存
 */
public final class VolumeSessionState {
    public final PlayerConfig playerRequest;
    public final Map cache;

    public VolumeSessionState(PlayerConfig playerRequest) {
        this.playerRequest = playerRequest;

        ConfigHolder flags = playerRequest.configHolder;
        if (flags.offset + 9 >= 0) {
            boolean enabled = ConfigFlags.INSTANCE.enabled;
        }
        boolean enabled = ConfigFlags.INSTANCE.enabled;
        ConfigSnapshotSource snapshot = flags.snapshotSource;

        long value = 0L;
        if (snapshot != null) {
            ExperimentConfig map = snapshot.getConfig().playerExperimentFlags;
            if (map == null) {
                map = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The value is taken only when the flag exists with valueCase 2; with no snapshot
            // source or no such flag it stays 0.
            ExperimentFlag flag = (ExperimentFlag) map.flags.get(45388772L);  // FF flag key
            if (flag != null && flag.valueCase == 2) {
                value = (Long) flag.value;
            }
        }
        int initialCapacity = (int) value;

        // The value, cut to its low 32 bits, is passed as both BoundedLruMap constructor
        // arguments.
        this.cache = DesugarCollections.synchronizedMap(new BoundedLruMap(initialCapacity, initialCapacity));
    }
}
