package unnamed;

/**
 * The session handed out by RemoteControlSessionProvider, which returns it unchanged from its
 * session provider and never returns null.
 */
public class RemoteControlSession {
}
