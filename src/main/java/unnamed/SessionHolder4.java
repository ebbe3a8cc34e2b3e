/*
 * Holds a DetachableView in a package-visible final field; the view may be null.
 */
package unnamed;

public final class SessionHolder4 {
    final DetachableView session;

    public SessionHolder4(DetachableView session) {
        this.session = session;
    }
}
