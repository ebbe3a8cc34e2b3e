package unnamed;

import android.graphics.Rect;

/**
 * Value type for the engagement panel layout: whether the panel is being resized, whether it can
 * resize horizontally, the root panel and the container bounds. EngagementPanelLayoutContext is
 * its implementation and compares other values through these getters.
 */
public abstract class PanelLayoutBase {
    public abstract Rect getEpContainerViewRect();

    public abstract EngagementPanel getRootEngagementPanel();

    public abstract boolean isBeingResized();

    public abstract boolean isResizableHorizontally();
}
