package unnamed;

import android.graphics.Rect;

/**
 * Value type the engagement panel layout updater subscribes with: the root panel, the container
 * bounds, the default alignment, the window insets source, whether the layout is anchored (tablet)
 * and the bottom bar height. EngagementPanelLayoutUpdaterSubscriptions is its implementation and
 * compares other values through these getters.
 */
public abstract class PanelLayoutSubscriptions {
    public abstract int getMargin();

    public abstract int getFallbackWidth();

    public abstract Rect getBounds();

    public abstract ContentSource getLayoutInfo();

    public abstract EngagementPanel getCardOption();

    public abstract boolean isAnchored();
}
