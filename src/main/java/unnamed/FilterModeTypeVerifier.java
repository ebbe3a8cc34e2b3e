package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the filter-mode-type enum of UnpluggedOfflineVideoMetadata's allowed filter mode types
 * (read through UnpluggedFilterModeTypeConverter). The enum's numbers appear nowhere in the tree, so every
 * number the wire gives is kept.
 */
final class FilterModeTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new FilterModeTypeVerifier();

    private FilterModeTypeVerifier() {}
}
