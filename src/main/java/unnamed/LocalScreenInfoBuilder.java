/*
 * Mutable builder for LocalScreenInfo. Callers fill the public fields and record four required
 * properties as bits in initBits; getItemProvider then constructs the result.
 */
package unnamed;

import java.util.List;

public final class LocalScreenInfoBuilder extends ItemModelSource {
    public AppScreen appScreen;
    public CharSequence title;
    public List displayItems;
    public boolean shouldHideDividers;
    public boolean shouldHideToolbar;
    public ExtensionHolder6 dragDropInfo;
    public int backgroundColorAttrRes;
    public ToolbarStyleInfo toolbarStyle;
    public String internalId;
    public Class rendererClass;
    public String displayedDataId;
    /**
     * Per the error messages, bit 1 is shouldHideDividers, 2 is shouldHideToolbar, 4 is
     * shouldHideLastDivider and 8 is backgroundColorAttrRes.
     */
    public byte initBits;

    @Override // unnamed.ItemSource
    public final ItemModel getItemProvider() {
        // All four bits 1, 2, 4 and 8 must be set (15) and appScreen must be non-null; otherwise
        // an exception lists each missing name. For example, initBits 7 with appScreen set fails
        // and names only backgroundColorAttrRes.
        if (initBits == 15) {
            AppScreen screen2 = appScreen;
            if (screen2 != null) {
                return new LocalScreenInfo(screen2, title, displayItems, shouldHideDividers, shouldHideToolbar, dragDropInfo, backgroundColorAttrRes, toolbarStyle, internalId, rendererClass, displayedDataId);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (appScreen == null) {
            sb.append(" appScreen");
        }
        if ((initBits & 1) == 0) {
            sb.append(" shouldHideDividers");
        }
        if ((initBits & 2) == 0) {
            sb.append(" shouldHideToolbar");
        }
        if ((initBits & 4) == 0) {
            sb.append(" shouldHideLastDivider");
        }
        if ((initBits & 8) == 0) {
            sb.append(" backgroundColorAttrRes");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
