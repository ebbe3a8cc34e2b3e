package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 1 (oneof) of AppNavigationEndpoint. The enum's numbers appear
 * nowhere in the tree, so every number the wire gives is kept.
 */
public final class AppNavigationEndpointInfo extends AnyNumberVerifier {
    public static final EnumVerifier VERIFIER = new AppNavigationEndpointInfo();

    private AppNavigationEndpointInfo() {
    }
}
