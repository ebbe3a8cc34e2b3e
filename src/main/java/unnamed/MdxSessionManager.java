/*
 * Contract for the owner of the current session: its count, current session and source, session
 * and playback listener registration, start and stop, and an isActive query that hasActiveSession
 * forwards to.
 */
package unnamed;

public interface MdxSessionManager {

  int getSessionCount();

  MdxSession getCurrentSession();

  MdxSessionSource getSessionSource();

  void addSessionListener(MdxSessionListener listener);

  void addPlaybackListener(MdxPlaybackListener listener);

  void removeSessionListener(MdxSessionListener listener);

  void removePlaybackListener(MdxPlaybackListener listener);

  void start();

  void stop();

  boolean isActive();

  /** Another name of isActive: whether a session is active. */
  default boolean hasActiveSession() {
    return isActive();
  }
}
