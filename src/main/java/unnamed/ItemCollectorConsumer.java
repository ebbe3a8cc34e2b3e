/*
 * Appends each received SequencerStage to the collecting task's items list, reached through the
 * wrapped function, which must be an ItemCollectorFunction; null stages throw.
 */
package unnamed;

import java.util.List;

public final class ItemCollectorConsumer implements ValueConsumer {
    public final ValueFunction function;

    public ItemCollectorConsumer(ValueFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        SequencerStage item = (SequencerStage) t;
        item.getClass();
        List collected = ((ItemCollectorFunction) function).collectingTask.items;
        collected.toString();
        collected.add(item);
    }
}
