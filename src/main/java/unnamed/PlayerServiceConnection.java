/*
 * Reacts to the player background service connecting or disconnecting on behalf of a
 * BackgroundTransitioner. Both callbacks first test experiment flag 45882570 in the owner's flag
 * snapshot; when it is on, only the connection the owner holds as boundConnection acts, tracking
 * binding in serviceBound. Otherwise onServiceConnected marks the service ready and consumes the
 * pending-foreground request under the owner's lock, then, if connected, chooses ensureForeground,
 * handleForeground or nothing from a chain of experiment flags. onServiceDisconnected clears that
 * shared state under the same lock, reactivates the service controller and unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class PlayerServiceConnection implements ServiceConnection {
    /**
     * Set true on connect and false on disconnect, but only on the flag-45882570 path for the
     * owner's bound connection.
     */
    public boolean serviceBound;
    /**
     * Transitioner whose lock, flags, config and foreground handlers both callbacks use.
     */
    final BackgroundTransitioner owner;

    public PlayerServiceConnection(BackgroundTransitioner backgroundTransitioner) {
        this.owner = backgroundTransitioner;
    }

    /**
     * Runs either the flag-gated bound-connection logic or the bind-request logic, never both,
     * since every branch of the flag path returns.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BackgroundTransitioner backgroundTransitioner = this.owner;
        FlagValues flagValues = backgroundTransitioner.config.flags;
        boolean flagsLoaded;
        if (flagValues.startOffset + 562 >= 0) {
            flagsLoaded = Flags.state.loaded;
        }
        flagsLoaded = Flags.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        ExperimentFlag foregroundFlag = null;
        // With no flag snapshot the bound-connection path is skipped and the bindRequested path
        // below runs.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // A flag counts as on only when it exists, its valueCase is 1 and its value is Boolean
            // true; a missing entry or another value case means off.
            ExperimentFlag boolFlag = (ExperimentFlag) experimentConfig.flags.get(45882570L);
            if (boolFlag == null) {
                boolFlag = null;
            }
            if (boolFlag != null && boolFlag.valueCase == 1 && ((Boolean) boolFlag.value).booleanValue()) {
                // A callback arriving on a connection that is not the owner's boundConnection
                // returns without touching any state.
                if (this == backgroundTransitioner.boundConnection) {
                    this.serviceBound = true;
                    // Once bound and connected, an allowed player resumes, otherwise a
                    // foregrounded player goes to handleForeground; with no network only
                    // serviceBound changes.
                    if (backgroundTransitioner.connectivity.isConnected()) {
                        if (backgroundTransitioner.playerState.allowed) {
                            backgroundTransitioner.resumeIfConnected();
                            return;
                        } else if (backgroundTransitioner.inForeground) {
                            backgroundTransitioner.handleForeground();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                LogCategory logCategory = LogCategory.MEDIASESSION;
                return;
            }
        }
        // Without a bind request the connection is logged as a warning and ignored, leaving
        // serviceReady unchanged.
        if (!backgroundTransitioner.bindRequested) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.player, "onServiceConnected called for player service, but the service shouldn't be started.");
            return;
        }
        boolean pendingForeground;
        // serviceReady is set and pendingForeground is read and cleared in one locked step, so the
        // pending request is taken atomically with respect to other holders of the lock.
        synchronized (backgroundTransitioner.lock) {
            backgroundTransitioner.serviceReady = true;
            pendingForeground = backgroundTransitioner.pendingForeground;
            backgroundTransitioner.pendingForeground = false;
        }
        BackgroundTransitioner transitioner = this.owner;
        // When the network is not connected nothing further happens, and the captured
        // pendingForeground value is dropped.
        if (transitioner.connectivity.isConnected()) {
            if (transitioner.playerState.allowed) {
                FlagValues currentFlags = transitioner.config.flags;
                int offset = currentFlags.startOffset;
                if (offset + 106 >= 0) {
                    flagsLoaded = Flags.state.loaded;
                }
                FlagLoadState flagState = Flags.state;
                flagsLoaded = flagState.loaded;
                LoadingConfigSource configSource = currentFlags.configSource;
                // The two labelled blocks decide whether ensureForeground runs directly or only
                // after extra checks. Breaking out of ensure jumps straight to ensureForeground;
                // breaking out of checkPending, or falling through it, reaches the
                // pending-foreground checks. For example, with flag 45624102 off, a snapshot
                // present, 45882944 on and 45838104 off, the code breaks out of ensure and calls
                // ensureForeground whatever pendingForeground was.
                ensure: {
                    checkPending: {
                        if (configSource != null) {
                            ClientConfig appConfig;
                            // Without a cached config, the loader fills a holder synchronously,
                            // and a null result falls back to ClientConfig.DEFAULT_INSTANCE.
                            if (configSource.config == null) {
                                // Unlike the e-based loads elsewhere, this call uses i and has no
                                // try block, so any throwable from it propagates unchanged.
                                bvkf configLoader = configSource.configFuture;
                                ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver resultHolderImpl = new FirstValueObserver();
                                configLoader.i(resultHolderImpl);
                                ClientConfig loadedConfig = (ClientConfig) resultHolderImpl.blockingGet();
                                if (loadedConfig == null) {
                                    loadedConfig = defaultConfig;
                                }
                                appConfig = loadedConfig;
                            } else {
                                appConfig = configSource.config;
                            }
                            ExperimentConfig appExperimentConfig = appConfig.experimentConfig;
                            if (appExperimentConfig == null) {
                                appExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            appExperimentConfig.getClass();
                            ExperimentFlag appFlag = (ExperimentFlag) appExperimentConfig.flags.get(45624102L);
                            if (appFlag == null) {
                                appFlag = null;
                            }
                            // Flag 45624102 on in the loaded app config skips the snapshot flag
                            // chain and goes straight to the pending-foreground checks.
                            if (appFlag != null && appFlag.valueCase == 1 && ((Boolean) appFlag.value).booleanValue()) {
                                break checkPending;
                            }
                        }
                        if (offset + 563 >= 0) {
                            flagsLoaded = flagState.loaded;
                        }
                        flagsLoaded = flagState.loaded;
                        ConfigSource currentSnapshot = currentFlags.snapshot;
                        // A missing snapshot, or any of flags 45882944, 45838104 and 45858044
                        // being off, breaks out to ensureForeground; only all three on reach the
                        // stricter checks.
                        if (currentSnapshot == null) {
                            break ensure;
                        }
                        ExperimentConfig firstConfig = currentSnapshot.getConfig().experimentConfig;
                        if (firstConfig == null) {
                            firstConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        firstConfig.getClass();
                        ExperimentFlag firstFlag = (ExperimentFlag) firstConfig.flags.get(45882944L);
                        if (firstFlag == null) {
                            firstFlag = null;
                        }
                        if (firstFlag == null || firstFlag.valueCase != 1 || !((Boolean) firstFlag.value).booleanValue()) {
                            break ensure;
                        }
                        if (offset + 475 >= 0) {
                            flagsLoaded = flagState.loaded;
                        }
                        flagsLoaded = flagState.loaded;
                        ExperimentConfig secondConfig = currentSnapshot.getConfig().experimentConfig;
                        if (secondConfig == null) {
                            secondConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        secondConfig.getClass();
                        ExperimentFlag secondFlag = (ExperimentFlag) secondConfig.flags.get(45838104L);
                        if (secondFlag == null) {
                            secondFlag = null;
                        }
                        if (secondFlag == null || secondFlag.valueCase != 1 || !((Boolean) secondFlag.value).booleanValue()) {
                            break ensure;
                        }
                        if (offset + 514 >= 0) {
                            flagsLoaded = flagState.loaded;
                        }
                        flagsLoaded = flagState.loaded;
                        ExperimentConfig thirdConfig = currentSnapshot.getConfig().experimentConfig;
                        if (thirdConfig == null) {
                            thirdConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        thirdConfig.getClass();
                        ExperimentFlag thirdFlag = (ExperimentFlag) thirdConfig.flags.get(45858044L);
                        if (thirdFlag == null) {
                            thirdFlag = null;
                        }
                        if (thirdFlag == null || thirdFlag.valueCase != 1 || !((Boolean) thirdFlag.value).booleanValue()) {
                            break ensure;
                        }
                    }
                    // On the stricter path ensureForeground needs a pending foreground request, a
                    // snapshot with 45838104 and 45858044 on, canTransition true and the owner in
                    // the foreground; failing any one returns without action.
                    if (!pendingForeground) {
                        return;
                    }
                    if (offset + 475 >= 0) {
                        flagsLoaded = flagState.loaded;
                    }
                    flagsLoaded = flagState.loaded;
                    ConfigSource pendingSnapshot = currentFlags.snapshot;
                    if (pendingSnapshot == null) {
                        return;
                    }
                    ExperimentConfig pendingConfig = pendingSnapshot.getConfig().experimentConfig;
                    if (pendingConfig == null) {
                        pendingConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    pendingConfig.getClass();
                    ExperimentFlag pendingFlag = (ExperimentFlag) pendingConfig.flags.get(45838104L);
                    if (pendingFlag == null) {
                        pendingFlag = null;
                    }
                    if (pendingFlag == null || pendingFlag.valueCase != 1 || !((Boolean) pendingFlag.value).booleanValue()) {
                        return;
                    }
                    offset += 514;
                    if (offset >= 0) {
                        flagsLoaded = flagState.loaded;
                    }
                    flagsLoaded = flagState.loaded;
                    ExperimentConfig lastConfig = pendingSnapshot.getConfig().experimentConfig;
                    if (lastConfig == null) {
                        lastConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    lastConfig.getClass();
                    ExperimentFlag lastFlag = (ExperimentFlag) lastConfig.flags.get(45858044L);
                    if (lastFlag != null) {
                        // foregroundFlag starts null, so a missing 45858044 entry fails the check
                        // below.
                        foregroundFlag = lastFlag;
                    }
                    if (foregroundFlag == null || foregroundFlag.valueCase != 1 || !((Boolean) foregroundFlag.value).booleanValue() || !transitioner.canTransition() || !transitioner.inForeground) {
                        return;
                    }
                }
                transitioner.ensureForeground();
            } else if (transitioner.inForeground) {
                transitioner.handleForeground();
            }
        }
    }

    /**
     * Mirrors the connect gate: with flag 45882570 on, only the bound connection logs, clears
     * serviceBound, reactivates the controller and unbinds, and any other connection does nothing.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BackgroundTransitioner backgroundTransitioner = this.owner;
        FlagValues flagValues = backgroundTransitioner.config.flags;
        boolean flagsLoaded;
        if (flagValues.startOffset + 562 >= 0) {
            flagsLoaded = Flags.state.loaded;
        }
        flagsLoaded = Flags.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag boolFlag = (ExperimentFlag) experimentConfig.flags.get(45882570L);
            if (boolFlag == null) {
                boolFlag = null;
            }
            if (boolFlag != null && boolFlag.valueCase == 1 && ((Boolean) boolFlag.value).booleanValue()) {
                if (this == backgroundTransitioner.boundConnection) {
                    Logs.log(LogCategory.BACKGROUND, "%s: onServiceDisconnected(%s)", "BackgroundTransitioner", componentName);
                    this.serviceBound = false;
                    ((ServiceController) backgroundTransitioner.serviceProvider.get()).setActive(true);
                    backgroundTransitioner.unbindBackgroundService();
                    return;
                }
                return;
            }
        }
        Logs.log(LogCategory.BACKGROUND, "%s: onServiceDisconnected(%s)", "BackgroundTransitioner", componentName);
        // Both flags are cleared under the lock so a later onServiceConnected starts from a
        // service that is not ready and has no pending foreground request.
        synchronized (backgroundTransitioner.lock) {
            backgroundTransitioner.serviceReady = false;
            backgroundTransitioner.pendingForeground = false;
        }
        // The controller from serviceProvider is set active before unbinding, in the same order as
        // the flag path above.
        backgroundTransitioner = this.owner;
        ((ServiceController) backgroundTransitioner.serviceProvider.get()).setActive(true);
        backgroundTransitioner.unbindBackgroundService();
    }
}
