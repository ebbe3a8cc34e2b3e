package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class GaiaServiceVerifier extends AnyNumberVerifier {
  static final EnumVerifier INSTANCE = new GaiaServiceVerifier();

  public GaiaServiceVerifier() {}
}
