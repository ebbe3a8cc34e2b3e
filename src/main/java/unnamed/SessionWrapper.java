/*
 * Holds the Session given at construction in a package-visible field.
 */
package unnamed;

public final class SessionWrapper {
    final Session session;

    public SessionWrapper(final Session session) {
        this.session = session;
    }
}
