/*
 * Runs a started Android service that keeps offline transfers alive by holding a foreground
 * notification. onCreate pulls its dependencies from the application's service graph and then
 * tries to go foreground; every start command tries again and asks to be restarted if killed.
 * onDestroy and onTimeout each read one experiment flag from the config proto. On destroy the flag
 * may trigger a broadcast that a download finished; on a foreground-service timeout it may trigger
 * a log entry and a stop. The fields are set in onCreate, so they are null until it runs.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import javax.inject.Provider;

import unnamed.BaseNotification;
import unnamed.ComponentHolder;
import unnamed.ComponentHost2;
import unnamed.ConfigLoader;
import unnamed.DelegatingProvider;
import unnamed.ExperimentConfig;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagConfigSource;
import unnamed.Flags;
import unnamed.FlagSnapshotHolder;
import unnamed.FlagValues;
import unnamed.HasTransferComponent;
import unnamed.basz;
import unnamed.LoggingHelper;
import unnamed.NotificationHelper;
import unnamed.ObjectUnwrapper;
import unnamed.PipEvent;
import unnamed.ServiceGraph;
import unnamed.TransferStateWatcher;

public class OfflineKeepAliveService extends Service {

    /**
     * Yields the BaseNotification whose notification is posted when the service goes foreground.
     */
    public Provider foregroundNotificationProvider;
    public NotificationHelper notificationHelper;
    /**
     * Built in onCreate from the flag config source and the config loader; onTimeout reads its
     * flag config source.
     */
    public TransferStateWatcher transferStateWatcher;
    /**
     * Its download flags decide, in onDestroy, whether DOWNLOAD_FINISHED is broadcast.
     */
    public ExperimentConfig experimentConfig;
    public Provider componentHolderProvider;

    @Override
    public final IBinder onBind(Intent intent) {
        // This service is a started service, not a bound service.
        return null;
    }

    @Override
    public final void onCreate() {
        // The unwrapped application must implement HasTransferComponent; otherwise the cast throws
        // ClassCastException.
        ServiceGraph graph = ((HasTransferComponent) HasTransferComponent.class.cast(
                ObjectUnwrapper.unwrap(getApplication()))).serviceComponent().graph;

        foregroundNotificationProvider = graph.notificationProvider;
        notificationHelper = (NotificationHelper) graph.notificationHelperProvider.get();

        // The flag config source is reached through a delegating holder whose delegate must
        // already be set; a null delegate makes onCreate fail with IllegalStateException.
        ComponentHost2 flagConfigSourceProvider = ((DelegatingProvider) graph.flagConfigSourceHolder).delegate;
        if (flagConfigSourceProvider == null) {
            throw new IllegalStateException();
        }
        FlagConfigSource flagConfigSource = (FlagConfigSource) flagConfigSourceProvider.get();
        ConfigLoader configLoader = (ConfigLoader) graph.configLoaderProvider.get();
        FlagSnapshotHolder snapshotHolder = (FlagSnapshotHolder) Optional.empty().orElse(null);
        (snapshotHolder == null ? Flags.defaultSnapshot : snapshotHolder).getClass();

        this.transferStateWatcher = new TransferStateWatcher(flagConfigSource, configLoader);

        experimentConfig = (ExperimentConfig) graph.experimentConfigProvider.get();
        this.componentHolderProvider = graph.componentHolderProvider;

        // All dependencies are assigned before going foreground, because
        // startForegroundIfApplicable reads the notification provider and the helper.
        super.onCreate();
        startForegroundIfApplicable();
    }

    @Override
    public final void onDestroy() {
        FlagValues flagValues = experimentConfig.downloadFlags;
        if (flagValues.startOffset + 204 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        boolean stateLoaded = Flags.state.loaded;
        // Without a config source the flag is not read and nothing is broadcast.
        FlagConfigSource cfgSource = flagValues.configSource;
        if (cfgSource != null) {
            // A missing experiment config falls back to the default instance before the flag
            // lookup.
            ExperimentConfig expConfig = cfgSource.getProto().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag exp2Config = (ExperimentFlag) expConfig.flags.get(45814559L);
            if (exp2Config == null) {
                exp2Config = null;
            }
            // Reports the finished download when the experiment flag is on.
            if (exp2Config != null && exp2Config.valueCase == 1 && (Boolean) exp2Config.value) {
                ((ComponentHolder) componentHolderProvider.get()).host.broadcast(PipEvent.DOWNLOAD_FINISHED);
            }
        }

        // The superclass teardown runs after the broadcast.
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command retries going foreground; START_STICKY asks the system to recreate
        // the service if it is killed.
        startForegroundIfApplicable();
        return Service.START_STICKY;
    }

    /**
     * Called by the system when a foreground service runs past its allowed time; super runs first,
     * then a flag decides whether to stop.
     */
    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);

        FlagValues flagValues = transferStateWatcher;
        if (flagValues.startOffset + 195 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        boolean stateLoaded = Flags.state.loaded;
        // This path reads the flag config held by the transfer state watcher, not the download
        // flags used by onDestroy.
        FlagConfigSource cfgSource = flagValues.configSource;
        if (cfgSource != null) {
            ExperimentConfig expConfig = cfgSource.getProto().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag exp2Config = (ExperimentFlag) expConfig.flags.get(45740256L);
            if (exp2Config == null) {
                exp2Config = null;
            }
            // Stops the service on timeout when the experiment flag is on.
            if (exp2Config != null && exp2Config.valueCase == 1 && (Boolean) exp2Config.value) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
                        .withLogSite("com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService",
                        "onTimeout", 80, "OfflineKeepAliveService.java"))
                        .log("[Offline] OfflineKeepAliveService: Foreground service timed out! Stopping service...");
                // Stopping depends on the flag: with it off, the service keeps running after the
                // timeout.
                stopSelf();
            }
        }
    }

    /**
     * Goes foreground only when the app targets Android O (API 26) or later and the provider
     * yields a notification; otherwise it does nothing.
     */
    private final void startForegroundIfApplicable() {
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
            BaseNotification baseNotification = (BaseNotification) this.foregroundNotificationProvider.get();
            Notification notification = baseNotification.getNotification();

            if (notification != null) {
                try {
                    // Uses notification id 17, the same id the user-initiated transfer job passes
                    // to setNotification.
                    startForeground(17, notification);
                } catch (RuntimeException e) {
                    LoggingHelper.logException(PrimesLoggerHolder.singletonLogger.atWarning(),
                            "[Offline] OfflineKeepAliveService: Cannot start foreground notification.",
                            "com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService",
                            "startForegroundIfApplicable", 'y', "OfflineKeepAliveService.java", e);
                    // A failure to go foreground is logged at warning level, and the helper is not
                    // told that the notification was shown.
                    return;
                }
                this.notificationHelper.onNotificationShown(notification);
            }
        }
    }
}
