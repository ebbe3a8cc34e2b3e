/*
 * Marker interface that groups component callbacks under the lifecycle listener type.
 */
package unnamed;

public interface ComponentListener extends LifecycleListener {

}
