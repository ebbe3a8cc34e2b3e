package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of {@link LegacyActionCommand}'s enum field n. The enum's numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class ActionType extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new ActionType();

    private ActionType() {}
}
