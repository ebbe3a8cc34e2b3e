package unnamed;

/**
 * Holds a single session reference; the field is final, so it is fixed at construction.
 */
public final class SessionHolder {
    public final BaseMdxSession session;

    public SessionHolder(BaseMdxSession session) {
        this.session = session;
    }
}
