/*
 * Immutable screen description built by LocalScreenInfoBuilder: the app screen, a title, display
 * items, two flags, and layout, style and id values. It implements ItemModel's getters, most of
 * which expose a field under a different name. It defines equals, hashCode and toString over those
 * fields plus a fixed shouldHideLastDivider of false. equals reads the other model only through
 * ItemModel getters.
 */
package unnamed;

import java.util.List;

public final class LocalScreenInfo extends ItemModel {
    /**
     * Non-null whenever built through LocalScreenInfoBuilder, which refuses to construct without
     * it. equals, hashCode and toString call it without null checks.
     */
    private final AppScreen appScreen;
    public final CharSequence title;
    public final List displayItems;
    public final boolean shouldHideDividers;
    public final boolean shouldHideToolbar;
    private final ExtensionHolder6 dragDropInfo;
    /**
     * Exposed through getPriority and compared as a plain int.
     */
    private final int backgroundColorAttrRes;
    private final ToolbarStyleInfo toolbarStyle;
    private final String internalId;
    private final Class rendererClass;
    private final String displayedDataId;

    /**
     * Stores each argument as given. Only appScreen must be non-null for the value methods to
     * work.
     */
    public LocalScreenInfo(AppScreen screen2, CharSequence charSequence, List list, boolean z, boolean z2, ExtensionHolder6 extensionHolder6, int i, ToolbarStyleInfo toolbarStyleInfo, String str, Class cls, String str2) {
        this.appScreen = screen2;
        this.title = charSequence;
        this.displayItems = list;
        this.shouldHideDividers = z;
        this.shouldHideToolbar = z2;
        this.dragDropInfo = extensionHolder6;
        this.backgroundColorAttrRes = i;
        this.toolbarStyle = toolbarStyleInfo;
        this.internalId = str;
        this.rendererClass = cls;
        this.displayedDataId = str2;
    }

    /**
     * Getters below return fields under ItemModel names: getPriority gives backgroundColorAttrRes,
     * getLayout gives dragDropInfo and getAction gives toolbarStyle. Likewise getTitle gives
     * appScreen, getDescription gives title, getTargetClass gives rendererClass, getKey gives
     * displayedDataId and getName gives internalId.
     */
    @Override // unnamed.ItemModel
    public final int getPriority() {
        return this.backgroundColorAttrRes;
    }

    @Override // unnamed.ItemModel
    public final ExtensionHolder6 getLayout() {
        return this.dragDropInfo;
    }

    @Override // unnamed.ItemModel
    public final ToolbarStyleInfo getAction() {
        return this.toolbarStyle;
    }

    @Override // unnamed.ItemModel
    public final AppScreen getTitle() {
        return this.appScreen;
    }

    @Override // unnamed.ItemModel
    public final CharSequence getDescription() {
        return this.title;
    }

    @Override // unnamed.ItemModel
    public final Class getTargetClass() {
        return this.rendererClass;
    }

    @Override // unnamed.ItemModel
    public final String getKey() {
        return this.displayedDataId;
    }

    @Override // unnamed.ItemModel
    public final String getName() {
        return this.internalId;
    }

    @Override // unnamed.ItemModel
    public final List getItems() {
        return this.displayItems;
    }

    /**
     * Reports shouldHideDividers.
     */
    @Override // unnamed.ItemModel
    public final boolean isEnabled() {
        return this.shouldHideDividers;
    }

    /**
     * Reports shouldHideToolbar.
     */
    @Override // unnamed.ItemModel
    public final boolean isVisible() {
        return this.shouldHideToolbar;
    }

    /**
     * Does nothing here, though equals calls reset on whatever model it compares against.
     */
    @Override // unnamed.ItemModel
    public final void reset() {
    }

