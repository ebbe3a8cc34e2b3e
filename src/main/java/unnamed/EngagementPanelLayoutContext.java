/*
 * Immutable value holding the inputs for laying out an engagement panel: two resize flags, the
 * root panel and the container view's rectangle. The constructor rejects a null panel or
 * rectangle, so the getters, equals, hashCode and toString can use both fields without null
 * checks. equals compares through the PanelLayoutBase getters, so it can match another
 * PanelLayoutBase implementation that reports the same four values.
 */
package unnamed;

import android.graphics.Rect;

public final class EngagementPanelLayoutContext extends PanelLayoutBase {

    private final boolean isBeingResized;

    private final boolean isResizableHorizontally;

    private final EngagementPanel rootEngagementPanel;

    private final Rect epContainerViewRect;

    public EngagementPanelLayoutContext(boolean isBeingResized,
            boolean isResizableHorizontally,
            EngagementPanel rootEngagementPanel, Rect epContainerViewRect) {
        this.isBeingResized = isBeingResized;
        this.isResizableHorizontally = isResizableHorizontally;
        // Both object fields are checked here, at construction, because equals, hashCode and
        // toString call methods on them directly and would otherwise fail later with a less clear
        // NullPointerException.
        if (rootEngagementPanel == null) {
            throw new NullPointerException("Null rootEngagementPanel");
        }
        this.rootEngagementPanel = rootEngagementPanel;
        if (epContainerViewRect == null) {
            throw new NullPointerException("Null epContainerViewRect");
        }
        this.epContainerViewRect = epContainerViewRect;
    }

    @Override
    public Rect getEpContainerViewRect() {
        return this.epContainerViewRect;
    }

    @Override
    public EngagementPanel getRootEngagementPanel() {
        return this.rootEngagementPanel;
    }

    @Override
    public boolean isBeingResized() {
        return this.isBeingResized;
    }

    @Override
    public boolean isResizableHorizontally() {
        return this.isResizableHorizontally;
    }

    /**
     * Accepts any PanelLayoutBase, not only this class, and reads the other side through its
     * getters; Rect.equals compares the four coordinates, so two distinct Rect objects with equal
     * bounds count as equal.
     */
    public boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (object instanceof PanelLayoutBase) {
            PanelLayoutBase other = (PanelLayoutBase) object;
            if (this.isBeingResized != other.isBeingResized()
                            || this.isResizableHorizontally != other.isResizableHorizontally()
                            || !this.rootEngagementPanel.equals(other.getRootEngagementPanel())
                            || !this.epContainerViewRect.equals(other.getEpContainerViewRect())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * Mixes the fields in declaration order with the multiplier 1000003; 1231 and 1237 are the
     * values Boolean.hashCode gives for true and false. With both flags false, i is 1237 and i2
     * becomes ((1237 ^ 1000003) * 1000003) ^ 1237 before the panel and rect hashes are folded in;
     * int overflow simply wraps.
     */
    public int hashCode() {
        int i;
        if (this.isBeingResized) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i2 = i ^ 1000003;
        if (!this.isResizableHorizontally) {
            i2 = (i2 * 1000003) ^ 1237;
        } else {
            i2 = (i2 * 1000003) ^ 1231;
        }
        return (((i2 * 1000003) ^ this.rootEngagementPanel.hashCode()) * 1000003)
                        ^ this.epContainerViewRect.hashCode();
    }

    public String toString() {
        Rect rect = this.epContainerViewRect;
        String valueOf = String.valueOf(this.rootEngagementPanel);
        String valueOf2 = String.valueOf(rect);
        boolean z = this.isBeingResized;
        boolean z2 = this.isResizableHorizontally;
        // The extra 101 is a capacity hint covering the fixed labels and the two booleans; the
        // builder still grows if the estimate is short.
        StringBuilder stringBuilder =
                        new StringBuilder((valueOf.length() + valueOf2.length()) + 101);
        stringBuilder.append("RoundedCornerContext{isBeingResized=");
        stringBuilder.append(z);
        stringBuilder.append(", isResizableHorizontally=");
        stringBuilder.append(z2);
        stringBuilder.append(", rootEngagementPanel=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", epContainerViewRect=");
        stringBuilder.append(valueOf2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
