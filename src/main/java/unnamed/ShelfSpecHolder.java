/*
 * Pairs a fixed ShelfSpec reference with a mutable selected flag, initially false.
 */
package unnamed;

public final class ShelfSpecHolder {
    public final ShelfSpec spec;
    public boolean selected;

    public ShelfSpecHolder(ShelfSpec spec) {
        this.spec = spec;
    }
}
