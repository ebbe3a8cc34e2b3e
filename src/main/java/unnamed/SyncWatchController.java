/*
 * Contract through which callers drive a SyncWatch session's lifecycle, query its status and
 * subscribe listeners.
 */
package unnamed;

import j$.util.Optional;

public interface SyncWatchController {
    RecoveryStatus getStatus();
    Optional findSession(DiscoveredScreen screen);
    void onConnect(MdxSessionInfo info);
    void stop();
    void onDisconnect(MdxSessionInfo info);
    void onEvent(MdxSession session);
    void reset();
    boolean isActive();

    void addListener(ControllerListener listener);
}
