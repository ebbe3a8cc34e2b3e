/*
 * Contract for something that can be started and asked whether it is active.
 */
package unnamed;

public interface AdLifecycle {
    void start();

    boolean isActive();
}
