/*
 * Holds no state. Both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class SessionStub {
    public SessionStub() {
    }

    public SessionStub(int flags) {
    }
}
