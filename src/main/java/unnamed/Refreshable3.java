/*
 * Interface for objects that can be told to refresh themselves.
 */
package unnamed;

public abstract interface Refreshable3 {
    public abstract void refresh();
}
