/*
 * Subscribes a SequencerBinder to a session's event stream and returns that subscription as a
 * one-element list. createObservable reads the session's flows config to pick a transformer: when
 * flag bit 0x40000 is set it builds a ConfiguredTransformer from transformerValue, and otherwise
 * it uses an IdentityTransformer. It then applies the transformer to the events, wraps the result
 * if needed, buffers it with BufferTransformer(1), and subscribes an observer. That observer
 * passes each event to handleSequencerHasPreviousNextEvent.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ConfigurableObservableFactory implements ActionSource {
    public final SequencerBinder service;
    public final PlayerSession session;

    public ConfigurableObservableFactory(SequencerBinder service, PlayerSession session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public final int getPriority() {
        // A fixed priority of 1000, the same value PrioritizedObservableFactory and
        // SessionObservableFactory return.
        return 1000;
    }

    @Override
    public final ImmutableList createObservable(PlayerStateStreams streams) {
        Disposable[] disposables = new Disposable[1];
        PlayerSession session = this.session;
        Observable2 events = session.observeEvents();
        PlayerConfigSource configSource = session.getConfigSource();
        FlowsConfig transformerConfig = null;
        FlowsConfig flowsConfig;
        // With no config source or no config, flowsConfig stays null and the flag bits become 0,
        // which selects the identity transformer. A config whose flowsConfig is null falls back to
        // FlowsConfig.DEFAULT.
        if (configSource != null && configSource.getConfig() != null) {
            flowsConfig = configSource.getConfig().flowsConfig;
            if (flowsConfig == null) {
                flowsConfig = FlowsConfig.DEFAULT;
            }
        } else {
            flowsConfig = null;
        }
        long flagBits = flowsConfig != null ? flowsConfig.flagBits : 0L;
        bvjy transformer;
        // Example: flagBits 0x40001 has the 0x40000 bit set, so it takes the configured branch. A
        // value of 0x1 gives the identity transformer.
        if ((flagBits & 0x40000L) == 0L) {
            transformer = new IdentityTransformer();
        } else {
            // The config is read again here instead of reusing flowsConfig. If the config source
            // or config is missing, transformerConfig stays null and the value passed on is 0.
            if (configSource != null && configSource.getConfig() != null) {
                transformerConfig = configSource.getConfig().flowsConfig;
                if (transformerConfig == null) {
                    transformerConfig = FlowsConfig.DEFAULT;
                }
            }
            int value = transformerConfig != null ? transformerConfig.transformerValue : 0;
            transformer = new ConfiguredTransformer(value);
        }
        bygr transformed = transformer.a(events);
        // A result that is not already a Observable2 is wrapped in bvsd. A null result throws
        // NullPointerException at getClass().
        if (transformed instanceof Observable2) {
            Scheduler3 wrapHook = ErrorReporter6.j;
        } else {
            transformed.getClass();
            bvsd wrapped = new bvsd(transformed);
            Scheduler3 wrapHook = ErrorReporter6.j;
            transformed = wrapped;
        }
        SequencerBinder service = this.service;
        bygr buffered = new BufferTransformer(1).a((Observable2) transformed);
        Scheduler3 bufferHook = ErrorReporter6.j;
        // Each event is cast to SequencerHasPreviousNextEvent, so an event of another type throws
        // ClassCastException inside the consumer.
        ValueConsumer onNext = event -> service.handleSequencerHasPreviousNextEvent((SequencerHasPreviousNextEvent) event);
        SequencerErrorConsumer onError = new SequencerErrorConsumer();
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        // Inlined subscribe: a NullPointerException passes through, other errors are reported and wrapped.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            ((Observable2) buffered).subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer is also the Disposable that goes into the returned list, so the caller
        // receives the subscribed observer itself.
        disposables[0] = observer;
        Object[] elements = (Object[]) disposables.clone();
        int length = elements.length;
        // The single slot was filled just above, so this check passes. A null slot would be
        // reported with its index.
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // length is 1 here, so the copyOf branch runs and yields a list holding only the observer.
        return length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(elements, length));
    }
}
