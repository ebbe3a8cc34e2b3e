/*
 * A fold state with no data: every NonFoldingStateBase equals it, and all of them hash to 1.
 */
package unnamed;

public final class NonFoldingState extends NonFoldingStateBase {
    public final boolean equals(Object other) {
        return other == this || other instanceof NonFoldingStateBase;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "NonFoldingState{}";
    }
}
