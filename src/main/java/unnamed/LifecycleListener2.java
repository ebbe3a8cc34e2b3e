/*
 * A marker interface with no methods; LifecycleHolder's observer field has this type.
 */
package unnamed;

public interface LifecycleListener2 {
}
