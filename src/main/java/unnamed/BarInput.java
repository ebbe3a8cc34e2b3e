package unnamed;

import android.graphics.Rect;

abstract class BarInput {
    public abstract int getMargin();

    public abstract int getFallbackWidth();

    public abstract Rect getBounds();

    public abstract LayoutInfo getLayoutInfo();

    public abstract bacn getCardOption();

    public abstract boolean isAnchored();
}
