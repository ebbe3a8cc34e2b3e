/*
 * Supplies a state stream of type bvkf.
 */
package unnamed;

public interface StateSupplier {
    bvkf getState();
}
