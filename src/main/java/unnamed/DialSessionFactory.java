/*
 * Creates a DIAL session for a screen, wiring in event and launch-status listeners.
 */
package unnamed;

public interface DialSessionFactory {
    public abstract DialSession createSession(DialScreen dialDevice, SessionEventListener sessionEventListener, LaunchStatusListener launchStatusListener, MdxSessionSource sessionSource, String sourceName, int retries, String extra);
}
