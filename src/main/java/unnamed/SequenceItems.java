package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SequenceItems {
    /**
     * Returns null for a negative index, an index at or past the size, or a null entry. Null
     * arguments throw NullPointerException. The list must be a ImmutableList, whose e field is used as the
     * size.
     */
    public static final SequenceItem getItemAt(SequenceIndex index, List sequence) {
        index.getClass();
        sequence.getClass();
        boolean inRange = false;
        if (index.value >= 0
                && index.value < ((ImmutableList) sequence).size()) {
            inRange = true;
        }
        Object item = inRange ? sequence.get(index.value) : null;
        if (item != null) {
            return (SequenceItem) item;
        }
        return null;
    }
}
