package com.google.android.libraries.youtube.innertube.entities.inmemory.impl;

import unnamed.ConfigSource;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValues;
import unnamed.Flags;
import com.google.common.base.Optional;
import unnamed.Scheduler2;
import unnamed.ExecutorScheduler;
import unnamed.DefaultStreamSchedulers;

/**
 * Picks the dispatcher: one backed by the captured executor when the experiment flag is on,
 * otherwise an absent Optional.
 */
public final class InMemoryEntityStoreImpl$$ExternalSyntheticLambda4 implements Supplier {
    public final /* synthetic */ FlagValues f$0;
    public final /* synthetic */ Executor f$1;

    public /* synthetic */ InMemoryEntityStoreImpl$$ExternalSyntheticLambda4(FlagValues flagValues, Executor executor) {
        this.f$0 = flagValues;
        this.f$1 = executor;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = this.f$0;
        if (flagValues.startOffset + 18 >= 0) {
            // Touches the store flag state; the value is not used.
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource configProvider = flagValues.snapshot;
        // With no config provider the flag counts as off and an absent Optional is returned.
        if (configProvider != null) {
            ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
            // A missing experiment config falls back to the default instance, and its flag map is
            // searched instead.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45390562));
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The flag counts as on only if it is present, holds value case 1 and is true; any
            // other state returns an absent Optional.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                Executor executor = this.f$1;
                Scheduler2 dispatcher = DefaultStreamSchedulers.a;
                // Wraps the captured executor so that dispatched work runs on it.
                ExecutorScheduler executorDispatcher = new ExecutorScheduler(executor);
                return Optional.of(executorDispatcher);
            }
        }
        return Optional.absent();
    }
}
