/*
 * Immutable back-reference to a Session6, which creates one for itself.
 */
package unnamed;

public final class SessionRef {
    public final Session6 session;

    public SessionRef(Session6 session) {
        this.session = session;
    }
}
