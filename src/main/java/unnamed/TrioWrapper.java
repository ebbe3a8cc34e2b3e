/*
 * Wraps one TrioHolder in a final field set at construction.
 */
package unnamed;

public final class TrioWrapper {
    public final TrioHolder holder;

    public TrioWrapper(TrioHolder holder) {
        this.holder = holder;
    }
}
