/*
 * Immutable pair of a list number and an item checksum data offset, compared and hashed by both
 * fields so it can serve as a map key or set element.
 */
package unnamed;

public final class ListChecksumOffset extends ValueBase {
    public final int list;
    public final int itemChecksumDataOffset;

    public ListChecksumOffset(int list, int itemCheckSumDataOffset) {
        this.list = list;
        this.itemChecksumDataOffset = itemCheckSumDataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ListChecksumOffset) ? ((ListChecksumOffset) obj).list == this.list && ((ListChecksumOffset) obj).itemChecksumDataOffset == this.itemChecksumDataOffset : false;
    }

    @Override
    public final int hashCode() {
        // For list 2 and offset 5 this gives 2 * 31 + 5 = 67.
        return (this.list * 31) + this.itemChecksumDataOffset;
    }

    public final String toString() {
        Integer valueOf = Integer.valueOf(this.list);
        Object[] objArr = new Object[]{valueOf, Integer.valueOf(this.itemChecksumDataOffset)};
        // Field names are split from one string and matched to objArr by index, so both must list
        // the fields in the same order; list 2 and offset 5 end as list=2,
        // itemCheckSumDataOffset=5].
        String[] toStringFieldArray = "list;itemCheckSumDataOffset".split(";");
        StringBuilder sb = new StringBuilder("agun[");
        for (int i = 0; i < toStringFieldArray.length; i++) {
            sb.append(toStringFieldArray[i]);
            sb.append('=');
            sb.append(objArr[i]);
            // The last pair gets no separator.
            if (i != toStringFieldArray.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
