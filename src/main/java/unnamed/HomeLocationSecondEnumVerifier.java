package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field of the home-location command whose enum numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
public final class HomeLocationSecondEnumVerifier extends AnyNumberVerifier {
    public static final EnumVerifier INSTANCE = new HomeLocationSecondEnumVerifier();

    private HomeLocationSecondEnumVerifier() {}
}
