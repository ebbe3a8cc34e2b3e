/*
 * A fold state with no data: every FlatStateBase equals it, and all of them hash to 1.
 */
package unnamed;

public final class FlatState extends FlatStateBase {
    
    public final boolean equals(Object other) {
        return other == this || other instanceof FlatStateBase;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "FlatState{}";
    }
}
