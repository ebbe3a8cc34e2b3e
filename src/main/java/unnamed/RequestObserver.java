/*
 * Defines a shared default observer, backed by the no-op implementation.
 */
package unnamed;

public interface RequestObserver {
    RequestObserver INSTANCE = new NoopRequestObserver();
}
