/*
 * A single no-argument action, run here by the animation end adapters.
 */
package unnamed;

public interface Callback {
    void run();
}
