package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
public final class EndpointEnumVerifier extends AnyNumberVerifier {
    public static final EnumVerifier INSTANCE = new EndpointEnumVerifier();

    public EndpointEnumVerifier() {}
}
