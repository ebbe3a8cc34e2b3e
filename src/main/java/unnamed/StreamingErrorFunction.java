/*
 * Recovers a failed asynchronous streaming watch by retrying through the delegate with the
 * original input. It reads experiment flag 45371561 from the cache flag values. The experiment
 * holder comes from the stored config or, when none is stored yet, from the config future. That
 * flag decides whether a CancellationException ends the chain.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.Futures;

public final class StreamingErrorFunction implements AsyncFunction {
    public final PlaybackHelper helper;
    public final Runnable tickRunnable;
    public final Function delegate;
    public final Object input;

    public StreamingErrorFunction(PlaybackHelper helper, Runnable tickRunnable, Function delegate, Object input) {
        this.helper = helper;
        this.tickRunnable = tickRunnable;
        this.delegate = delegate;
        this.input = input;
    }

    /**
     * Unless the flag below is on, a cancellation ends quietly with a cancelled future. Any other error is
     * logged, the tick is recorded and the original input goes to the delegate again.
     */
    @Override
    public final ListenableFuture apply(Object throwable) {
        PlaybackHelper helper_ = helper;
        AppComponents components = helper_.components;
        FlagValues flags = components.cache;
        int ci1 = flags.startOffset;
        Throwable t = (Throwable) throwable;
        if (ci1 + 16 >= 0) {
            boolean b1 = FlagHolder.state.loaded;
        }

        boolean b2 = FlagHolder.state.loaded;
        ConfigHolder configHolder = flags.configSource;
        // result stays false when the cache has no config source, so every cancellation then ends
        // in a cancelled future.
        boolean result = false;
        if (configHolder != null) {
            ExperimentHolder holder;
            // With no stored config, the holder is taken from blockingGet on a FirstValueObserver
            // subscribed to the config future. A null value falls back to ExperimentHolder.EMPTY.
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
            ExperimentConfig exp = holder.experiments;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp.getClass();
            ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45371561L);
            ExperimentFlag result2 = flag != null ? flag : null;
            // The flag counts as on only when it is present, has value case 1 and is true; any
            // other case leaves it off.
            result = (result2 != null && result2.valueCase == 1) && (Boolean) result2.value;
        }
        if (!result && t instanceof CancellationException) {
            return Futures.immediateCancelledFuture();
        }
        // An UnsupportedOperationException is retried without being logged. Every other error that
        // reaches this point is logged at ERROR under the player category.
        boolean isUnsupported = t instanceof UnsupportedOperationException;
        if (!isUnsupported) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                "Error performing streaming watch.", t);
        }
        TickLogRunnable2 tr = (TickLogRunnable2) tickRunnable;
        LatencyActionLogger logger = tr.logger;
        if (logger != null) {
            logger.logTick(tr.tick);
        }
        Object input_ = input;
        Function delegate_ = delegate;
        // The delegate must return a ListenableFuture, which becomes this function's result, and
        // anything it throws reaches the caller.
        ListenableFuture result3 = (ListenableFuture) delegate_.apply(input_);
        return result3;
    }
}