    /**
     * Checks the other ItemModel field by field in constructor order and stops at the first
     * mismatch. Nullable fields match when both are null or equals holds; the flags and the int
     * compare directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not an ItemModel, including null, is unequal.
        if (obj instanceof ItemModel) {
            ItemModel itemModel = (ItemModel) obj;
            // appScreen is dereferenced directly, relying on it being non-null.
            if (this.appScreen.equals(itemModel.getTitle())) {
                CharSequence charSequence = this.title;
                if (charSequence == null ? itemModel.getDescription() == null : charSequence.equals(itemModel.getDescription())) {
                    List list = this.displayItems;
                    // The other side's isEnabled and isVisible are matched against
                    // shouldHideDividers and shouldHideToolbar, the fields this class reports
                    // through those getters.
                    if ((list == null ? itemModel.getItems() == null : list.equals(itemModel.getItems())) && this.shouldHideDividers == itemModel.isEnabled() && this.shouldHideToolbar == itemModel.isVisible()) {
                        // reset runs on the other model mid-comparison, once the first five fields
                        // match. For another LocalScreenInfo it has no effect; for other ItemModel
                        // types, whatever their reset does happens here.
                        itemModel.reset();
                        ExtensionHolder6 extensionHolder6 = this.dragDropInfo;
                        if ((extensionHolder6 == null ? itemModel.getLayout() == null : extensionHolder6.equals(itemModel.getLayout())) && this.backgroundColorAttrRes == itemModel.getPriority()) {
                            ToolbarStyleInfo toolbarStyleInfo = this.toolbarStyle;
                            if (toolbarStyleInfo == null ? itemModel.getAction() == null : toolbarStyleInfo.equals(itemModel.getAction())) {
                                String str = this.internalId;
                                if (str == null ? itemModel.getName() == null : str.equals(itemModel.getName())) {
                                    Class cls = this.rendererClass;
                                    if (cls == null ? itemModel.getTargetClass() == null : cls.equals(itemModel.getTargetClass())) {
                                        String str2 = this.displayedDataId;
                                        if (str2 == null ? itemModel.getKey() == null : str2.equals(itemModel.getKey())) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same 1000003 multiply-and-XOR scheme as the other value types, in equals order,
     * with 0 for null fields. Booleans use 1231 for true and 1237 for false, as Boolean.hashCode
     * does.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.appScreen.hashCode() ^ 1000003;
        CharSequence charSequence = this.title;
        int i = 0;
        int hashCode2 = (hashCode * 1000003) ^ (charSequence == null ? 0 : charSequence.hashCode());
        int i2 = hashCode2 * 1000003;
        List list = this.displayItems;
        // The fixed 1237 is the false-boolean hash, mixed in after the two flags and identical for
        // every instance. toString likewise prints shouldHideLastDivider as false.
        int hashCode3 = (((((((i2 ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ (true != this.shouldHideDividers ? 1237 : 1231)) * 1000003) ^ (true != this.shouldHideToolbar ? 1237 : 1231)) * 1000003) ^ 1237) * 1000003;
        ExtensionHolder6 extensionHolder6 = this.dragDropInfo;
        int hashCode4 = (((hashCode3 ^ (extensionHolder6 == null ? 0 : extensionHolder6.hashCode())) * 1000003) ^ this.backgroundColorAttrRes) * 1000003;
        ToolbarStyleInfo toolbarStyleInfo = this.toolbarStyle;
        int hashCode5 = (hashCode4 ^ (toolbarStyleInfo == null ? 0 : toolbarStyleInfo.hashCode())) * 1000003;
        String str = this.internalId;
        int hashCode6 = (hashCode5 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        Class cls = this.rendererClass;
        int hashCode7 = (hashCode6 ^ (cls == null ? 0 : cls.hashCode())) * 1000003;
        String str2 = this.displayedDataId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode7 ^ i;
    }

    /**
     * Lists every field as name=value and inserts shouldHideLastDivider=false between the toolbar
     * flag and dragDropInfo. appScreen goes through toString directly, so it must be non-null.
     */
    @Override
    public final String toString() {
        AppScreen screen2 = this.appScreen;
        CharSequence charSequence = this.title;
        List list = this.displayItems;
        boolean z = this.shouldHideDividers;
        boolean z2 = this.shouldHideToolbar;
        String screenText = screen2.toString();
        String valueOf = String.valueOf(charSequence);
        ExtensionHolder6 extensionHolder6 = this.dragDropInfo;
        int i = this.backgroundColorAttrRes;
        ToolbarStyleInfo toolbarStyleInfo = this.toolbarStyle;
        String str = this.internalId;
        Class cls = this.rendererClass;
        String str2 = this.displayedDataId;
        String valueOf2 = String.valueOf(list);
        String valueOf3 = String.valueOf(extensionHolder6);
        String valueOf4 = String.valueOf(toolbarStyleInfo);
        String valueOf5 = String.valueOf(cls);
        StringBuilder sb = new StringBuilder();
        sb.append("LocalScreenInfo{appScreen=");
        sb.append(screenText);
        sb.append(", title=");
        sb.append(valueOf);
        sb.append(", displayItems=");
        sb.append(valueOf2);
        sb.append(", shouldHideDividers=");
        sb.append(z);
        sb.append(", shouldHideToolbar=");
        sb.append(z2);
        sb.append(", shouldHideLastDivider=");
        sb.append(false);
        sb.append(", dragDropInfo=");
        sb.append(valueOf3);
        sb.append(", backgroundColorAttrRes=");
        sb.append(i);
        sb.append(", toolbarStyle=");
        sb.append(valueOf4);
        sb.append(", internalId=");
        sb.append(str);
        sb.append(", rendererClass=");
        sb.append(valueOf5);
        sb.append(", displayedDataId=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}
