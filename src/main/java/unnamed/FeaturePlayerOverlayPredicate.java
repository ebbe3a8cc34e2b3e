/*
 * Predicate that is true when a renderer message carries the feature player overlay extension.
 * and, or and negate come from the desugared default helpers, so it can be combined with other
 * predicates.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that tests if the config message has a FeaturePlayerOverlayRenderer.
 */
public final class FeaturePlayerOverlayPredicate
        implements Predicate {
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public boolean test(Object o) {
        RendererMessage val = (RendererMessage) o;
        // Only presence is tested; the stored renderer is neither read nor returned, which is left
        // to the matching extractor.
        return val.hasExtension(FeaturePlayerOverlayExtension.RENDERER);
    }
}
