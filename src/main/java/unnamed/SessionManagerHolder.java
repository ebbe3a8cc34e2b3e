/*
 * Holds one MdxSessionManager in a public final field named route.
 */
package unnamed;

public final class SessionManagerHolder {
    public final MdxSessionManager route;

    public SessionManagerHolder(MdxSessionManager mdxSessionManager) {
        this.route = mdxSessionManager;
    }
}
