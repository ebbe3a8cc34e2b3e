/*
 * Lists grid layouts, each carrying a portrait and a landscape span and margin. GridItemConverter2
 * applies them according to an item's orientation.
 */
package unnamed;

public enum GridType {
    GRID_TYPE_UNKNOWN(1, 1,1, 1),
    GRID_TYPE_WATCH_NEXT(1,1,1,1),
    /**
     * The phone and tablet entries take their values from ItemLayoutStyle layout codes, so
     * changing those codes changes these spans and margins.
     */
    GRID_TYPE_DEFAULT_PHONE(ItemLayoutStyle.PORTRAIT_ITEM_PORTRAIT_ORIENTATION.layoutCode, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.layoutCode, ItemLayoutStyle.MINI_PORTRAIT_ITEM_LANDSCAPE_ORIENTATION.layoutCode, ItemLayoutStyle.MINI_LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.layoutCode),
    GRID_TYPE_DEFAULT_TABLET(2, ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.layoutCode, ItemLayoutStyle.PORTRAIT_ITEM_LANDSCAPE_ORIENTATION.layoutCode, ItemLayoutStyle.LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.layoutCode),
    GRID_TYPE_ON_TABLET_FOR_NETWORK_PAGE(6,3,8,4);

    public final int portraitSpan;
    public final int landscapeSpan;
    public final int portraitMargin;
    public final int landscapeMargin;

    /**
     * The arguments are, in order, portrait span, landscape span, portrait margin and landscape
     * margin.
     */
    GridType(int portraitSpan, int landscapeSpan, int portraitMargin, int landscapeMargin) {
        this.portraitSpan = portraitSpan;
        this.landscapeSpan = landscapeSpan;
        this.portraitMargin = portraitMargin;
        this.landscapeMargin = landscapeMargin;
    }
}
