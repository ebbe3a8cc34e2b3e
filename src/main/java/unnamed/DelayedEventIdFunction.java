/*
 * Pairs a delayed-event builder with its event id and may first give the event a random UUID id.
 * It reads the snapshot config in the owner's FlusherState. If that config's experiment flag holds
 * a true boolean and the event has no id yet, it writes the new id into the builder. The result is
 * a KeyValuePair of the id and the same builder.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.UUID;
import java.util.function.Function;

public final class DelayedEventIdFunction implements Function {
    public final DelayedEventFlusher owner;

    public DelayedEventIdFunction(DelayedEventFlusher delayedEventFlusher) {
        this.owner = delayedEventFlusher;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        FlusherState state = this.owner.state;
        int sequence = state.sequence;
        DelayedEventBuilder delayedEventBuilder = (DelayedEventBuilder) obj;
        if (sequence + 112 >= 0) {
            boolean flagEnabled = ExperimentFlags.current.enabled;
        }
        boolean flagEnabled = ExperimentFlags.current.enabled;
        // Without a snapshot, no id is generated, and the pair carries whatever id the event
        // already has.
        SnapshotConfig snapshotConfig = state.snapshot;
        if (snapshotConfig != null) {
            ExperimentConfig experimentConfig2 = snapshotConfig.getConfig().experimentConfig;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig2.getClass();
            ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45617948L);
            if (experimentValue2 == null) {
                experimentValue2 = null;
            }
            // Assign a random event id when the experiment is on and none is set yet.
            if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue() && (((DelayedEvent) delayedEventBuilder.instance).bitField & 1) == 0) {
                String eventId = UUID.randomUUID().toString();
                // The builder's instance is prepared for mutation before its fields are written.
                delayedEventBuilder.copyOnWrite();
                DelayedEvent delayedEvent = (DelayedEvent) delayedEventBuilder.instance;
                eventId.getClass();
                // Bit 1 is the same presence bit tested above, so a later call on this builder
                // keeps this id.
                delayedEvent.bitField |= 1;
                delayedEvent.eventId = eventId;
            }
        }
        // If the flag was off or the id was already set, the builder is returned unchanged under
        // its existing id.
        return new KeyValuePair(((DelayedEvent) delayedEventBuilder.instance).eventId, delayedEventBuilder);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
