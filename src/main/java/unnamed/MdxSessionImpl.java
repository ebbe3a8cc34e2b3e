package unnamed;

import javax.inject.Provider;

/**
 * The MDX route implementation PlaybackController5.dismiss casts a RemoteSession's route to. It
 * gives the sync-watch controller and the session-info storage through providers, and the active
 * session (null when none is active). Inferred from PlaybackController5.dismiss: connected means a
 * session is active.
 */
public class MdxSessionImpl implements MdxRoute {
    /** Provides the SyncWatchController that dismiss stops. */
    public final Provider syncWatchProvider;
    /** Provides the MdxSessionInfoStorage that dismiss clears. */
    public final Provider storageProvider;
    /** The active session, or null when none is active. */
    public MdxSession session;

    public MdxSessionImpl(Provider syncWatchProvider, Provider storageProvider) {
        this.syncWatchProvider = syncWatchProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public boolean isConnected() {
        return this.session != null;
    }
}
