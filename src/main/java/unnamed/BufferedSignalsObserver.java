/*
 * Reacts to each ClientConfig value. When the config's network signals flag is on, it takes an
 * Observable2 from a dagger Lazy, buffers it on the given scheduler and subscribes a
 * NetworkSignalsObserver that feeds the owning NetworkSignalsProvider. NetworkSignalsProvider
 * creates this observer and subscribes it to its config stream, so accept runs once per config
 * emission.
 */
package unnamed;

import dagger.Lazy;

public final class BufferedSignalsObserver implements ValueConsumer {
    public final NetworkSignalsProvider provider;
    public final Lazy source;
    public final Scheduler2 scheduler;

    public BufferedSignalsObserver(NetworkSignalsProvider provider, Lazy source, Scheduler2 scheduler) {
        this.provider = provider;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        AdaptiveSignalsConfig signalsConfig = ((ClientConfig) obj).signalsConfig;
        // A null signalsConfig falls back to AdaptiveSignalsConfig.defaultInstance. Every enabled
        // config emission makes a new subscription, so two enabled configs in a row produce two
        // separate subscriptions to the buffered source.
        if ((signalsConfig == null ? AdaptiveSignalsConfig.defaultInstance : signalsConfig).networkSignalsEnabled) {
            Scheduler2 scheduler2 = this.scheduler;
            Lazy lazySource = this.source;
            NetworkSignalsProvider networkSignalsProvider = this.provider;
            // A dagger Lazy creates its value on the first get and returns that same instance on
            // later calls. The source is therefore only built once some config enables network
            // signals.
            Observable2 flowable = (Observable2) lazySource.get();
            int i = Observable2.BUFFER_SIZE;
            // The getClass() call serves only to throw a NullPointerException early when the
            // scheduler is null.
            scheduler2.getClass();
            bvnd.a(i, "bufferSize");
            Observable2 bufferSize = new BufferedFlowable(flowable, scheduler2, i);
            Scheduler3 flowableHook = ErrorReporter6.onFlowableAssemblyHook;
            NetworkSignalsObserver networkSignalsObserver = new NetworkSignalsObserver(networkSignalsProvider);
            ValueConsumer consumer2 = bvnb.e;
            Action5 action5 = bvnb.c;
            bwhv callbackObserver = new bwhv(networkSignalsObserver, consumer2, action5);
            try {
                SubscribeHook extensionRegistry = ErrorReporter6.onFlowableSubscribeHook;
                // NullPointerException passes through unchanged. Any other non-fatal failure goes
                // to ErrorReporter6.onError and is rethrown wrapped in a NullPointerException, the only
                // exception Reactive Streams lets subscribe throw.
                bufferSize.subscribe(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        }
    }
}
