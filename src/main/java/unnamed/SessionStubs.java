/*
 * Holds one shared SessionStubProvider instance as a static constant.
 */
package unnamed;

public final class SessionStubs {
    public static final SessionStubProvider PROVIDER = new SessionStubProvider();
}
