/*
 * Single-method callback invoked through tick, with no arguments and no result.
 */
package unnamed;

public interface AdTickListener {
    void tick();
}
