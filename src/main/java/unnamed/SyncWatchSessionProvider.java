package unnamed;

/**
 * Returns the same SessionSource on every call.
 */
public final class SyncWatchSessionProvider implements SessionProvider2 {
    public final SessionSource source;

    public SyncWatchSessionProvider(SessionSource source) {
        this.source = source;
    }

    @Override
    public final MdxSession2 getSession() {
        return source;
    }
}
