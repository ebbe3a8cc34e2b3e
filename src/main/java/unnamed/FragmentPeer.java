package unnamed;

import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.IncognitoController;

/**
 * Peer of {@link PeerFragment}: holds what the fragment's dialog callbacks use. A
 * {@link PeerFactory} creates it once per fragment; its creator is not in this tree.
 * Not here yet: the peer's fragment ({@code fragment}) and menu item view holder
 * ({@code menuItemViewHolder}), whose classes do not build yet, and the icon lookup
 * ({@code iconLookup}), whose type appears nowhere.
 */
public final class FragmentPeer {
    /** Endpoint parsed from the fragment's arguments; null when there is none. */
    public Command endpoint;
    /** Runs the cancel endpoint when the dialog is cancelled. */
    public CommandHandler commandHandler;
    /** Exits incognito on click; its pending exit is cancelled on dismiss. */
    public IncognitoController incognitoController;
    /** Callback passed along when exiting incognito. */
    public ExitIncognitoCallBack exitCallback;
}
