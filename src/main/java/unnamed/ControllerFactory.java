/*
 * Builds one Controller from the parameters of a single endpoint launch.
 */
package unnamed;

public interface ControllerFactory {
    Controller create(ControllerParams params);
}
