/*
 * Returns a new, separate SessionStub on every get() call.
 */
package unnamed;

public final class SessionStubProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SessionStub(0);
    }
}
