/*
 * Comparable position within a playback sequence that wraps an int value; INVALID (-1) and
 * MAX_INDEX (Integer.MAX_VALUE) are shared constants.
 */
package unnamed;

public final class SequenceIndex implements Comparable {
    
    public final int value;
    public static final SequenceIndex INVALID = new SequenceIndex(-1);
    /**
     * SequencerImpl treats an index equal to this one as a request to deactivate the current item
     * instead of looking one up.
     */
    public static final SequenceIndex MAX_INDEX = new SequenceIndex(Integer.MAX_VALUE);
    public final Integer boxedValue;

    public SequenceIndex(int i) {
        this.value = i;
        this.boxedValue = null;
    }

    @Override
    public final int compareTo(Object obj) {
        SequenceIndex other = (SequenceIndex) obj;
        other.getClass();
        // Applies the two selectors in order and returns the first non-zero comparison, or 0 when
        // both tie. A null other throws NullPointerException first.
        bwqh[] selectors = {new IndexValueGetter(), new BoxedValueGetter()};
        int i = 0;
        while (true) {
            if (i >= 2) {
                return 0;
            }
            bwqh selector = selectors[i];
            Comparable first = (Comparable) selector.a(this);
            Comparable second = (Comparable) selector.a(other);
            // null values sort before non-null values
            int result;
            if (first == null) {
                result = second == null ? 0 : -1;
            } else if (second == null) {
                result = 1;
            } else {
                result = first.compareTo(second);
            }
            if (result != 0) {
                return result;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality and the hash both depend only on value, so equal indexes hash alike.
            if ((obj instanceof SequenceIndex) && this.value == ((SequenceIndex) obj).value) {
                Integer otherBoxedValue = ((SequenceIndex) obj).boxedValue;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        // Example: value 3 hashes to 93.
        return this.value * 31;
    }
}
