/*
 * Callback with no arguments or result, run only for its effect.
 */
package unnamed;

public interface SideEffectAction {

    void run();
}
