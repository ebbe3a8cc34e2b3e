/*
 * Value object that pairs a sequence position with its item and an isNext flag; equality covers
 * all three.
 */
package unnamed;

public final class PrefetchItem {
    public final SequenceIndex index;
    public final SequenceItem sequenceItem;
    public final boolean isNext;

    public PrefetchItem(SequenceIndex index, SequenceItem sequenceItem, boolean isNext) {
        this.index = index;
        this.sequenceItem = sequenceItem;
        this.isNext = isNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Index equality goes through SequenceIndex.equals, which compares only the int value.
            return (obj instanceof PrefetchItem) && this.index.equals(((PrefetchItem) obj).index) && this.sequenceItem.equals(((PrefetchItem) obj).sequenceItem) && this.isNext == ((PrefetchItem) obj).isNext;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, and 1231 and 1237 are the Boolean hash codes for true and false.
        // Example: index 2, item hash 5 and isNext true give ((2*961)+5)*31+1231 = 60968.
        return (((this.index.value * 961) + this.sequenceItem.hashCode()) * 31) + (true != this.isNext ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "PrefetchItem(index=" + this.index + ", sequenceItem=" + this.sequenceItem + ", isNext=" + this.isNext + ")";
    }
}
