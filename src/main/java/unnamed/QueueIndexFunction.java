package unnamed;

import java.util.List;
import java.util.function.ToIntFunction;

/** Maps a queue title to its index in the display order list. Titles not in the list map to MAX_VALUE. */
public final class QueueIndexFunction implements ToIntFunction<CodecDescriptor> {

    /**
     * Titles not in the list map to Integer.MAX_VALUE, so as a sort key they come after every
     * listed title.
     */
    public final List<String> displayOrder;

    public QueueIndexFunction(List<String> displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public int applyAsInt(CodecDescriptor track) {
        String queueTitle = track.queueTitle;
        int index = displayOrder.indexOf(queueTitle);
        return index == -1 ? Integer.MAX_VALUE : index;
    }
}
