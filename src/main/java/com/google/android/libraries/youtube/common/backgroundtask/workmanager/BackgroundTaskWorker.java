/*
 * WorkManager worker that runs a task on an injected executor unless an experiment flag caps the
 * number of run attempts. startWork reads a flag snapshot from stateProvider, takes a long value
 * for one flag id, and returns an immediate failure once the attempt count exceeds that value.
 * Otherwise it wraps itself in a WorkerTaskCallable and submits it, bound to a trace span, to the
 * executor from executorProvider; the future from that submission becomes the work's result. The
 * data provider and task factory are kept in public fields.
 */
package com.google.android.libraries.youtube.common.backgroundtask.workmanager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

import unnamed.WorkerTaskCallable;
import unnamed.MemorySampler;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import unnamed.Flags;
import unnamed.TraceRegistry;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.TraceState;
import unnamed.TraceSpan;
import unnamed.CallableFuture;
import unnamed.TaskWrapper;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;

public final class BackgroundTaskWorker extends ListenableWorker {

    public static final String TAG =
            "com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker";
    public final MemorySampler taskFactory;
    public final Provider dataProvider;
    private final Provider executorProvider;
    public final Provider stateProvider;

    /**
     * stateProvider and executorProvider are asked for values on each startWork call, not here.
     */
    public BackgroundTaskWorker(Context context, WorkerParameters parameters, final Provider dataProvider, final Provider executorProvider, Provider stateProvider, MemorySampler taskFactory) {
        super(context, parameters);
        // Calling getClass() throws NullPointerException at once if dataProvider is null, so
        // construction fails instead of a later use.
        dataProvider.getClass();
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
        this.taskFactory = taskFactory;
    }

    @Override
    public final ListenableFuture startWork() {
        long safetyNetStopTaskMarginDeltas;
        FlagValues flags = (FlagValues) this.stateProvider.get();
        if(flags.midOffset + 4 >= 0) {
            boolean featureEnabled = Flags.state.enabled;
        }

        boolean featureEnabled = Flags.state.enabled;
        ConfigSource flagProperties = flags.snapshot;

        // Without a snapshot the margin is 0, which turns the attempt cap off.
        if(flagProperties != null) {
            ExperimentConfig flagsConfig = flagProperties.getConfig().experimentConfig;
            if(flagsConfig == null) {
                // A missing experiment config is replaced by the default instance, and the flag
                // lookup runs on that instance's map.
                flagsConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagsConfig.getClass();
            ExperimentFlag safetyNetStopRunningTasksMarginFlag = (ExperimentFlag) flagsConfig.flags.get(45386311L);
            if(safetyNetStopRunningTasksMarginFlag == null) {
                safetyNetStopRunningTasksMarginFlag = null;
            }

            // The flag is read as a Long only when its value case is 2; any other case, or a
            // missing flag, leaves the margin at 0.
            if(safetyNetStopRunningTasksMarginFlag != null && safetyNetStopRunningTasksMarginFlag.valueCase == 2) {
                safetyNetStopTaskMarginDeltas = (Long) safetyNetStopRunningTasksMarginFlag.value;
            }
            else {
                safetyNetStopTaskMarginDeltas = 0;
            }
        }
        else {
            safetyNetStopTaskMarginDeltas = 0;
        }

        // A margin of 0 or less turns the cap off. With a margin of 3, attempts 0 to 3 run and
        // attempt 4 and later fail at once with empty output data, without touching the executor.
        if(safetyNetStopTaskMarginDeltas > 0L && this.getRunAttemptCount() > safetyNetStopTaskMarginDeltas) {
            ListenableWorker.Result.Failure result = new ListenableWorker.Result.Failure(Data.EMPTY);
            return Futures.immediateFuture(result);
        }

        ListeningExecutorService executor = (ListeningExecutorService) this.executorProvider.get();
        WorkerTaskCallable wrapped = new WorkerTaskCallable(this);
        long defaultId = TaskWrapper.baseTime;
        // Run the task under the current trace span, or a new root span if none is active.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // A null span and NoopTrace.INSTANCE both lead to a new root span created from the same
        // trace state.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        // WorkManager waits on the future returned by submit, so the work's outcome is whatever
        // the wrapped callable yields on the executor's thread.
        return executor.submit(new CallableFuture(span, wrapped));
    }
}
