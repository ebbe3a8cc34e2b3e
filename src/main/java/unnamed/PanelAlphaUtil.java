/*
 * Applies an alpha to a panel slot, which must be a VisibilityController, by toggling its
 * visibility and view alpha.
 */
package unnamed;

public final class PanelAlphaUtil {
    public static void setPanelAlpha(PostureCallback panelSlot, float alpha)
    {
        // At or below 0.001 the slot is hidden rather than drawn; above it, alpha is clamped to at
        // most 1.
        if (alpha <= 0.001f)
        {
            ((VisibilityController) panelSlot).setVisible(false, false);
        }
        else
        {
            ((VisibilityController) panelSlot).setVisible(true, false);
            ((VisibilityController) panelSlot).view.setAlpha(Math.min(1.0F, alpha));
        }
    }
}
