/*
 * Builds a StreamHandle for the host's container when a boolean experiment flag in the host's
 * config snapshot is on, and returns null otherwise. On the flag path it calls the listener's
 * onContainerCreated at once. It then subscribes to the host's event source, wrapped through
 * adapter, deferred and completable layers, with an observer built from an ErrorLogger and a
 * LoadContainerTask, whose run reports onContainerLoaded for the same handle. All inputs (flags,
 * container, player, listener, event source) come from the ContainerHost; the loader keeps no
 * state of its own.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import kotlin.jvm.functions.Function0;

public final class ContainerLoader implements Function0
{
    public final ContainerHost host;
    
    public ContainerLoader(final ContainerHost host) {
        this.host = host;
    }
    
    /**
     * Returns null, without calling the listener, when the host has no snapshot, the flag is
     * absent, the flag does not hold case 1, or its Boolean value is false.
     */
    @Override
    public final Object invoke() {
        final ContainerHost host = this.host;
        final ExperimentFlags flags = host.flags;
        if (flags.offset + 549 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        StreamHandle containerHolder = null;
        if (snapshot != null) {
            // A missing config message falls back to the default instance, so the flag lookup
            // still runs instead of failing on null.
            ExperimentConfig values = snapshot.getConfig().s;
            if (values == null) {
                values = ExperimentConfig.DEFAULT_INSTANCE;
            }
            values.getClass();
            ExperimentFlag flag = (ExperimentFlag) values.flags.get(45872807L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                final Container container = host.container;
                containerHolder = new StreamHandle(container);
                // The listener gets the handle before the load work is subscribed, so this call
                // comes before the onContainerLoaded call that the task makes.
                host.listener.onContainerCreated(host.player, container, containerHolder);
                // Notify the listener once the event source completes
                final EventSource eventSource = host.eventSource;
                final LoadContainerTask task = new LoadContainerTask(host, containerHolder);
                final EventSourceAdapter adapter = new EventSourceAdapter(eventSource);
                final DeferredSource deferredSource = new DeferredSource(adapter);
                Scheduler3 sourceAssemblyHook = ErrorReporter6.sourceAssemblyHook;
                final CompletableWrapper completable = new CompletableWrapper(deferredSource);
                Scheduler3 completableAssemblyHook = ErrorReporter6.completableAssemblyHook;
                final ErrorLogger errorLogger = new ErrorLogger();
                // The task passed here is what later calls onContainerLoaded with this same
                // handle.
                final CallbackObserver observer = new CallbackObserver(errorLogger, task);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    final SourceBase upstream = completable.source;
                    final ObserverWrapper wrapper = new ObserverWrapper(observer);
                    try {
                        SubscribeHook innerSubscribeHook = ErrorReporter6.innerSubscribeHook;
                        ((SubscribableSource) upstream).subscribe(wrapper);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Fatal throwables are rethrown by throwIfFatal; any other one is reported
                        // to ErrorReporter6 and rethrown wrapped in a NullPointerException with
                        // the original as its cause, since subscribe may throw only that type.
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The outer handler applies the same wrapping to failures outside the inner
                    // subscribe call, and lets the inner NullPointerException pass unchanged.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe.initCause(e);
                    throw npe;
                }
            }
        }
        // A null result tells the caller that the flag path was not taken.
        return containerHolder;
    }
}
