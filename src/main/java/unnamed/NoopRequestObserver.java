/*
 * Observer with no members of its own; RequestObserver.INSTANCE holds a shared one.
 */
package unnamed;

final class NoopRequestObserver implements RequestObserver {
    public NoopRequestObserver() {}
}
