/*
 * Turns an optional awareness event into a stream of a cast icon awareness state, with a metric
 * recorded along the way. When the Guava Optional holds a CastAwarenessEvent, the event's state is
 * wrapped in a FromPublisher; any other input, including an empty Optional, yields
 * CAST_ICON_AWARENESS_STATE_UNSPECIFIED. Before emitting, and only when an experiment flag is on,
 * it consumes the instant stored in the controller's playerRef. If that instant is within TIMEOUT
 * of now, it counts the transition from the controller's current state to the new one.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Optional;

public final class AwarenessStateMapper
implements Scheduler3 {
    public final CastIconAwarenessController tracker;

    public AwarenessStateMapper(CastIconAwarenessController tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object object) {
        com.google.common.base.Optional optionalValue = (com.google.common.base.Optional) object;
        FromPublisher observable;
        if (optionalValue.isPresent()) {
            Object value = optionalValue.get();
            if (value instanceof CastAwarenessEvent) {
                CastIconAwarenessController tracker = this.tracker;
                CastAwarenessEvent event = (CastAwarenessEvent) value;
                // The previous state is the controller's stored state, which StateUpdateConsumer
                // replaces whenever a new CastIconState arrives.
                CastIconAwarenessState previousState = tracker.state.awarenessState;
                CastIconAwarenessState awarenessState = event.getAwarenessState();
                ConfigProvider scheduler = tracker.scheduler;
                if (scheduler.revision + 181 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ExperimentsStore store = scheduler.config;
                if (store != null) {
                    ExperimentConfig experimentConfig = store.getConfig().experiments;
                    // A config without experiments falls back to the default instance, so the flag
                    // lookup below still runs.
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45707413L);
                    if (flag == null) {
                        flag = null;
                    }
                    // When the flag is on, counts state changes that follow the stored instant within the timeout
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // getAndSet clears the stored instant, so it is used for at most one
                        // event; a later event without a fresh instant is not counted.
                        Optional lastInstant = (Optional) tracker.playerRef.getAndSet(Optional.empty());
                        // The comparison is strict, so a change arriving exactly TIMEOUT after the
                        // stored instant is not counted.
                        if (!lastInstant.isEmpty() && Duration.between((Instant) lastInstant.get(), tracker.settings.now()).compareTo(CastIconAwarenessController.TIMEOUT) < 0) {
                            MetricsHost eventBus = tracker.eventBus;
                            // The counter's fields are ordered previous state name, then new state
                            // name, and are validated before the increment.
                            Object[] fieldValues = {previousState.name(), awarenessState.name()};
                            MetricCounter counter = (MetricCounter) eventBus.counterProvider.get();
                            counter.validateFieldValues(fieldValues);
                            counter.increment(1L, new FieldValues(fieldValues));
                        }
                    }
                }
                int bufferSize = StreamBase.bufferSize;
                observable = new FromPublisher(awarenessState);
                Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
                return observable;
            }
        }
        // Empty Optionals and values of any other type both fall through to the unspecified state.
        CastIconAwarenessState unspecified = CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED;
        int bufferSize = StreamBase.bufferSize;
        observable = new FromPublisher(unspecified);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        return observable;
    }
}
