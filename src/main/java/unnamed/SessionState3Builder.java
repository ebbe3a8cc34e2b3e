package unnamed;

/**
 * Builder for SessionState3 messages, seeded from SessionState3's shared default instance.
 */
public final class SessionState3Builder extends bdhk implements bdiw {
    public SessionState3Builder() {
        super(SessionState3.DEFAULT_INSTANCE);
    }
}
