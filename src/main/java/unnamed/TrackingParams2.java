package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 3 of {@link LayoutCommand}. The enum's numbers appear nowhere in
 * the tree, so every number the wire gives is kept.
 */
final class TrackingParams2 extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new TrackingParams2();

    private TrackingParams2() {
    }
}
