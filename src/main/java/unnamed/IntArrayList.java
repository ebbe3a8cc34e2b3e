package unnamed;

/**
 * An immutable list of ints backed by an array, of which the first {@code size} entries are the
 * list. Used for per-tier limits (one value per delayed-event tier) and for layout exit reasons.
 * EMPTY is the shared empty list. Two lists are equal when they hold the same ints in order.
 */
public final class IntArrayList {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

    public final int[] values;
    public final int size;

    public IntArrayList(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntArrayList)) {
            return false;
        }
        IntArrayList that = (IntArrayList) other;
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != that.values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = hash * 31 + this.values[i];
        }
        return hash;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder(this.size * 5);
        builder.append('[').append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            builder.append(", ").append(this.values[i]);
        }
        return builder.append(']').toString();
    }
}
