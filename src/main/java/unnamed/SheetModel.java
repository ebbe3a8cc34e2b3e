package unnamed;

/**
 * The model of a sheet overlay: the activity graph's overlay controller picks the sheet renderer for
 * an overlay by this class (ActivityBindings keys its renderer map by it).
 */
public final class SheetModel {
}
