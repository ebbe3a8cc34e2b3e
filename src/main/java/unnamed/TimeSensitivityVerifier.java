package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of TimeSensitivityInfo's TimeSensitivity list, whose enum numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class TimeSensitivityVerifier extends AnyNumberVerifier {
    static final EnumVerifier verifier = new TimeSensitivityVerifier();

    public TimeSensitivityVerifier() {}
}
