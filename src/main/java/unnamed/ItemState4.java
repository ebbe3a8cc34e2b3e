package unnamed;

/**
 * Plain holder pairing an item position with its model; no validation.
 */
public final class ItemState4 implements BadgeState {
    public int position;
    /** The background drawable a badge view last set (0 for none), as the player controls overlay records it. */
    public int backgroundRes;
    public EventInfo model;
}
