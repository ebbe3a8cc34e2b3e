/*
 * Appends a non-null SequencerStage to the owning ItemCollectingTask's items list and returns
 * Unit.INSTANCE; ItemCollectorConsumer reads this class's task to do the same append.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ItemCollectorFunction implements ValueFunction {
    public final ItemCollectingTask collectingTask;

    public ItemCollectorFunction(ItemCollectingTask collectingTask) {
        this.collectingTask = collectingTask;
    }

    @Override
    public final Object apply(Object x) {
        SequencerStage item = (SequencerStage) x;
        item.getClass();
        List collected = collectingTask.items;
        collected.toString();
        collected.add(item);
        return Unit.INSTANCE;
    }
}
