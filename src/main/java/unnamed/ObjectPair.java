/*
 * Value pair of two nullable objects, with null-safe equality, a hash consistent with it, and a
 * readable string form.
 */
package unnamed;

import j$.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            // Equal only to another ObjectPair whose components match pairwise under
            // Objects.equals, so two null components count as equal.
            if (Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second)) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        int secondHash = 0;
        int firstHash;
        if (value == null) {
            firstHash = 0;
        } else {
            firstHash = value.hashCode();
        }

        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // XOR of the component hashes, with 0 for null; (a,b) and (b,a) hash the same, and (x,x)
        // hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // Prints as Pair{first second}, with null written as null.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
