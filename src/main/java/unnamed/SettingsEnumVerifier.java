package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of ProcessorSettings' enum field (field 2), whose enum numbers appear nowhere in the tree,
 * so every number the wire gives is kept.
 */
final class SettingsEnumVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new SettingsEnumVerifier();

    private SettingsEnumVerifier() {}
}
