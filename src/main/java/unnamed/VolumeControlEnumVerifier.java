package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
public final class VolumeControlEnumVerifier extends AnyNumberVerifier {
    public static final EnumVerifier INSTANCE = new VolumeControlEnumVerifier();

    public VolumeControlEnumVerifier() {}
}
