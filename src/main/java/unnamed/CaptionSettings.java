package unnamed;

import java.io.Serializable;

/**
 * Placement of a caption window. anchor holds the anchor bits (1, 2, 4 for left, centre, right;
 * 8, 0x10, 0x20 for top, centre, bottom); horizontalPosition and verticalPosition are percentages
 * of the view. A disabled horizontal position pins the window to the left edge; visible tells
 * whether the window is shown.
 */
public final class CaptionSettings implements Serializable {
    public int anchor;
    public int horizontalPosition;
    public int verticalPosition;
    public boolean horizontalPositionDisabled;
    public boolean visible;
}
