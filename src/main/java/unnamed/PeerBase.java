/*
 * Base type that gives a peer its owner field, which SettingsFragment2.onAttach fills with itself.
 */
package unnamed;

public class PeerBase {
    SettingsFragment2 owner;
}
