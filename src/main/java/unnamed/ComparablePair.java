/*
 * Immutable pair of ints with value equality, returned by SortedItemList.getSortKey and ordered by
 * PairComparator as a two-part sort key.
 */
package unnamed;

final class ComparablePair {
    public final int first;
    public final int second;

    public ComparablePair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComparablePair) {
            ComparablePair comparablePair = (ComparablePair) obj;
            // Equal only to another ComparablePair with both ints equal; any other type, including
            // null, gives false.
            return this.first == comparablePair.first && this.second == comparablePair.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 5) hashes to 2 * 31 + 5 = 67; different pairs can collide, since (0, 31)
        // and (1, 0) both give 31.
        return (this.first * 31) + this.second;
    }

    @Override
    public final String toString() {
        int i = this.first;
        int i2 = this.second;
        StringBuilder sb = new StringBuilder();
        sb.append("ComparableValues(first=");
        sb.append(i);
        sb.append(", second=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
