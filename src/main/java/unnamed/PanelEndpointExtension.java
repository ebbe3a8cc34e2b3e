package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Command extension that carries a PanelEndpoint. Its field number appears nowhere in the tree;
 * endpoint stays null until it is known.
 */
public final class PanelEndpointExtension {
    public static GeneratedMessageLite.GeneratedExtension endpoint;

    private PanelEndpointExtension() {
    }
}
