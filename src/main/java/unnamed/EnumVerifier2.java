package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of VideoInfoMessage's enum field 2.
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class EnumVerifier2 extends AnyNumberVerifier {
    static final EnumVerifier verifier = new EnumVerifier2();

    private EnumVerifier2() {}
}
