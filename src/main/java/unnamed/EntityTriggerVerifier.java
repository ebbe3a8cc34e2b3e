package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of UnpluggedBellFollowSettings' enum field 17 (the banner renderer, extension 224687714).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class EntityTriggerVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new EntityTriggerVerifier();

    private EntityTriggerVerifier() {}
}
