package unnamed;

public final class SessionBuilder extends bdhk implements bdiw {
    public SessionBuilder() {
        // Starts from Session's shared default instance rather than a new message.
        super(Session.DEFAULT_INSTANCE);
    }
}
