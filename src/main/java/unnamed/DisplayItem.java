/*
 * Abstract model of one displayed item, made mostly of abstract accessors that subclasses
 * implement, plus a few final helpers built on them. Some items are compound: they have nested
 * items and a display style, and the helpers call isCompound before reading either, throwing
 * IllegalArgumentException when it is false. createDefaultBuilder and copyAsBuilder produce
 * ItemModelBuilder instances. The first fills in defaults, and the second is seeded from this
 * item's actions, nested items and compound flag. resetActionsRecursively walks the item tree to
 * unbind the ViewBinder actions of this item and its nested items, and toString prints a compact
 * summary that leaves out empty values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

public abstract class DisplayItem {
    /**
     * Each instance starts with its own snapshot built from two null arguments. The field is
     * public and not final, so callers may replace it.
     */
    public ScreenState defaultState = new RecyclerViewStateSnapshot(null, null);

    /**
     * Fills every builder field with its default value. The four buildFlags ORs (3, 0x1c, 0x3ffe0
     * and 0x40000) together leave bits 0 to 18 set, which is 0x7ffff.
     */
    public static ComponentBuilder createDefaultBuilder() {
        // The builder is returned typed as ComponentBuilder, and copyAsBuilder casts newBuilder's
        // result back to ItemModelBuilder in the same way.
        ItemModelBuilder displayItemFactory = new ItemModelBuilder();
        displayItemFactory.compact = false;
        displayItemFactory.buildFlags |= 3;
        ToolbarConfigBuilder toolbarConfigBuilder = new ToolbarConfigBuilder();
        // If Timeouts2.emptyText, ListStyle.HORIZONTAL_LIST_STYLE or HintRenderer.DEFAULT_INSTANCE
        // is null at call time, this method throws a NullPointerException naming the field instead
        // of returning a builder.
        CharSequence empty = Timeouts2.emptyText;
        if (empty == null) {
            throw new NullPointerException("Null title");
        }
        toolbarConfigBuilder.title = empty;
        toolbarConfigBuilder.style = ToolbarStyleInfo.HIDDEN;
        displayItemFactory.toolbarConfig = toolbarConfigBuilder.build();
        ImageOptionsBuilder imageOptionsBuilder = new ImageOptionsBuilder();
        imageOptionsBuilder.primaryImageCornerRadiusDp = 0;
        imageOptionsBuilder.setFlags = 7;
        displayItemFactory.imageOptions = imageOptionsBuilder.getHandler();
        displayItemFactory.showBadge = false;
        displayItemFactory.expanded = false;
        displayItemFactory.buildFlags |= 0x1c;
        displayItemFactory.viewActions = new ArrayList<>();
        displayItemFactory.visible = false;
        displayItemFactory.clickable = false;
        displayItemFactory.highlighted = false;
        displayItemFactory.selectable = false;
        displayItemFactory.dismissible = false;
        displayItemFactory.pinned = false;
        displayItemFactory.screenVisibilityCondition = 1;
        displayItemFactory.trackingParams = new byte[0];
        displayItemFactory.expirationTimeMs = 0L;
        displayItemFactory.layoutId = 0;
        displayItemFactory.rank = -1;
        displayItemFactory.viewType = -1;
        displayItemFactory.columnCount = 0;
        displayItemFactory.forcedUserInterfaceTheme = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        // loading starts true, while every other boolean set here starts false.
        displayItemFactory.loading = true;
        displayItemFactory.stableId = 0L;
        displayItemFactory.buildFlags |= 0x3ffe0;
        ListStyle horizontalListStyle = ListStyle.HORIZONTAL_LIST_STYLE;
        if (horizontalListStyle == null) {
            throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
        }
        displayItemFactory.nestedItemsDisplayInfoInternal = horizontalListStyle;
        displayItemFactory.unwrapRuleInternal = 1;
        HintRenderer hintRenderer = HintRenderer.DEFAULT_INSTANCE;
        if (hintRenderer == null) {
            throw new NullPointerException("Null hintRenderer");
        }
        displayItemFactory.hintRenderer = hintRenderer;
        displayItemFactory.nestedItemsInternal = new ArrayList<>();
        displayItemFactory.hidden = false;
        displayItemFactory.buildFlags |= 0x40000;
        displayItemFactory.widthDp = 1;
        displayItemFactory.payload = null;
        return displayItemFactory;
    }

    /**
     * Used only by toString. Returns the text of the first image entry, or "none" when the details are null
     * or have no entries.
     */
    private static String firstEntryValue(ImageDetails textRuns) {
        return (textRuns == null || textRuns.entries.isEmpty()) ? "none" : ((ImageEntry) textRuns.entries.get(0)).text;
    }

    /**
     * The actions and nested items are copied into new ArrayLists, so adding or removing entries
     * on the builder leaves this item's lists unchanged. The elements themselves are shared. The
     * cast requires newBuilder() to return an ItemModelBuilder.
     */
    public final ComponentBuilder copyAsBuilder() {
        ComponentBuilder displayItemBuilder = newBuilder();
        // ArrayList's copy constructor throws NullPointerException on null, so getActions and
        // getNestedItems must both return lists. getNestedItems is read here even for a
        // non-compound item, without the isCompound check the other helpers make.
        ArrayList copyOf = new ArrayList<>(getActions());
        ItemModelBuilder displayItemFactory = (ItemModelBuilder) displayItemBuilder;
        displayItemFactory.viewActions = copyOf;
        ArrayList copyOf2 = new ArrayList<>(getNestedItems());
        displayItemFactory.hidden = true;
        displayItemFactory.buildFlags |= 0x40000;
        displayItemFactory.nestedItemsInternal = copyOf2;
        // This later assignment wins, so hidden (the compound flag) ends equal to isCompound().
        displayItemFactory.hidden = isCompound();
        displayItemFactory.buildFlags |= 0x40000;
        return displayItemBuilder;
    }

    /**
     * Returns the first action in list order that is an instance of cls, is also a ViewBinder and
     * has a viewId equal to i; both type tests must pass. Returns null when nothing matches or the
     * list is empty. Example: with actions [A with viewId 3, B with viewId 5], i = 5 and a class
     * both satisfy, the result is B cast to cls.
     */
    public final Object findActionByTypeAndCode(int i, Class cls) {
        for (Object next : getActions()) {
            if (cls.isInstance(next) && (next instanceof ViewBinder) && i == ((ViewBinder) next).viewId) {
                return cls.cast(next);
            }
        }
        return null;
    }

    /**
     * Unbinds this item's actions and, for compound items, recurses depth first into every nested
     * item. Each action is cast to ViewBinder, so a non-ViewBinder action throws
     * ClassCastException, and a null nested item throws NullPointerException.
     */
    public final void resetActionsRecursively() {
        for (ViewBinder viewBinder : (List<ViewBinder>) this.getActions()) {
            // onUnbind runs before the view references are cleared, so the callback still sees the
            // bound and root views.
            viewBinder.onUnbind();
            viewBinder.boundView = null;
            viewBinder.rootView = null;
        }
        // Non-compound items stop here, so leaves reset only their own actions.
        if (this.isCompound()) {
            if (this.isCompound()) {
                for (DisplayItem resetActionsRecursively : (List<DisplayItem>) this.getNestedItems()) {
                    resetActionsRecursively.resetActionsRecursively();
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    public abstract ImageDetails getImage1();

    public abstract ImageDetails getImage2();

    public abstract ImageDetails getImage3();

    public abstract ImageDetails getImage4();

    public abstract Map getExtras();

    public abstract ImageDetails getBadgeOverlay();

    public abstract CharSequence getId();

    public abstract CharSequence getTitle();

    public abstract CharSequence getDescription();

    public abstract CharSequence getText2();

    public abstract CharSequence getText3();

    public abstract String getLabel();

    public abstract String getAccessibilityLabel();

    public abstract String getContentDescription();

    public abstract String getTooltip();

    public abstract Object getModel();

    public abstract ItemModel getViewModel();

    public abstract List getActions();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract int getStyleCode();

    public abstract int getLayoutStyleCode();

    public abstract int getItemType();

    public abstract int getPrimaryCount();

    public abstract int getSize();

    public abstract long getTimestamp();

    public abstract DelegatingCommandHandler getDecoration();

    public abstract ImmutableMap getTrigger();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract boolean requiresProfileHeader();

    public abstract Command getExtension();

    public abstract AspectRatio getEndpoint();

    public abstract AspectRatio getCommand();

    public abstract AspectRatio getLoggingInfo();

    public abstract boolean isCompound();

    public abstract boolean getVisualStyle();

    public abstract ComponentBuilder newBuilder();

    public abstract void markDirty();

    public abstract Bounds3 getAnimation();

    public abstract EpgAiringData getMetadata();

    public abstract ListPairSplitter getDisplayInfo();

    public abstract ListStyle getDisplayStyle();

    public abstract HintRenderer getHintRenderer();

    public abstract List getNestedItems();

    public abstract ToolbarConfig getCommandHandler();

    public abstract ByteString getTheme();

    public abstract ThemeRequest getUiTheme();

    public abstract boolean isSelectable();

    public abstract ProgressCounter getEventListener();

    public abstract void notifyChanged();

    /**
     * Requires a compound item. A style code of 2 gives true and 3 gives false. Any other code
     * defers to the display style, which gives true only for style values 4, 7, 9 and 12. Example:
     * style code 5 with display style 12 gives style2 = 11, so true. Style code 5 with display
     * style 13 gives 12, so false.
     */
    public final boolean isLayoutSpecial() {
        if (!isCompound()) {
            throw new IllegalArgumentException();
        }
        if (!isCompound()) {
            throw new IllegalArgumentException();
        }
        switch (getStyleCode() - 1) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                if (!isCompound()) {
                    throw new IllegalArgumentException();
                }
                // getDisplayStyle is read only after the style code fails to decide the result.
                int style2 = getDisplayStyle().style - 1;
                return style2 == 3 || style2 == 6 || style2 == 8 || style2 == 11;
        }
    }

    public abstract void clearCache();

    public abstract boolean isCollapsible();

    public abstract boolean isDisabled();

    public abstract boolean isFocusable();

    public abstract boolean isExpanded();

    public abstract boolean isPlaceholder();

    public abstract RadioButtonInfoBase getVisualElement();

    public abstract Continuation getCoordinator();

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        // Each kept entry is added after the previous one, so the output follows HashMap
        // iteration order, which is unspecified.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(simpleName);
        Map hashMap = new HashMap();
        hashMap.put("@", Integer.toHexString(hashCode()));
        hashMap.put("id", getId());
        hashMap.put("stableId", getStableId());
        hashMap.put("txt1", getTitle());
        hashMap.put("txt2", getText2());
        hashMap.put("txt3", getText3());
        hashMap.put("img1", firstEntryValue(getImage1()));
        hashMap.put("img2", firstEntryValue(getImage2()));
        hashMap.put("img3", firstEntryValue(getImage3()));
        Command extension = getExtension();
        // Shows the endpoint's simple class name and hashCode in hex, such as Name@1a2b, or the
        // string none when there is no extension.
        hashMap.put("endpoint", extension != null ? extension.getClass().getSimpleName() + "@" + Integer.toHexString(extension.hashCode()) : "none");
        hashMap.put("actions", getActions());
        // compound, stableId and nestedItemsCount are boxed non-null values, so they always
        // appear. The img strings, including none, still go through the text check below.
        // Non-compound items report 0 nested items.
        hashMap.put("compound", isCompound());
        int nestedItemsCount;
        if (isCompound()) {
            if (!isCompound()) {
                throw new IllegalArgumentException();
            }
            nestedItemsCount = getNestedItems().size();
        } else {
            nestedItemsCount = 0;
        }
        hashMap.put("nestedItemsCount", nestedItemsCount);
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object obj = hashMap.get(str);
            // Skip null values, blank text and empty lists
            if (obj != null
                    && (!(obj instanceof CharSequence) || ViewUtils.hasVisibleText((CharSequence) obj))
                    && (!(obj instanceof List) || !((List) obj).isEmpty())) {
                toStringHelper.add(str, obj);
            }
        }
        return toStringHelper.toString();
    }

    public abstract byte[] getPayloadBytes();

    public abstract long getStableId();
}
