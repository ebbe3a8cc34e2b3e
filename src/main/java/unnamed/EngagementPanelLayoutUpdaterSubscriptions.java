/*
 * Immutable value object that carries six layout inputs for an engagement panel. Each is exposed
 * through a PanelLayoutSubscriptions accessor whose name differs from the field: getMargin returns
 * bottomBarHeight, getFallbackWidth returns defaultAlignment, getBounds returns
 * epContainerViewRect, getLayoutInfo returns windowInsets, getCardOption returns
 * rootEngagementPanel and isAnchored returns isTablet. equals and hashCode cover the same six
 * values.
 */
package unnamed;

import android.graphics.Rect;

public final class EngagementPanelLayoutUpdaterSubscriptions extends PanelLayoutSubscriptions {
    private final EngagementPanel rootEngagementPanel;
    private final Rect epContainerViewRect;
    private final int defaultAlignment;
    private final ContentSource windowInsets;
    private final boolean isTablet;
    private final int bottomBarHeight;

    /**
     * The three reference arguments must be non-null and throw NullPointerException naming the
     * field; the int and boolean arguments are stored unchecked.
     */
    public EngagementPanelLayoutUpdaterSubscriptions(EngagementPanel rootEngagementPanel, Rect epContainerViewRect, int defaultAlignment, ContentSource windowInsets, boolean isTablet, int bottomBarHeight) {
        if (rootEngagementPanel == null) {
            throw new NullPointerException("Null rootEngagementPanel");
        } else {
            this.rootEngagementPanel = rootEngagementPanel;
            if (epContainerViewRect == null) {
                throw new NullPointerException("Null epContainerViewRect");
            } else {
                this.epContainerViewRect = epContainerViewRect;
                this.defaultAlignment = defaultAlignment;
                if (windowInsets == null) {
                    throw new NullPointerException("Null windowInsets");
                } else {
                    this.windowInsets = windowInsets;
                    this.isTablet = isTablet;
                    this.bottomBarHeight = bottomBarHeight;
                }
            }
        }
    }

    @Override
    public final int getMargin() {
        return this.bottomBarHeight;
    }

    @Override
    public final int getFallbackWidth() {
        return this.defaultAlignment;
    }

    @Override
    public final Rect getBounds() {
        return this.epContainerViewRect;
    }

    @Override
    public final ContentSource getLayoutInfo() {
        return this.windowInsets;
    }

    @Override
    public final EngagementPanel getCardOption() {
        return this.rootEngagementPanel;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            // Equality goes through the accessors, so another PanelLayoutSubscriptions
            // implementation with the same six values also compares equal.
            if (object instanceof PanelLayoutSubscriptions) {
                PanelLayoutSubscriptions autoSubscription = (PanelLayoutSubscriptions) object;
                // The Rect and the panel use their own equals, so two distinct Rect objects with
                // the same edges count as equal.
                if (this.rootEngagementPanel.equals(autoSubscription.getCardOption()) && this.epContainerViewRect.equals(autoSubscription.getBounds()) && this.defaultAlignment == autoSubscription.getFallbackWidth() && this.windowInsets.equals(autoSubscription.getLayoutInfo()) && this.isTablet == autoSubscription.isAnchored() && this.bottomBarHeight == autoSubscription.getMargin()) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final boolean isAnchored() {
        return this.isTablet;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running value is multiplied by 1000003. isTablet
        // contributes 1231 when true and 1237 when false, the same as Boolean.hashCode. The hash
        // uses exactly the fields that equals compares, which keeps equal objects' hashes equal.
        return ((((((((((this.rootEngagementPanel.hashCode() ^ 1000003) * 1000003) ^ this.epContainerViewRect.hashCode()) * 1000003) ^ this.defaultAlignment) * 1000003) ^ this.windowInsets.hashCode()) * 1000003) ^ (true != this.isTablet ? 1237 : 1231)) * 1000003) ^ this.bottomBarHeight;
    }

    @Override
    public final String toString() {
        // toString lists all six fields under their field names, not under the accessor names.
        ContentSource windowInsets = this.windowInsets;
        Rect epContainerViewRect = this.epContainerViewRect;
        String rootEngagementPanelString = this.rootEngagementPanel.toString();
        String epContainerViewRectString = epContainerViewRect.toString();
        String windowInsetsString = windowInsets.toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EngagementPanelLayoutUpdaterSubscriptions{rootEngagementPanel=");
        stringBuilder.append(rootEngagementPanelString);
        stringBuilder.append(", epContainerViewRect=");
        stringBuilder.append(epContainerViewRectString);
        stringBuilder.append(", defaultAlignment=");
        stringBuilder.append(this.defaultAlignment);
        stringBuilder.append(", windowInsets=");
        stringBuilder.append(windowInsetsString);
        stringBuilder.append(", isTablet=");
        stringBuilder.append(this.isTablet);
        stringBuilder.append(", bottomBarHeight=");
        stringBuilder.append(this.bottomBarHeight);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
