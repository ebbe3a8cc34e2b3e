package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 1 of PageSettings (the extension 523554294 of ProgramInfo). The
 * enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class FieldConverter extends AnyNumberVerifier {
    static final EnumVerifier converter = new FieldConverter();

    private FieldConverter() {
    }
}
