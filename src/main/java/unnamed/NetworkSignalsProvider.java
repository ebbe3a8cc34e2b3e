/*
 * Tracks the latest effective connection type, driven by the config stream. The constructor
 * subscribes a BufferedSignalsObserver to the config observable on the scheduler. Each config with
 * network signals enabled then subscribes a NetworkSignalsObserver to the Observable2 from
 * bufferedSource. That observer updates effectiveConnectionType and publishes on subject, using
 * the NetworkStatus supplied by signalsSource for the connection kind.
 */
package unnamed;

import com.google.android.libraries.youtube.adaptive.signals.internal.DefaultNetworkSignals2$$ExternalSyntheticLambda0;
import dagger.Lazy;

public final class NetworkSignalsProvider implements NetworkSignals {

    public final Lazy signalsSource;
    public final bwjr subject;
    public EffectiveConnectionType effectiveConnectionType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;

    public NetworkSignalsProvider(Lazy bufferedSource,
            Lazy unbufferedSource,
            Scheduler2 scheduler,
            ConfigDataSource dataSource) {
        signalsSource = unbufferedSource;
        subject = new bwjr();
        // InitRunner gets this provider before the config subscription is set up.
        InitRunner.run(
                new DefaultNetworkSignals2$$ExternalSyntheticLambda0(this));
        ConfigObservable configObservable = dataSource.getObservable();
        scheduler.getClass();
        Observable3 observableWrapper =
                new Observable3(
                        configObservable,
                        scheduler);
        Scheduler3 assemblyHook = ErrorReporter6.onObservableAssemblyHook;

        BufferedSignalsObserver myConsumer =
                new BufferedSignalsObserver(this, bufferedSource, scheduler);

        ValueConsumer errorConsumer = bvnb.e;
        SubscribeObserver myObserver =
                new SubscribeObserver(myConsumer, errorConsumer);
        SubscribeHook extensionRegistry = ErrorReporter6.onObservableSubscribeHook;
        try {
            // A failure here is rethrown inside a NullPointerException with its cause attached,
            // without a call to ErrorReporter6.onError.
            observableWrapper.source.subscribe(
                    new SubscribeWrapper(
                            myObserver,
                            observableWrapper.scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException nullPointerException =
                    new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final EffectiveConnectionType getEffectiveConnectionType() {
        return effectiveConnectionType;
    }
}
