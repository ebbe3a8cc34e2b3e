/*
 * Supplies a MainActivityPeer to code that holds only this interface.
 */
package unnamed;

public interface PeerProvider {
    MainActivityPeer mainActivityPeer();
}
