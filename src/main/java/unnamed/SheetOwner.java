package unnamed;

/**
 * Owner of a bottom sheet. Keeps the sheet's latest position, which SheetPositionConsumer writes
 * from the position stream, and the content waiting to be shown, which SheetContentConsumer writes.
 */
public class SheetOwner {
    /** Latest sheet position received. */
    public int sheetPosition;
    /** Latest content received, waiting to be shown. */
    public SheetContent pendingContent;
}
