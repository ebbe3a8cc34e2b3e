/*
 * Holds a single PeerFragment reference in a package-visible field, with no logic.
 */
package unnamed;

public class FragmentHolder {
    PeerFragment fragment;
}
