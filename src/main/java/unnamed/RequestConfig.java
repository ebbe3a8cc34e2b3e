/*
 * Supplies a network client's collaborators, executors and coroutine scopes. selectExecutor and
 * selectCoroutineScope choose per request: a request's own override wins; otherwise IMMEDIATE
 * priority uses the immediate executor or scope and any other priority uses the background one.
 * The non-abstract getters here throw NullPointerException through throw null unless a subclass
 * overrides them.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class RequestConfig extends CronetClientConfigBase {
    public abstract NetworkModule getNetworkModule();

    public abstract NetworkRegistry getNetworkRegistry();

    public abstract Listener getListener();

    public abstract RequestMonitor getRequestMonitor();

    public abstract CxClient getClientFlags();

    public abstract ClientContext getClientContext();

    public abstract ResponseStore getResponseStore();

    public abstract Executor getPrimaryExecutor();

    public ExecutorService getBackgroundExecutor() {
        // A subclass must override this and getImmediateExecutor before selectExecutor runs for a
        // request without an override.
        throw null;
    }

    public ExecutorService getImmediateExecutor() {
        throw null;
    }

    public abstract Executor getSecondaryExecutor();

    public abstract ScheduledExecutorService getScheduledExecutor();

    public abstract TimeSource getClock();

    public abstract Optional getOptionalModule();

    /**
     * Example: a request with an empty executor override and IMMEDIATE priority gets
     * getImmediateExecutor(); the same request with any other priority gets
     * getBackgroundExecutor().
     */
    public final Executor selectExecutor(TrafficRequest request) {
        Optional override = request.getExecutorOverride();
        return override.isPresent() ? (Executor) override.get()
                : request.getPriority() == RequestPriority.IMMEDIATE
                        ? getImmediateExecutor()
                        : getBackgroundExecutor();
    }

    /**
     * The chosen scope comes from Optional.get(), which throws NoSuchElementException if the
     * matching scope Optional is empty.
     */
    public final CoroutineScope selectCoroutineScope(TrafficRequest request) {
        Optional override = request.getCoroutineScopeOverride();
        return override.isPresent() ? (CoroutineScope) override.get()
                : request.getPriority() == RequestPriority.IMMEDIATE
                        ? (CoroutineScope) getImmediateScope().get()
                        : (CoroutineScope) getBackgroundScope().get();
    }

    public abstract int getIntValue();

    public abstract long getLongValue();

    public abstract Optional getBackgroundScope();

    public abstract Optional getOptionalService();

    public abstract Optional getImmediateScope();

    public abstract Optional getOptionalHandler();

    public RequestBuilderFactory getRequestFactory() {
        // Throws NullPointerException unless overridden, like isFallbackEnabled below.
        throw null;
    }

    public abstract RequestSession getRequestSession();

    public boolean isFallbackEnabled() {
        throw null;
    }

    public abstract void initialize();

    public abstract Placeholder getSecondaryPlaceholder();

    public abstract Placeholder getPrimaryPlaceholder();

    public abstract boolean isEnabled();

    public abstract Provider getComponentProvider();

    public abstract String getConfigName();
}
