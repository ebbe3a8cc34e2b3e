package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

/**
 * Shares its flag with the CompletionSubscriber built in wrapStream, which reads it once the data
 * stream has ended.
 */
public final class FlagSetterFunction implements ValueFunction {
    public final AtomicBoolean substreamCompleted;

    public FlagSetterFunction(AtomicBoolean atomicBoolean) {
        this.substreamCompleted = atomicBoolean;
    }

    // Marks the substream as completed once its final chunk has been seen.
    @Override
    public final Object apply(Object obj) {
        // A block with enabled set counts as the final chunk.
        DataBlock dataBlock = (DataBlock) obj;
        dataBlock.getClass();
        if (dataBlock.i) {
            this.substreamCompleted.set(true);
        }
        return Unit.INSTANCE;
    }
}
