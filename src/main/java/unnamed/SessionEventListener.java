/*
 * Callback invoked with an MdxSession when a session event occurs.
 */
package unnamed;

public interface SessionEventListener {
    void onSessionEvent(MdxSession session);
}
