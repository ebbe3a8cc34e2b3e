package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 3 of UnpluggedActionExtension (its action type). The enum's range
 * appears nowhere in the tree, so every number the wire gives is kept.
 */
public final class ActionFields extends AnyNumberVerifier {
    public static final EnumVerifier DEFAULT = new ActionFields();

    private ActionFields() {
    }
}
