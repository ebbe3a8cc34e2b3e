/*
 * An android.util.LruCache of String keys to Pair values whose capacity comes from experiment
 * flags, with a side map named entries. The constructor sizes the cache through initialSize. When
 * featureGate reports 1074092410 as enabled, it also sets indexEnabled and registers the cache
 * with a MemoryMonitor for two background pressure levels. entryRemoved, which LruCache calls on
 * eviction, removal or replacement, drops the matching mapping from entries only while
 * indexEnabled is set.
 */
package unnamed;

import android.util.LruCache;
import android.util.Pair;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class PairLruCache extends LruCache implements ExtendedEvents {

    /**
     * Side map trimmed by entryRemoved, which touches it while holding the cache's own monitor.
     */
    public final Map entries;
    public final LruCache recentEntries;
    /**
     * Fixed at construction; when false, no memory registration happens and entryRemoved leaves
     * entries untouched.
     */
    public final boolean indexEnabled;

    public PairLruCache(AppComponents appComponents, FeatureGate featureGate, Provider provider)
    {
        super(initialSize(appComponents));
        entries = new HashMap();
        // Separate LruCache capped at 16 entries, independent of the main capacity.
        recentEntries = new LruCache(16);
        boolean b = false;
        // A null featureGate keeps indexEnabled false, and the provider is then never called.
        if (featureGate != null) {
            int marker = ExperimentIds.initMarker;
            if (featureGate.isEnabled(1074092410, 2)) {
                b = true;
            }
        }
        indexEnabled = b;
        if (b) {
            final MemoryMonitor memoryMonitor = (MemoryMonitor) provider.get();
            memoryMonitor.register(this, MemoryPressure.BACKGROUND_MODERATE, MemoryPressure.BACKGROUND_CRITICAL);
        }
    }

    /**
     * Returns 16 unless primary flag 45658566 is a true boolean, in which case long flag 45657137
     * sets the size. Example: 45658566 true with 45657137 = 64 gives 64. 45658566 true with
     * 45657137 absent keeps 16, and 45657137 present but not a long gives 0.
     */
    private static int initialSize(AppComponents appComponents)
    {
        int queueSize;
        FlagValues flagValues = appComponents.primaryFlags;
        if (flagValues.booleanBase + 152 >= 0) {
            final boolean b = Flags.state.enabled;
        }
        final FlagLoadState flagState = Flags.state;
        final boolean enabled = flagState.enabled;
        final ProtoFetcherConfig config = flagValues.configSource;
        if (config != null) {
            ExperimentConfig s = config.getConfig().experiments;
            if (s == null) {
                s = ExperimentConfig.DEFAULT_INSTANCE;
            }
            s.getClass();
            final ExperimentFlag experimentFlag = (ExperimentFlag) s.flags.get(45658566L);
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                FlagValues flagValues2 = appComponents.primaryFlags;
                if (flagValues2.longBase + 24 >= 0) {
                    final boolean b = flagState.enabled;
                }
                final boolean enabled2 = flagState.enabled;
                final ProtoFetcherConfig sizeConfig = flagValues2.configSource;
                long longValue = 16L;
                if (sizeConfig != null) {
                    ExperimentConfig s2 = sizeConfig.getConfig().experiments;
                    if (s2 == null) {
                        s2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    s2.getClass();
                    final ExperimentFlag sizeFlag = (ExperimentFlag) s2.flags.get(45657137L);
                    if (sizeFlag != null) {
                        longValue = sizeFlag.valueCase == 2 ? (Long) sizeFlag.value : 0L;
                    }
                }
                // The long is narrowed by an int cast; a resulting size of 0 or below makes the
                // LruCache super constructor throw IllegalArgumentException.
                queueSize = (int) longValue;
            } else {
                queueSize = 16;
            }
        } else {
            queueSize = 16;
        }
        return queueSize;
    }

    @Override
    protected final void entryRemoved(final boolean evicted, final Object key, final Object oldValue, Object newValue) {
        final String s = (String) key;
        final Pair pair = (Pair) oldValue;
        final Pair pair2 = (Pair) newValue;
        if (this.indexEnabled) {
            synchronized (this) {
                Map$_EL.remove(entries, s, pair);
            }
        }
    }
}
