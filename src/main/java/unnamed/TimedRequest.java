package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import dagger.Lazy;

/**
 * Blocks the caller until a two-stage fetch finishes or times out, and maps every checked outcome
 * to a string result.
 */
public final class TimedRequest {
    private final long timeoutMs;
    private final long shortTimeoutMs;
    private final boolean fallbackEnabled;
    private final boolean cancelOnTimeout;
    private final long fallbackWindowMs;
    private final long startMillis;
    public final FetchSource provider;
    public final ProviderFlow handler;
    private final Metrics3 tracer;
    private final Scheduler5 releaser;
    private final Lazy fallbackProvider;

    public TimedRequest(
            FetchSource provider,
            ProviderFlow handler,
            Metrics3 tracer,
            Scheduler5 releaser,
            Lazy fallbackProvider,
            ServiceConfig2 config) {
        this.provider = provider;
        this.handler = handler;
        this.tracer = tracer;
        this.releaser = releaser;
        this.timeoutMs = config.l;
        this.fallbackProvider = fallbackProvider;
        this.shortTimeoutMs = config.k;
        // The fallback window in fetchWithFallback is measured from this construction time, not
        // from each call.
        this.startMillis = System.currentTimeMillis();
        this.fallbackEnabled = config.u;
        this.fallbackWindowMs = config.t;
        this.cancelOnTimeout = config.B;
    }

    public final String fetchWithFallback(Context context) {
        // With the default config (u=true, t=3000, k=100, l=2000), calls in the first 3000 ms wait
        // 100 ms and may fall back. Later calls wait 2000 ms.
        boolean useShortTimeout = (this.fallbackEnabled
                && System.currentTimeMillis() - this.startMillis <= this.fallbackWindowMs);
        Metrics3 spans = this.tracer;
        Timer3 timer = spans.timer;
        Trace2 trace = new Trace2(3, spans.logger);
        ListenableFuture keyFuture;
        if (this.cancelOnTimeout) {
            keyFuture = this.provider.fetch();
            // Only a still-pending future is wrapped; an already-done one is used as is.
            if (!keyFuture.isDone()) {
                keyFuture = Futures.nonCancellationPropagating(keyFuture);
            }
        } else {
            keyFuture = this.provider.fetch();
        }
        ListenableFuture resultFuture = Futures.transformAsync(keyFuture, new ContextFetchFunction(this, context), DirectExecutor.INSTANCE);
        // resultFuture is notified through keyFuture's listener when keyFuture completes.
        String result;
        try {
            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            // The start time is taken before the blocking wait so the trace covers the whole wait.
            trace.startTime = SystemClock.uptimeMillis();

            long waitTime = useShortTimeout
                    ? this.shortTimeoutMs
                    : this.timeoutMs;
            result = (String) resultFuture.get(waitTime, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            if (this.cancelOnTimeout) {
                // cancel(false) leaves a running stage uninterrupted.
                resultFuture.cancel(false);
            }

            if (useShortTimeout) {
                long startTimeMs = this.startMillis;
                // The fallback resolver is obtained lazily, only when a short-timeout wait
                // expires. It receives the request's construction time.
                FallbackResolver teModelProvider = (FallbackResolver) this.fallbackProvider.get();
                result = teModelProvider.resolve(startTimeMs);
            } else {
                this.tracer.logger.logEvent(55, -1L, null, null);
                result = "17";
            }
        } catch (ExecutionException ex) {
            Throwable error = ex;
            // Records the underlying cause, and uses the wrapper only when no cause is present.
            Throwable cause = ex.getCause();
            if (cause != null) {
                error = cause;
            }

            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = error;

            result = "3";
        } catch (InterruptedException ex) {
            // Catching InterruptedException clears the flag, so it is restored for callers to see
            // the interruption.
            Thread.currentThread().interrupt();

            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = ex;

            result = "";
        } catch (Throwable throwable) {
            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = throwable;

            // Unexpected throwables are recorded on the trace, then rethrown unchanged.
            throw throwable;
        } finally {
            // Runs on every path, including rethrows, so the trace always ends and releaser is
            // always released.
            trace.finish();
            this.releaser.release();
        }
        return result;
    }

    /**
     * Same flow as fetchWithFallback, but it always waits the full timeoutMs and has no fallback
     * path.
     */
    public final String fetchForKey(Context context, String key) {
        Metrics3 spans = this.tracer;
        Timer3 timer = spans.timer;
        Trace2 trace = new Trace2(5, spans.logger);
        ListenableFuture keyFuture;
        if (this.cancelOnTimeout) {
            keyFuture = this.provider.fetch();
            if (!keyFuture.isDone()) {
                keyFuture = Futures.nonCancellationPropagating(keyFuture);
            }
        } else {
            keyFuture = this.provider.fetch();
        }
        ListenableFuture resultFuture = Futures.transformAsync(keyFuture, new TokenFetchFunction(this, context, key), DirectExecutor.INSTANCE);
        String result;
        try {
            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.startTime = SystemClock.uptimeMillis();

            result = (String) resultFuture.get(this.timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            if (this.cancelOnTimeout) {
                resultFuture.cancel(false);
            }

            this.tracer.logger.logEvent(57, -1L, null, null);
            result = "17";
        } catch (ExecutionException ex) {
            Throwable error = ex;
            Throwable cause = ex.getCause();
            if (cause != null) {
                error = cause;
            }

            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = error;

            result = "3";
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();

            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = ex;

            result = "";
        } catch (Throwable throwable) {
            if (trace.finished.get()) {
                throw new IllegalStateException("Finished trace.");
            }

            trace.error = throwable;

            throw throwable;
        } finally {
            trace.finish();
            this.releaser.release();
        }
        return result;
    }
}
