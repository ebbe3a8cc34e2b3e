/*
 * Immutable holder of three TrioItem values, set once in the constructor and exposed as public
 * final fields.
 */
package unnamed;

public final class TrioHolder {
    public final TrioItem first;
    public final TrioItem second;
    public final TrioItem third;

    public TrioHolder(TrioItem first, TrioItem second, TrioItem third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
