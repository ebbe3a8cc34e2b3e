/*
 * Holds no state, and both constructors do nothing, including the one that ignores its int.
 */
package unnamed;

public final class EmptyElementsHolder {
    public EmptyElementsHolder() {
    }

    public EmptyElementsHolder(int i) {
    }
}
