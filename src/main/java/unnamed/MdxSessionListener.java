/*
 * Callbacks for a session's start, update and end, each receiving that session.
 */
package unnamed;

public interface MdxSessionListener {
  void onSessionStarted(MdxSession session);

  void onSessionUpdated(MdxSession session);

  void onSessionEnded(MdxSession session);
}
