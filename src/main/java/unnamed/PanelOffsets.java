package unnamed;

/**
 * Offsets of an engagement panel, given as a width and a height.
 */
public abstract class PanelOffsets {
    public abstract int getWidth();

    public abstract int getHeight();
}
