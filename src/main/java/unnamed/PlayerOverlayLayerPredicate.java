package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Simple {@link Predicate} that tests whether {@link
 * PlayerOverlayLayerRendererExtension#RENDERER} is present
 * on the {@link RendererMessage}.
 */
public final class PlayerOverlayLayerPredicate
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
        RendererMessage overlay = (RendererMessage) o;
        // The extension must belong to RendererMessage; any other message type throws
        // IllegalArgumentException.
        // Tests presence only; the stored value is neither read nor parsed.
        return overlay.hasExtension(PlayerOverlayLayerRendererExtension.RENDERER);
    }
}
