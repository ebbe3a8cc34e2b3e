package unnamed;

public final class SessionStateMessageBuilder extends bdhk implements bdiw {
	public SessionStateMessageBuilder() {
        // Seeded with SessionStateMessage's default; that message returns this builder when asked.
        super(SessionStateMessage.DEFAULT_INSTANCE);
    }
}
