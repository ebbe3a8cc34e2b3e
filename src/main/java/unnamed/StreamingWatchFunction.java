/*
 * Chooses how to recover from a failed streaming watch and returns an observable for the next
 * step. Flags 45531571 and 45860661 come from the storage config source, 45371561 from the cache
 * config source, and 45794964 from the storage snapshot. With 45531571 on and 45860661 off, the
 * error is re-emitted unchanged, and a CancellationException is re-emitted too unless 45371561 is
 * on. Otherwise, with 45531571 on, the source observable is chained into
 * ApplyPlayerResponseFunction. With it off, the error is logged, the tick recorded and the
 * fallback delegate asked for a future that is wrapped as an observable.
 */
package unnamed;

import com.google.common.base.Function;


import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

public final class StreamingWatchFunction implements Scheduler3 {
    public final PlaybackHelper helper;
    public final bvkf source;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;
    public final Function errorFallback;
    public final Runnable tickRunnable;
    public final Function fallback;

    public StreamingWatchFunction(PlaybackHelper helper, bvkf source, PlaybackStartDescriptor descriptor,
                                   PlaybackStateValue options, Function errorFallback, Runnable tickRunnable, Function fallback) {
        this.helper = helper;
        this.source = source;
        this.descriptor = descriptor;
        this.options = options;
        this.errorFallback = errorFallback;
        this.tickRunnable = tickRunnable;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object throwable) {
        PlaybackHelper helper_ = helper;
        AppComponents components = helper_.components;
        FlagValues flags1 = components.storage;
        int idx1 = flags1.startOffset;
        Throwable error = (Throwable) throwable;

        if (idx1 + 148 >= 0) {
            boolean b1 = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean b1copy = flagState.loaded;

        ConfigHolder configHolder = flags1.configSource;
        // flag1Enabled stays false when storage has no config source. It is read twice: once for
        // the early re-emit and once for the errorFallback route.
        boolean flag1Enabled = false;
        if (configHolder != null) {
            ExperimentHolder holder;
            // With no stored config, the holder comes from blockingGet on an observer of the
            // config future, falling back to ExperimentHolder.EMPTY on null. A missing experiments
            // config falls back to the default instance.
            if (configHolder.config == null) {
                bvkf loader = configHolder.configFuture;
                Object captured = ExperimentHolder.EMPTY;
                BlockingObserver holderImpl = new FirstValueObserver();
                loader.e(holderImpl);
                Object val = holderImpl.blockingGet();
                holder = (ExperimentHolder) (val != null ? val : captured);
            } else {
                holder = configHolder.config;
            }
            ExperimentConfig exp1 = holder.experiments;
            if (exp1 == null) {
                exp1 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp1.getClass();
            ExperimentFlag flag1 = (ExperimentFlag) exp1.flags.get(45531571L);
            ExperimentFlag result = flag1 != null ? flag1 : null;
            flag1Enabled = result != null && result.valueCase == 1 && (Boolean) result.value;
        }

        // This branch is reached only when configHolder is non-null, because flag1Enabled can be
        // true only then. That is why the second lookup on the same holder needs no null check.
        if (flag1Enabled) {
            if (idx1 + 376 >= 0) {
                boolean b3 = flagState.loaded;
            }
            boolean b3copy = flagState.loaded;

            ExperimentHolder holder2;
            if (configHolder.config == null) {
                bvkf loader2 = configHolder.configFuture;
                Object captured2 = ExperimentHolder.EMPTY;
                BlockingObserver holderImpl2 = new FirstValueObserver();
                loader2.e(holderImpl2);
                Object val2 = holderImpl2.blockingGet();
                holder2 = (ExperimentHolder) (val2 != null ? val2 : captured2);
            } else {
                holder2 = configHolder.config;
            }
            ExperimentConfig exp2 = holder2.experiments;
            if (exp2 == null) {
                exp2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp2.getClass();
            ExperimentFlag flag2 = (ExperimentFlag) exp2.flags.get(45860661L);
            ExperimentFlag result2 = flag2 != null ? flag2 : null;
            boolean flag2Enabled = (result2 != null && result2.valueCase == 1 && (Boolean) result2.value);

            // Example: 45531571 on and 45860661 off gives an ErrorSource that re-emits the error,
            // skipping logging, the tick and any retry.
            if (!flag2Enabled) {
                error.getClass();
                Dispatcher3 dispatcher = new Dispatcher3(error);
                ErrorSource source = new ErrorSource(dispatcher);

                Scheduler3 s = ErrorReporter6.LIFT;
                return source;
            }
        }

        // This check is reached only if the first branch did not return, and it reads from the
        // cache flag values instead of storage.
        AppComponents components2 = helper_.components;
        FlagValues flags2 = components2.cache;
        int idx2 = flags2.startOffset;

        if (idx2 + 16 >= 0) {
            boolean b5 = flagState.loaded;
        }
        boolean b5copy = flagState.loaded;

        ConfigHolder configHolder3 = flags2.configSource;
        boolean flag3Enabled = false;
        if (configHolder3 != null) {
            ExperimentHolder holder3;
            if (configHolder3.config == null) {
                bvkf loader3 = configHolder3.configFuture;
                Object captured3 = ExperimentHolder.EMPTY;
                BlockingObserver holderImpl3 = new FirstValueObserver();
                loader3.e(holderImpl3);
                Object val3 = holderImpl3.blockingGet();
                holder3 = (ExperimentHolder) (val3 != null ? val3 : captured3);
            } else {
                holder3 = configHolder3.config;
            }
            ExperimentConfig exp3 = holder3.experiments;
            if (exp3 == null) {
                exp3 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp3.getClass();
            ExperimentFlag flag3 = (ExperimentFlag) exp3.flags.get(45371561L);
            ExperimentFlag result3 = flag3 != null ? flag3 : null;
            flag3Enabled = (result3 != null && result3.valueCase == 1) && (Boolean) result3.value;
        }

        // With 45371561 off, a cancellation ends here as a re-emitted error, before the 45531571
        // route. With it on, a cancellation continues like any other error.
        if (!flag3Enabled && error instanceof CancellationException) {
            error.getClass();
            Dispatcher3 dispatcher2 = new Dispatcher3(error);
            ErrorSource source2 = new ErrorSource(dispatcher2);

            Scheduler3 s2 = ErrorReporter6.LIFT;
            return source2;
        }

        Runnable tick = tickRunnable;

        PlaybackStateValue opts = options;
        PlaybackStartDescriptor desc = descriptor;
        bvkf obs = source;

        // This route neither logs nor records the tick here. ApplyPlayerResponseFunction, with
        // errorFallback as its delegate, records the tick itself for each response it handles.
        if (flag1Enabled) {
            Function fb = errorFallback;
            error.getClass();
            Dispatcher3 dispatcher3 = new Dispatcher3(error);
            ErrorWrapper errorWrapper = new ErrorWrapper(dispatcher3);

            Scheduler3 s3 = ErrorReporter6.SCHEDULER;
            Dispatcher3 dispatcher4 = new Dispatcher3(errorWrapper);
            ObservableTransform ot = new ObservableTransform(obs, dispatcher4);

            Scheduler3 s4 = ErrorReporter6.SCHEDULER;
            ApplyPlayerResponseFunction apf = new ApplyPlayerResponseFunction(helper_, tick, fb, desc, opts);
            ChainedObservable co = new ChainedObservable(ot, apf);

            Scheduler3 s5 = ErrorReporter6.LIFT;
            return co;
        }

        // From here on 45531571 is off. An UnsupportedOperationException skips logging but still
        // records the tick and goes to the fallback.
        if (!(error instanceof UnsupportedOperationException)) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                "Error performing streaming watch.", error);
        }
        TickLogRunnable2 tickRunnable2 = (TickLogRunnable2) tick;
        LatencyActionLogger logger = tickRunnable2.logger;
        String tickName = tickRunnable2.tick;
        if (logger != null) {
            logger.logTick(tickName);
        }

        Function currentDelegate = fallback;

        // Without a video id the descriptor is always completed from the player response.
        boolean videoIdEmpty = TextUtils.isEmpty(desc.videoData.videoId);
        boolean wrapWithObservable = videoIdEmpty;
        // With an id present, flag 45794964 in the storage snapshot decides instead, and a missing
        // snapshot leaves wrapWithObservable false. Example: id "abc" with the flag true wraps,
        // while id "abc" with no snapshot calls the fallback directly.
        if (!videoIdEmpty) {
            int i7 = idx1 + 331;
            if (i7 >= 0) {
                boolean b7 = flagState.loaded;
            }
            boolean b7v = flagState.loaded;

            ConfigSource snapshot = flags1.snapshot;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                expConfig.getClass();
                ExperimentFlag flag7 = (ExperimentFlag) expConfig.flags.get(45794964L);
                ExperimentFlag result7 = flag7 != null ? flag7 : null;
                wrapWithObservable = (result7 != null && result7.valueCase == 1) && (Boolean) result7.value;
            }
        }
        // Wrapping puts an ObservablePlaybackFunction in front, so the descriptor is first derived
        // from the source's player responses and then launched. The fallback becomes that launcher
        // and must then be a PlaybackServiceLauncher.
        if (wrapWithObservable) {
            PlaybackStartDescriptor desc2 = desc;
            Function currentDel2 = currentDelegate;
            ObservablePlaybackFunction opf = new ObservablePlaybackFunction(helper_, obs, desc2, currentDel2, opts);
            currentDelegate = opf;
            desc = desc2;
        }

        PlaybackRequest pr = new PlaybackRequest(desc, opts);
        // Whichever delegate is chosen must return a ListenableFuture. That future is adapted into
        // an observable, so this route also returns an observable.
        Object result = currentDelegate.apply(pr);
        ListenableFuture future = (ListenableFuture) result;
        FutureObservable fo = new FutureObservable(future);
        FutureAdapter adapter = new FutureAdapter(fo);

        Scheduler3 s8 = ErrorReporter6.SCHEDULER;
        ObservableWrap wrap = new ObservableWrap(adapter);

        Scheduler3 s9 = ErrorReporter6.LIFT;
        return wrap;
    }
}
