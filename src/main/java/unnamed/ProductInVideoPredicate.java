/*
 * Predicate on a FeaturePlayerOverlayRenderer that is true when its overlay style matches the
 * product-in-video style string. and, or and negate come from the desugared default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that tests whether a FeaturePlayerOverlayRenderer
 * is a product-in-video overlay.
 */
public final class ProductInVideoPredicate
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
        // String.matches compares the whole style against a pattern with no special characters, so
        // this acts as an equality test; a null overlayStyle throws NullPointerException.
        return ((FeaturePlayerOverlayRenderer) o).overlayStyle.matches("player_overlay_product_in_video");
    }
}
