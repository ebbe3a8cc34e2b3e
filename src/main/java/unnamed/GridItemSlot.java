package unnamed;

/**
 * A laid-out item of a multi-row grid: its row, its offset from the previous item's edge, and its
 * size along the main axis.
 */
public class GridItemSlot extends blr {
    public int offset;
    public int size;

    public GridItemSlot(int row, int offset) {
        super(row);
        this.offset = offset;
    }
}
