/*
 * Tracks the latest effective connection type and republishes it with a connection kind. At
 * construction it hands itself to InitRunner.run. When the network config enables network signals,
 * it also subscribes an EffectiveConnectionTypeObserver to a buffered copy of the given source.
 * Each emitted type then updates effectiveConnectionType and is published on subject.
 */
package unnamed;

import com.google.android.libraries.youtube.adaptive.signals.internal.DefaultNetworkSignals$$ExternalSyntheticLambda0;

public final class LegacyNetworkSignalsProvider implements NetworkSignals {
    public final bwjr subject;
    public final NetworkStatus connectivity;
    /**
     * Starts as unknown and changes when EffectiveConnectionTypeObserver receives a value.
     */
    public EffectiveConnectionType effectiveConnectionType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;

    public LegacyNetworkSignalsProvider(
            Observable2 unbufferedSignalSource,
            NetworkStatus connectivity,
            Scheduler2 scheduler,
            ConfigProvider configProvider) {
        this.connectivity = connectivity;
        subject = new bwjr();
        // The InitRunner task gets this provider before the config is read and before any
        // subscription exists.
        InitRunner.run(
                new DefaultNetworkSignals$$ExternalSyntheticLambda0(this));
        AdaptiveSignalsConfig signalsConfig = configProvider.getNetworkConfig().signalsConfig;

        if (signalsConfig == null) {
            signalsConfig = AdaptiveSignalsConfig.defaultInstance;
        }

        if (signalsConfig.networkSignalsEnabled) {
            // The source is buffered to Observable2.BUFFER_SIZE on the scheduler before
            // subscribing. A null scheduler fails at the getClass() call.
            int bufferSize = Observable2.BUFFER_SIZE;
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            Observable2 bufferedFlowable =
                    new BufferedFlowable(
                            unbufferedSignalSource, scheduler, bufferSize);
            Scheduler3 flowableHook = ErrorReporter6.onFlowableAssemblyHook;
            EffectiveConnectionTypeObserver consumer = new EffectiveConnectionTypeObserver(this);
            bwhv callbackObserver = new bwhv(consumer, bvnb.e, bvnb.c);
            try {
                SubscribeHook extensionRegistry = ErrorReporter6.onFlowableSubscribeHook;
                // NullPointerException passes through. Other non-fatal failures are reported to
                // ErrorReporter6.onError and rethrown inside a NullPointerException, as Reactive
                // Streams requires.
                bufferedFlowable.subscribe(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException =
                        new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        }
    }

    @Override
    public final EffectiveConnectionType getEffectiveConnectionType() {
        // Returns the most recently stored type without waiting for any emission.
        return effectiveConnectionType;
    }
}
