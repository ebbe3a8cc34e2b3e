package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of ItemSequence's enum field 8, whose enum numbers appear nowhere in the tree, so every
 * number the wire gives is kept.
 */
final class ItemSerializer extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new ItemSerializer();

    public ItemSerializer() {}
}
