/*
 * Loads the client config from a reactive source. The constructor builds loadingFuture through a
 * FlagFutureSupplier and then subscribes once, with an observer that hands each value to a
 * ConfigAcceptor. getOrLoadConfig returns config when it is set and otherwise waits on a fresh
 * subscription, which getConfigBlocking always does. At each subscribe, a NullPointerException
 * passes through as is, and any other failure is reported and then rethrown wrapped in a
 * NullPointerException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class LoadingConfigSource {
    public volatile ClientConfig config;
    public final bvkf configFuture;
    /** The same config stream as configFuture, under the name LatencyTracker reads it by. */
    public final bvkf configStream;
    public final FlagSource marker;
    public final ListenableFuture loadingFuture;

    public LoadingConfigSource(bvkf configLoader, FlagSource flagSource) {
        this.configFuture = configLoader;
        this.configStream = configLoader;
        this.marker = flagSource;
        // CallbackToFutureAdapter calls the supplier at once with its completer, so the future
        // exists before the subscription below starts.
        this.loadingFuture = CallbackToFutureAdapter.getFuture(new FlagFutureSupplier(this));

        ConfigAcceptor configAcceptor = new ConfigAcceptor(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(configAcceptor, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            configLoader.e(observer);
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unwrapped and unreported, so only other failures
            // reach the reporter.
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            // The wrapper keeps the original failure as its cause, so callers can still reach it
            // while seeing a single unchecked type.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /**
     * Always subscribes afresh and ignores the cached config. A null result becomes
     * ClientConfig.DEFAULT_INSTANCE.
     */
    public final ClientConfig getConfigBlocking() {
        Object configMessage = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver obj = new FirstValueObserver();
        bvkf configLoader = this.configFuture;
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            configLoader.e(obj);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        Object e2 = obj.blockingGet();

        if (e2 != null) {
            configMessage = e2;
        }
        return (ClientConfig) configMessage;
    }

    /**
     * Subscribes and waits in the same way as getConfigBlocking when config is null, but never
     * stores the result, so every call made while config is null subscribes again.
     */
    public final ClientConfig getOrLoadConfig() {
        ClientConfig configMessage;

        if (this.config != null) {
            configMessage = this.config;
        } else {
            bvkf configLoader = this.configFuture;
            Object fallbackValue = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                configLoader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // A null result falls back to ClientConfig.DEFAULT_INSTANCE, so this branch never
            // returns null.
            Object resultValue = resultHolder.blockingGet();
            if (resultValue != null) {
                fallbackValue = resultValue;
            }
            configMessage = (ClientConfig) fallbackValue;
        }
        return configMessage;
    }
}
