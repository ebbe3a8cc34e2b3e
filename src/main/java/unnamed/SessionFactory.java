/*
 * Creates a RemoteMdxSession for a remote screen from the listeners, the source and the session
 * identifiers.
 */
package unnamed;

public interface SessionFactory {
    RemoteMdxSession create(MdxRemoteScreen item, SessionEventListener listener, IntValueListener config, MdxSessionSource source, String sessionId, int sessionSource, String sessionInfoId);
}
