package unnamed;

import java.io.Serializable;

/**
 * Placement of a caption window. anchor holds the anchor bits (1, 2, 4 for left, centre, right;
 * 8, 0x10, 0x20 for top, centre, bottom); horizontalPosition and verticalPosition are percentages
 * of the view. A disabled horizontal position pins the window to the left edge; visible tells
 * whether the window is shown.
 */
public final class CaptionSettings implements Serializable {
    /**
     * Settings CaptionTimeline hands out for a time before its first entry. No values for it appear
     * in the tree, so every field keeps its zero default.
     */
    public static final CaptionSettings DEFAULT = new CaptionSettings();

    public int anchor;
    public int horizontalPosition;
    public int verticalPosition;
    public boolean horizontalPositionDisabled;
    public boolean visible;
}
