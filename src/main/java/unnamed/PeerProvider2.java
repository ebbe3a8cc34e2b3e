/*
 * Factory contract that SettingsFragment2.onAttach finds through PeerLookup to build its
 * SettingsPeer once.
 */
package unnamed;

public interface PeerProvider2 {
    SettingsPeer createPeer4();
}
