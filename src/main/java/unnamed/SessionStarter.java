/*
 * Base session callback. SessionStarterImpl overrides onEstablished, and this base version only
 * throws.
 */
package unnamed;

public class SessionStarter {
    public void onEstablished() {
        throw null;
    }
}
