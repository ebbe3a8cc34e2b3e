/*
 * Stateless marker: all instances compare equal and share one class-based hash code, whichever
 * constructor made them.
 */
package unnamed;

public final class PlaceholderItem2 {
    public PlaceholderItem2() {}

    @Override
    public final boolean equals(Object o) {
        return o instanceof PlaceholderItem2;
    }

    @Override
    public final int hashCode() {
        return PlaceholderItem2.class.hashCode();
    }

    public PlaceholderItem2(int i) {}
}
