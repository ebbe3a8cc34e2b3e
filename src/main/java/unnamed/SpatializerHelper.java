/*
 * Tracks the platform Spatializer state for audio playback behind several experiment entries, and
 * reports whether spatialization is available or enabled. Initialization is lazy and runs only
 * until it has completed. The constructor runs it at once unless entry 45631078 is on, and
 * registerListener and both query methods call it first. On API 33 and above with entry 45368366
 * on, the Spatializer is fetched from AudioManager and its enabled and available values are
 * cached. registerListener installs one SpatializerStateListener. The queries read stored values
 * when entry 45860411 is on and ask the Spatializer directly otherwise.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import com.google.common.base.Supplier;

final class SpatializerHelper {
    private final Context context;
    public final PlayerContext experiments;
    private final StreamSelector trackSelector;
    private final CallbackExecutor executor;

    /**
     * This stays null below API 33, when there is no config provider, when entry 45368366 is off,
     * or when no AudioManager is returned.
     */
    public volatile Spatializer spatializer;
    /**
     * The first successful registerListener sets this. Later calls reuse it instead of adding a
     * second listener to the Spatializer.
     */
    public volatile SpatializerStateListener listener;

    /**
     * Caches enabled && available from initialization and seeds the listener's lastSpatializing.
     */
    boolean spatialized;
    private volatile boolean spatializerEnabled;
    private volatile boolean spatializerAvailable;

    /**
     * This is written after spatializer, so a thread that reads initialized as true through this
     * volatile also sees the spatializer stored with it.
     */
    private volatile boolean initialized;

    public SpatializerHelper(PlayerContext experiments, StreamSelector trackSelector,
                              Context context, CallbackExecutor executor) {
        this.experiments = experiments;
        this.trackSelector = trackSelector;
        this.executor = executor;
        this.context = context;
        FlagValues flagValues = experiments.flags;
        // Reads the flag store state; the value itself is not used.
        if (flagValues.offset + 185 >= 0) {
            boolean nativeLoaded = Flags.state.loaded;
        }
        boolean nativeLoaded = Flags.state.loaded;
        RequestConfigAccessor configProvider = flagValues.configProvider;
        if (configProvider != null) {
            ExperimentConfig flags = configProvider.getConfig().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45631078L);
            // With this entry on, initialization waits until the first registerListener or query
            // call.
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                return;
            }
        }
        ensureInitialized();
    }

    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        Spatializer spatializer = null;
        if (Build.VERSION.SDK_INT >= 33) {
            FlagValues flagValues = this.experiments.flags;
            if (flagValues.offset + 28 >= 0) {
                boolean nativeLoaded = Flags.state.loaded;
            }
            boolean nativeLoaded = Flags.state.loaded;
            RequestConfigAccessor configProvider = flagValues.configProvider;
            if (configProvider != null) {
                ExperimentConfig flags = configProvider.getConfig().flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45368366L);
                if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                    // A null AudioManager leaves spatializer null, but initialization is still
                    // marked done below.
                    AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
                    if (audioManager != null) {
                        spatializer = audioManager.getSpatializer();
                        boolean enabled = spatializer.isEnabled();
                        this.spatializerEnabled = enabled;
                        boolean available = spatializer.isAvailable();
                        this.spatializerAvailable = available;
                        // Both must hold; for example, enabled true with available false gives
                        // spatialized false.
                        this.spatialized = enabled && available;
                    }
                }
            }
        }
        // Null is stored too, and initialized is set last, so an older API or a disabled entry is
        // cached as having no spatializer and is not retried.
        this.spatializer = spatializer;
        this.initialized = true;
    }

    final void registerListener(StreamRequest player, Supplier bufferSupplier) {
        ensureInitialized();
        // This is read after ensureInitialized so it sees the value that was fetched lazily.
        Spatializer spatializer = this.spatializer;
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        PlayerContext playerContext = this.experiments;
        FlagValues flagValues = playerContext.flags;
        if (flagValues.offset + 28 >= 0) {
            boolean nativeLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean nativeLoaded = state.loaded;
        RequestConfigAccessor configProvider = flagValues.configProvider;
        if (configProvider == null) {
            return;
        }
        ExperimentConfig flags = configProvider.getConfig().flags;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45368366L);
        // Registration needs the same entry that made initialization fetch a spatializer. A null
        // spatializer also returns here.
        if (entry == null || entry.valueCase != 1 || !(Boolean) entry.value || spatializer == null) {
            return;
        }
        SpatializerStateListener listener = this.listener;
        if (listener == null) {
            // The first registration builds the listener from the values cached at initialization
            // and adds it with callbacks run on executor.
            listener = new SpatializerStateListener(this.spatializerEnabled,
                    this.spatializerAvailable, this.spatialized, this.trackSelector, player,
                    bufferSupplier);
            this.listener = listener;
            spatializer.addOnSpatializerStateChangedListener(this.executor, listener);
        } else {
            FlagValues flagValues2 = playerContext.secondaryFlags;
            if (flagValues2.offset + 522 >= 0) {
                boolean native2 = state.loaded;
            }
            boolean native2 = state.loaded;
            RequestConfigAccessor configProvider2 = flagValues2.configProvider;
            if (configProvider2 != null) {
                ExperimentConfig flags2 = configProvider2.getConfig().flags;
                if (flags2 == null) {
                    flags2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag entry2 = (ExperimentFlag) flags2.flags.get(45860411L);
                // Later calls retarget the existing listener at the new player and supplier only
                // when this entry is on. Otherwise it keeps the objects from the first
                // registration.
                if (entry2 != null && entry2.valueCase == 1 && (Boolean) entry2.value) {
                    listener.trackSelector = this.trackSelector;
                    listener.player = player;
                    listener.bufferSupplier = bufferSupplier;
                }
            }
        }
    }

    public final boolean isSpatializationAvailable() {
        ensureInitialized();
        PlayerContext playerContext = this.experiments;
        FlagValues flagValues = playerContext.secondaryFlags;
        int offset = flagValues.offset + 522;
        Spatializer spatializer = this.spatializer;
        if (offset >= 0) {
            boolean nativeLoaded = Flags.state.loaded;
        }
        boolean nativeLoaded = Flags.state.loaded;
        RequestConfigAccessor configProvider = flagValues.configProvider;
        if (configProvider != null) {
            ExperimentConfig flags = configProvider.getConfig().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45860411L);
            // With entry 45860411 on, the answer comes from stored state and makes no Spatializer
            // call: the listener's value once it exists, otherwise the value cached at
            // initialization.
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                SpatializerStateListener listener = this.listener;
                if (Build.VERSION.SDK_INT >= 33 && spatializer != null) {
                    boolean available;
                    if (listener != null) {
                        available = listener.spatializerAvailable;
                    } else {
                        available = this.spatializerAvailable;
                    }
                    if (available) {
                        return true;
                    }
                }
                // Also false below API 33 or with no spatializer, whatever was cached.
                return false;
            }
        }
        boolean available2;
        // With the entry off or no config provider, the Spatializer is queried on every call.
        if (Build.VERSION.SDK_INT >= 33 && spatializer != null) {
            available2 = spatializer.isAvailable();
        } else {
            available2 = false;
        }
        return available2;
    }

    public final boolean isSpatializationEnabled() {
        ensureInitialized();
        PlayerContext playerContext = this.experiments;
        FlagValues flagValues = playerContext.secondaryFlags;
        int offset = flagValues.offset + 522;
        Spatializer spatializer = this.spatializer;
        if (offset >= 0) {
            boolean nativeLoaded = Flags.state.loaded;
        }
        boolean nativeLoaded = Flags.state.loaded;
        RequestConfigAccessor configProvider = flagValues.configProvider;
        if (configProvider != null) {
            ExperimentConfig flags = configProvider.getConfig().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45860411L);
            // Same choice as isSpatializationAvailable, but using the enabled values.
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                SpatializerStateListener listener = this.listener;
                if (Build.VERSION.SDK_INT >= 33 && spatializer != null) {
                    boolean enabled;
                    if (listener != null) {
                        enabled = listener.spatializerEnabled;
                    } else {
                        enabled = this.spatializerEnabled;
                    }
                    if (enabled) {
                        return true;
                    }
                }
                return false;
            }
        }
        boolean enabled2;
        if (Build.VERSION.SDK_INT >= 33 && spatializer != null) {
            enabled2 = spatializer.isEnabled();
        } else {
            enabled2 = false;
        }
        return enabled2;
    }
}
