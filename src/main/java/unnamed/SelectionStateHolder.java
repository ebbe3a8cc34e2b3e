/*
 * Holds one shared SelectionStateFactory. That factory still builds a new state on each get.
 */
package unnamed;

public final class SelectionStateHolder {
    public static final SelectionStateFactory INSTANCE_FACTORY = new SelectionStateFactory();
}
