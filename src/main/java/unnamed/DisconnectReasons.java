/*
 * Decides whether an MDX session disconnect reason counts as caused by the user, using a fixed set
 * of reasons plus one reason that counts only when the caller's flag is set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class DisconnectReasons
{
    private static final ImmutableSet userDisconnectReasons;
    
    /**
     * The play-on-phone reason counts only when b is true; the two reasons in the static set count
     * whatever b is.
     */
    public static boolean isUserDisconnect(final DisconnectReason disconnectReason, final boolean b) {
        if (b && disconnectReason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE) {
            return true;
        }
        if (DisconnectReasons.userDisconnectReasons.contains(disconnectReason)) {
            return true;
        }
        return false;
    }
    
    static {
        userDisconnectReasons = ImmutableSet.of(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED);
    }
}
