/*
 * Declares a single callback that takes nothing and returns nothing.
 */
package unnamed;

public interface Callback4 {
    void run();
}
