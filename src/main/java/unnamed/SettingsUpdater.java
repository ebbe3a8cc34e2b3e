/*
 * Applies a new enabled value and label locally, logs them, and, when experiment flag 45767901 is
 * on, also chains SettingsFetchFunction over the resolved account. The local step pushes enabled
 * into buffer and the label into subject. The account step resolves accounts through
 * AccountIdsSource, runs SettingsFetchFunction on executor, then maps the outcome to null with
 * SettingsNoopFunction. Both async steps are wrapped with the trace span active on the calling
 * thread, or with a new root span when none or the no-op span is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

public final class SettingsUpdater {
    public static final ListenableFuture updateSettingsAndFetch(bwja buffer,
                                                                bwjb subject,
                                                                Lazy accountIdsSource,
                                                                Provider appComponentsProvider,
                                                                Executor executor,
                                                                AccountSettingsLogger logger, Optional enabled, String label) {
        // enabled is always pushed, even when empty; only the log call differs, sendBoolean for a
        // present value and sendReset for an empty one.
        buffer.b(enabled);
        if (enabled.isPresent()) {
            logger.sendBoolean((Boolean) enabled.get());
        } else {
            logger.sendReset();
        }
        // A null label changes nothing here and is also passed on as null to
        // SettingsFetchFunction, where it keeps the stored label; an empty label clears subject
        // and logs sendClear.
        if (label != null) {
            if (!label.isEmpty()) {
                subject.b(Optional.of(label));
                logger.sendString(label);
            } else {
                subject.b(Optional.empty());
                logger.sendClear();
            }
        }
        FlagValues flags = ((AppComponents) appComponentsProvider.get()).decoder;
        if (flags.startOffset + 273 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) config.flags.get(45767901L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Without a config snapshot, with the flag absent, false or not a boolean, or with no
            // accountIdsSource, the method returns an already completed null future and skips the
            // account step.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && accountIdsSource != null) {
                ListenableFuture accountIds = ((AccountIdsSource) accountIdsSource.get()).getAccountIds();
                ListenableFutureAdapter adapter = new ListenableFutureAdapter(accountIds);
                SettingsFetchFunction fetchFunction = new SettingsFetchFunction(enabled, label);
                long taskId = TaskWrapper.baseTime;
                ThreadLocal contextKey = TraceRegistry.current;
                TraceState traceState = (TraceState) contextKey.get();
                TraceSpan currentSpan = traceState.currentSpan;
                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                ListenableFuture accountIdsFuture = adapter.delegate;
                ContextCallable3 fn = new ContextCallable3(span, fetchFunction);
                ListenableFuture chain = Futures.transformAsync(accountIdsFuture, fn, executor);
                executor.getClass();
                Executor directExecutor = DirectExecutor.INSTANCE;
                ListenableFutureAdapter adapter2 = new ListenableFutureAdapter(chain);
                SettingsNoopFunction noopFn = new SettingsNoopFunction();
                ListenableFuture future2 = adapter2.delegate;
                TraceState traceState2 = (TraceState) contextKey.get();
                TraceSpan currentSpan2 = traceState2.currentSpan;
                TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;
                ContextPropagatingCallback callback = new ContextPropagatingCallback(span2, noopFn);
                // The returned future completes with null once SettingsFetchFunction's future
                // completes, and a failure at any step of the chain fails it.
                ListenableFuture chained = Futures.transform(future2, callback, executor);
                return new ListenableFutureAdapter(chained);
            }
        }
        return Futures.immediateFuture(null);
    }
}
