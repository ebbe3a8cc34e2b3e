/*
 * Decides, after two futures have finished, whether to start a caption settings fetch, and always
 * returns Boolean.TRUE unless a precondition throws. call() reads checkFuture's boolean. Only when
 * that is false does it read the controller's captioningFuture, and only when that holds a
 * CaptioningManager does it continue. A disabled captioning manager combined with an enabled
 * client experiment flag ends the call early. Otherwise it starts SettingsFetcher.fetch with the
 * controller's captionSettings and attaches a callback traced under the current span. The returned
 * value does not wait for that fetch.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import android.view.accessibility.CaptioningManager;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class CaptionSettingsCallable implements Callable {
    public final SubtitleController controller;
    /**
     * Must already be complete when call() runs; a true result skips all further work.
     */
    public final ListenableFuture checkFuture;
    public final AppComponents components;

    public CaptionSettingsCallable(SubtitleController controller, ListenableFuture checkFuture, AppComponents components) {
        this.controller = controller;
        this.checkFuture = checkFuture;
        this.components = components;
    }

    @Override
    public final Object call() {
        ListenableFuture seFuture = checkFuture;
        boolean subtleCaptionsEnabled;
        // Precondition: checkFuture must be done, so getUninterruptibly returns without blocking;
        // a pending future throws IllegalStateException naming that future.
        if (seFuture.isDone()) {
            subtleCaptionsEnabled = ((Boolean) Uninterruptibles.getUninterruptibly(seFuture)).booleanValue();
        } else {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", seFuture));
        }
        if (!subtleCaptionsEnabled) {
            SubtitleController controller = this.controller;
            Future cf = controller.captioningFuture;
            // The controller's captioning future has the same requirement to be done before call()
            // runs.
            if (!cf.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", cf));
            }
            com.google.common.base.Optional oc = (com.google.common.base.Optional) Uninterruptibles.getUninterruptibly(cf);
            // An absent Optional means there is no CaptioningManager, so no fetch starts and the
            // call falls through to return TRUE.
            if (oc.isPresent()) {
                boolean a11yEnabled = ((CaptioningManager) oc.get()).isEnabled();
                // Only a disabled captioning manager consults the experiment flag; an enabled one
                // goes straight to the fetch.
                if (!a11yEnabled) {
                    FlagProvider flags = components.clientFlags;
                    if (flags.counter + 324 >= 0) {
                        boolean state = Flags.state.state;
                    }
                    boolean state = Flags.state.state;
                    LoadResult lr = flags.loadResult;
                    // Without a load result the flag cannot be read and the fetch proceeds; a
                    // missing experiment config falls back to its default instance.
                    if (lr != null) {
                        ExperimentConfig experimentConfig = lr.getConfig().clientExperimentFlags;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag evv = (ExperimentFlag) experimentConfig.flags.get(45801823L);
                        // The flag counts as set only when the entry is present, has valueCase 1
                        // and holds a true Boolean; in that case the fetch is skipped.
                        if (evv != null && evv.valueCase == 1 && (Boolean) evv.value) {
                            return Boolean.TRUE;
                        }
                    }
                }
                CaptionSettings cs = controller.captionSettings;
                // The boxed boolean is never null, so the Optional passed to the fetch always
                // holds the accessibility state.
                Optional optional = Optional.ofNullable(a11yEnabled);
                ListenableFuture sfFuture = SettingsFetcher.fetch(cs.preferences, cs.executor, cs.styleStore, cs.accessibility, cs.flags, cs.listener, optional, null);
                SettingsErrorConsumer errorConsumer = new SettingsErrorConsumer();
                Executor mainThreadExecutor = Schedulers.mainExecutor;
                Executor directExecutor = DirectExecutor.INSTANCE;
                Consumer4 directListener = Schedulers.noOpConsumer;
                // Success goes to the no-op consumer, and failures go to SettingsErrorConsumer,
                // which hands them to SubtitleController.access$000.
                FutureCallbackAdapter fcAdapter = new FutureCallbackAdapter(directListener, null, errorConsumer);
                ThreadStateHolderPair holders = ThreadStateHolder.holders;
                ThreadStateHolder primary = holders.primary;
                ThreadStateHolder secondary = holders.secondary;
                long traceToken = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan traceSpan = traceState.currentSpan;
                TraceSpan span;
                // The callback is bound to the active trace span, or to a new root span when none
                // is active or only the no-op trace is set.
                if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(traceState);
                } else {
                    span = traceSpan;
                }
                TracedFutureCallback task = new TracedFutureCallback(span, fcAdapter);
                Futures.addCallback(sfFuture, task, directExecutor);
            }
        }
        // Reached when checkFuture was true, when no CaptioningManager is present, or right after
        // the fetch callback is registered.
        return Boolean.TRUE;
    }
}
