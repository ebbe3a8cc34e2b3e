/*
 * Contract for an object that is started by a single call with no arguments.
 */
package unnamed;

public interface Startable {
    void start();
}
