package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the type enum in field 1 of {@link Metric5}. The enum's numbers appear nowhere in
 * the tree, so every number the wire gives is kept.
 */
final class MetricTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new MetricTypeVerifier();

    private MetricTypeVerifier() {}
}
