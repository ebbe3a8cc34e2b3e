/*
 * Carries what one layout pass of the bar needs: margin, fallback value, bounds, inset holder,
 * optional card delegate and anchored flag.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.base.Optional;

abstract class BarInput {
    public abstract int getMargin();

    public abstract int getFallbackWidth();

    public abstract Rect getBounds();

    public abstract ContentSource getLayoutInfo();

    public abstract Optional getCardOption();

    public abstract boolean isAnchored();
}
