package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of MetricsEvent's enum field 7 (the chip renderer, extension 173171611), the status
 * StatusConverter reads to pick a layout.
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class ChipStatusVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new ChipStatusVerifier();

    private ChipStatusVerifier() {}
}
