package unnamed;

/**
 * Plain holder pairing an item position with its model; no validation.
 */
public final class ItemState4 {
    public int position;
    public EventInfo model;
}
