/*
 * Runs a user-initiated data transfer job whose work is shown by a notification. onStartJob
 * attaches the notification to the job. When the watchdog flag is on, it also marks the watchdog
 * state ACTIVE and starts the reschedule watchdog with a JobFinisher for these params. onStopJob
 * checks three flags in turn: one to broadcast that a download finished, the watchdog flag to
 * reset state and cancel the watchdog, and one that decides whether the job is rescheduled.
 * onDestroy repeats the watchdog reset. The fields are read here but not assigned in this class.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.job.JobParameters;

import javax.inject.Provider;

import unnamed.BaseNotification;
import unnamed.ComponentHolder;
import unnamed.ConnectionState;
import unnamed.ErrorState;
import unnamed.ExperimentConfig;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagConfigSource;
import unnamed.FlagLoadState;
import unnamed.Flags;
import unnamed.FlagValues;
import unnamed.InjectingTransferJobService;
import unnamed.JobFinisher;
import unnamed.NotificationHelper;
import unnamed.PipEvent;
import unnamed.RescheduleWatchdog;
import unnamed.ActivityState;
import unnamed.WatchdogStateHolder;

public class OfflineUserInitiatedDataTransferJobService extends InjectingTransferJobService {

    public Provider notificationProvider;
    public NotificationHelper notificationHelper;
    public ExperimentConfig experimentConfig;
    public Provider componentHolderProvider;
    /**
     * Started in onStartJob and cancelled in onStopJob and onDestroy, each only when the watchdog
     * flag is on.
     */
    public RescheduleWatchdog rescheduleWatchdog;
    /**
     * Its latest state is read, and ACTIVE or INACTIVE is emitted around the job's life.
     */
    public WatchdogStateHolder watchdogStateHolder;

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first here, unlike the keep-alive service, which broadcasts
        // before calling it.
        super.onDestroy();

        FlagValues flagValues = experimentConfig.jobFlags;
        if (flagValues.startOffset + 223 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        boolean stateLoaded = Flags.state.loaded;
        FlagConfigSource cfgSource = flagValues.configSource;
        if (cfgSource != null) {
            ExperimentConfig expConfig = cfgSource.getProto().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag fromObj = (ExperimentFlag) expConfig.flags.get(45825037L);
            Object absent = null;
            if (fromObj == null) {
                fromObj = null;
            }
            if (fromObj != null && fromObj.valueCase == 1 && (Boolean) fromObj.value) {
                // A COMPLETE connection state or an ErrorState counts as no state, and no state
                // counts as INACTIVE.
                Object obj11 = this.watchdogStateHolder.stateObservable.latestValue.get();
                Object obj12 = (obj11 != ConnectionState.COMPLETE && !(obj11 instanceof ErrorState)) ? obj11 : absent;
                ActivityState state0 = (ActivityState) obj12;

                // INACTIVE is emitted unless the state is RESCHEDULING, so a pending reschedule is
                // not overwritten. For example, ACTIVE becomes INACTIVE, an ErrorState also yields
                // an INACTIVE emission, and RESCHEDULING is left as is.
                if ((state0 == null ? ActivityState.INACTIVE : state0) != ActivityState.RESCHEDULING) {
                    this.watchdogStateHolder.stateEmitter.emit(ActivityState.INACTIVE);
                }

                // The watchdog is cancelled whatever the state was.
                this.rescheduleWatchdog.cancel();
            }
        }
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // With no notification the job does not start and false is returned, so the flag checks
        // below are skipped.
        Notification notification = ((BaseNotification) this.notificationProvider.get()).getNotification();
        boolean started;
        if (notification != null) {
            started = true;
            // Id 17 matches the keep-alive service's foreground notification; the last argument is
            // the job-end notification policy.
            setNotification(params, 17, notification, 1);
            this.notificationHelper.onNotificationShown(notification);

            FlagValues flagValues = experimentConfig.jobFlags;
            if (flagValues.startOffset + 223 >= 0) {
                boolean stateLoaded = Flags.state.loaded;
            }
            boolean stateLoaded = Flags.state.loaded;
            FlagConfigSource cfgSource = flagValues.configSource;
            if (cfgSource != null) {
                ExperimentConfig expConfig = cfgSource.getProto().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                expConfig.getClass();
                ExperimentFlag fromObj = (ExperimentFlag) expConfig.flags.get(45825037L);
                if (fromObj == null) {
                    fromObj = null;
                }
                if (fromObj != null && fromObj.valueCase == 1 && (Boolean) fromObj.value) {
                    this.watchdogStateHolder.stateEmitter.emit(ActivityState.ACTIVE);
                    this.rescheduleWatchdog.start(new JobFinisher(this, params));
                }
            }
        } else {
            started = false;
        }
        // Returning true tells JobScheduler that the work continues after this method returns.
        return started;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        FlagValues flagValues = experimentConfig.downloadFlags;
        if (flagValues.startOffset + 204 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean stateLoaded = loadState.loaded;
        FlagConfigSource cfgSource = flagValues.configSource;
        // Rescheduling is requested by default; only the last flag block can turn it off, and a
        // missing config source leaves it true.
        boolean reschedule = true;
        if (cfgSource != null) {
            ExperimentConfig expConfig = cfgSource.getProto().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag fromObj = (ExperimentFlag) expConfig.flags.get(45814559L);
            if (fromObj == null) {
                fromObj = null;
            }
            if (fromObj != null && fromObj.valueCase == 1 && (Boolean) fromObj.value) {
                ((ComponentHolder) componentHolderProvider.get()).host.broadcast(PipEvent.DOWNLOAD_FINISHED);
            }
        }

        // This is the same watchdog reset as onDestroy: the state goes to INACTIVE unless it is
        // RESCHEDULING, and the watchdog is cancelled.
        FlagValues jobFlagValues = experimentConfig.jobFlags;
        if (jobFlagValues.startOffset + 223 >= 0) {
            boolean jobStateLoaded = loadState.loaded;
        }
        boolean jobStateLoaded = loadState.loaded;
        FlagConfigSource jobCfgSource = jobFlagValues.configSource;
        if (jobCfgSource != null) {
            ExperimentConfig expConfig = jobCfgSource.getProto().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag fromObj5 = (ExperimentFlag) expConfig.flags.get(45825037L);
            if (fromObj5 == null) {
                fromObj5 = null;
            }
            if (fromObj5 != null && fromObj5.valueCase == 1 && (Boolean) fromObj5.value) {
                Object obj61 = watchdogStateHolder.stateObservable.latestValue.get();
                Object obj21 = (obj61 == ConnectionState.COMPLETE || obj61 instanceof ErrorState) ? null : obj61;
                ActivityState state0 = (ActivityState) obj21;

                if ((state0 == null ? ActivityState.INACTIVE : state0) != ActivityState.RESCHEDULING) {
                    this.watchdogStateHolder.stateEmitter.emit(ActivityState.INACTIVE);
                }
                this.rescheduleWatchdog.cancel();
            }
        }

        // This block reads a different flag from the job flags to choose the return value.
        FlagValues flagValues8 = experimentConfig.jobFlags;
        if (flagValues8.startOffset + 210 >= 0) {
            boolean stopStateLoaded = loadState.loaded;
        }
        boolean stopStateLoaded = loadState.loaded;
        FlagConfigSource cfgSource8 = flagValues8.configSource;
        if (cfgSource8 != null) {
            ExperimentConfig expConfig8 = cfgSource8.getProto().experimentConfig;
            if (expConfig8 == null) {
                expConfig8 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig8.getClass();
            ExperimentFlag fromObj8 = (ExperimentFlag) expConfig8.flags.get(45802534L);
            // When this flag is on, the stopped job is not rescheduled.
            if (fromObj8 != null && fromObj8.valueCase == 1 && (Boolean) fromObj8.value) {
                reschedule = false;
            }
        }

        // JobScheduler reschedules the stopped job when this is true.
        return reschedule;
    }
}
