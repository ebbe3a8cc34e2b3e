package unnamed;

/**
 * Returns the same MdxSession2 on every call.
 */
public final class SyncWatchSessionProvider implements SessionProvider2 {
    public final MdxSession2 source;

    public SyncWatchSessionProvider(MdxSession2 source) {
        this.source = source;
    }

    @Override
    public final MdxSession2 getSession() {
        return source;
    }
}
