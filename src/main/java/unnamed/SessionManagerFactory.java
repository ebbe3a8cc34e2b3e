package unnamed;

/**
 * The provider of the SessionManager that RemoteControlRequesterFactory reads: its get() supplies
 * the session manager.
 */
public interface SessionManagerFactory extends InjectProvider<SessionManager> {
}
