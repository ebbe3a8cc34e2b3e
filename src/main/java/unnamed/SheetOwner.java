package unnamed;

/**
 * Owner of a bottom sheet. Keeps the sheet's latest position, which SheetPositionConsumer writes
 * from the position stream.
 */
public class SheetOwner {
    /** Latest sheet position received. */
    public int sheetPosition;
}
