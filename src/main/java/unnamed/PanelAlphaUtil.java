package unnamed;

public final class PanelAlphaUtil {
    public static void setPanelAlpha(PostureCallback panelSlot, float alpha)
    {
        // Near-zero or negative alpha hides the slot; values above 1 are clamped to 1.
        if (alpha <= 0.001f)
        {
            ((PanelSlot) panelSlot).setVisible(false, false);
        }
        else
        {
            ((PanelSlot) panelSlot).setVisible(true, false);
            ((PanelSlot) panelSlot).view.setAlpha(Math.min(1.0F, alpha));
        }
    }
}
