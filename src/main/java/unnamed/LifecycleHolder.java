/*
 * Exposes one observer field, final and set to null at declaration.
 */
package unnamed;

public final class LifecycleHolder {
    public final LifecycleListener2 observer = null;
}
