package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Command extension a player overlay tap command carries. Its field number appears nowhere in the
 * tree; endpoint stays null until it is known.
 */
public final class OverlayTapExtension {
    public static GeneratedMessageLite.GeneratedExtension endpoint;

    private OverlayTapExtension() {
    }
}
