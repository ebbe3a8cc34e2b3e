/*
 * Holds the properties of a DisplayConfig item in public mutable fields and turns them into a new
 * DisplayConfig through createComponent. A builder is either seeded from an existing
 * DisplayConfig, which copies its fields and marks all nineteen flag bits as set, or started
 * empty, in which case callers fill the fields and call setId. buildFlags records which primitive
 * properties were supplied; required references count as supplied when non-null, and two int
 * properties when non-zero. createComponent first settles attributes, then either returns the item
 * or throws IllegalStateException naming each missing property.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;

public final class ItemModelBuilder extends ComponentBuilder {
    /**
     * getId can read this only after bit 131072 of buildFlags is set, either by setId or by the
     * copying constructor.
     */
    public long stableId;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence caption;
    public CharSequence description;
    public ItemModel eventHandler;
    public boolean compact;
    public boolean highlighted;
    public CharSequence footer;
    public ImageDetails primaryImage;
    public ImageDetails secondaryImage;
    public ImageDetails tertiaryImage;
    public ImageDetails quaternaryImage;
    public ImageDetails quinaryImage;
    public EpgAiringData background;
    public int widthDp;
    public Bounds3 dimensions;
    public ByteString contentDigest;
    public String contentType;
    public Continuation accessory;
    public ProgressCounter imageOptions;
    public boolean showBadge;
    public boolean visible;
    public boolean hidden;
    public boolean clickable;
    public boolean loading;
    public boolean selectable;
    public DelegatingCommandHandler decoration;
    public boolean dismissible;
    public boolean pinned;
    public Command labelText;
    public ListPairSplitter badge;
    public List viewActions;
    public AspectRatio leadingAction;
    public AspectRatio trailingAction;
    public AspectRatio overflowAction;
    /** The item's layout resource; its set bit is 4096 (layoutInternal). */
    public int layoutId;
    public int rank;
    public long expirationTimeMs;
    public int viewType;
    public ToolbarConfig toolbarConfig;
    /**
     * Required property: createComponent treats zero as missing, so a real value of 0 cannot be
     * built.
     */
    public int screenVisibilityCondition;
    public Object payload;
    public int columnCount;
    public HintRenderer hintRenderer;
    /**
     * Pending map builder; when non-null, createComponent builds it and the result replaces
     * attributes.
     */
    public ImmutableMap.Builder builderState;
    /**
     * Used as given only when builderState is null; if both are null, it becomes an empty map at
     * build time.
     */
    public ImmutableMap attributes;
    public RadioButtonInfoBase layoutSpec;
    public ThemeRequest forcedUserInterfaceTheme;
    public boolean expanded;
    public Map extras;
    /**
     * Required like screenVisibilityCondition: zero is treated as absent.
     */
    public int unwrapRuleInternal;
    public List nestedItemsInternal;
    public ListStyle nestedItemsDisplayInfoInternal;
    /**
     * Bitmask of supplied primitive properties using bits 1 through 262144; createComponent
     * requires all nineteen, that is 524287 (2^19 - 1). Being public, its bits can also be set
     * directly by callers.
     */
    public int buildFlags;
    public byte[] trackingParams;
    public String languageTag;
    public String pageId;
    public String actionUrl;

    public ItemModelBuilder(DisplayItem displayItem) {
        // The cast throws ClassCastException for any DisplayItem that is not a DisplayConfig.
        DisplayConfig displayConfig = (DisplayConfig) displayItem;
        title = displayConfig.title;
        subtitle = displayConfig.subtitle;
        compact = displayConfig.compact;
        description = displayConfig.description;
        footer = displayConfig.footer;
        actionUrl = displayConfig.actionUrl;
        // Several pairs differ in name, for example toolbarConfig takes trackingInfo, stableId
        // takes durationMillis and layoutId takes priority, so trace a field by its assignment
        // rather than its name.
        toolbarConfig = displayConfig.trackingInfo;
        primaryImage = displayConfig.primaryImage;
        secondaryImage = displayConfig.secondaryImage;
        tertiaryImage = displayConfig.tertiaryImage;
        quaternaryImage = displayConfig.quaternaryImage;
        quinaryImage = displayConfig.quinaryImage;
        pageId = displayConfig.pageId;
        languageTag = displayConfig.languageTag;
        imageOptions = displayConfig.imageOptions;
        showBadge = displayConfig.showBadge;
        leadingAction = displayConfig.leadingAction;
        trailingAction = displayConfig.trailingAction;
        overflowAction = displayConfig.overflowAction;
        expanded = displayConfig.expanded;
        // Lists, maps and arrays such as items, children, extras and imageData are assigned by
        // reference, so the builder and the source item share them.
        viewActions = displayConfig.items;
        layoutSpec = displayConfig.layoutSpec;
        labelText = displayConfig.labelText;
        decoration = displayConfig.decoration;
        visible = displayConfig.visible;
        clickable = displayConfig.clickable;
        highlighted = displayConfig.highlighted;
        selectable = displayConfig.selectable;
        dismissible = displayConfig.dismissible;
        pinned = displayConfig.pinned;
        screenVisibilityCondition = displayConfig.spanCount;
        trackingParams = displayConfig.imageData;
        expirationTimeMs = displayConfig.timestampMillis;
        payload = displayConfig.payload;
        layoutId = displayConfig.priority;
        rank = displayConfig.rank;
        viewType = displayConfig.viewType;
        caption = displayConfig.caption;
        columnCount = displayConfig.columnCount;
        forcedUserInterfaceTheme = displayConfig.colorScheme;
        loading = displayConfig.loading;
        stableId = displayConfig.durationMillis;
        hidden = displayConfig.hidden;
        extras = displayConfig.extras;
        hintRenderer = displayConfig.rendererInfo;
        attributes = displayConfig.attributes;
        contentDigest = displayConfig.contentDigest;
        contentType = displayConfig.contentType;
        widthDp = displayConfig.widthDp;
        dimensions = displayConfig.dimensions;
        eventHandler = displayConfig.eventHandler;
        background = displayConfig.background;
        nestedItemsInternal = displayConfig.children;
        nestedItemsDisplayInfoInternal = displayConfig.metadata;
        accessory = displayConfig.accessory;
        badge = displayConfig.badge;
        unwrapRuleInternal = displayConfig.version;
        // every primitive property counts as set
        buildFlags = 524287;
    }

    /**
     * Starts with buildFlags at 0 and every field at its default, so createComponent throws until
     * the required references, the two non-zero ints and all flag bits are supplied.
     */
    public ItemModelBuilder() {
        super(0);
    }

    @Override
    public final long getId() {
        // Reading stableId before it is marked set throws instead of returning the default 0.
        if ((buildFlags & 131072) == 0) {
            throw new IllegalStateException("Property \"stableId\" has not been set");
        }
        return stableId;
    }

    @Override
    public final void setId(long id) {
        stableId = id;
        // Marks stableId as set; an id of 0 still counts, since only the bit is checked.
        buildFlags |= 131072;
    }

    @Override
    public final DisplayItem createComponent() {
        // Local variable shadowing the field; it is only assigned when the field is non-null.
        ImmutableMap.Builder builderState;
        // a pending attributes builder wins over an already built map
        if (this.builderState != null) {
            builderState = this.builderState;
            // A duplicate key in the pending builder aborts the build with IllegalArgumentException.
            ImmutableMap attributes = builderState.buildOrThrow();
            this.attributes = attributes;
        } else if (attributes == null) {
            // With neither source present, attributes falls back to ImmutableMap.of(), so the built item
            // never gets null attributes. This assignment stays even if the build then fails.
            attributes = ImmutableMap.of();
        }
        // Succeeds only when all nineteen bits are set, every required reference is non-null and
        // both int properties are non-zero. Otherwise control falls through to the error path,
        // which rechecks each condition separately to list what is missing.
        if (buildFlags == 524287 && toolbarConfig != null && imageOptions != null && viewActions != null && screenVisibilityCondition != 0 && trackingParams != null && forcedUserInterfaceTheme != null && hintRenderer != null && nestedItemsInternal != null && nestedItemsDisplayInfoInternal != null && unwrapRuleInternal != 0) {
            return new DisplayConfig(title, subtitle, compact, description, footer, actionUrl, toolbarConfig, primaryImage, secondaryImage, tertiaryImage, quaternaryImage, quinaryImage, pageId, languageTag, imageOptions, showBadge, leadingAction, trailingAction, overflowAction, expanded, viewActions, layoutSpec, labelText, decoration, visible, clickable, highlighted, selectable, dismissible, pinned, screenVisibilityCondition, trackingParams, expirationTimeMs, payload, layoutId, rank, viewType, caption, columnCount, forcedUserInterfaceTheme, loading, stableId, hidden, extras, hintRenderer, attributes, contentDigest, contentType, widthDp, dimensions, eventHandler, background, nestedItemsInternal, nestedItemsDisplayInfoInternal, accessory, badge, unwrapRuleInternal);
        }
        // Names are appended in a fixed order, each preceded by a space; they are the reported
        // property names, and some, such as secondaryTextAlwaysVisible, match no field of this
        // class.
        StringBuilder stringBuilder = new StringBuilder();
        if ((buildFlags & 1) == 0) {
            stringBuilder.append(" secondaryTextAlwaysVisible");
        }
        if ((buildFlags & 2) == 0) {
            stringBuilder.append(" tertiaryTextAlwaysVisible");
        }
        if (toolbarConfig == null) {
            stringBuilder.append(" toolbarConfig");
        }
        if (imageOptions == null) {
            stringBuilder.append(" imageOptions");
        }
        if ((buildFlags & 4) == 0) {
            stringBuilder.append(" primaryImageSizeMatchesVideoPreviewSize");
        }
        if ((buildFlags & 8) == 0) {
            stringBuilder.append(" itemMatchesContainerSize");
        }
        if ((buildFlags & 16) == 0) {
            stringBuilder.append(" primaryImageKeepBackground");
        }
        if (viewActions == null) {
            stringBuilder.append(" viewActions");
        }
        if ((buildFlags & 32) == 0) {
            stringBuilder.append(" shouldHideMetadata");
        }
        if ((buildFlags & 64) == 0) {
            stringBuilder.append(" shouldHideDivider");
        }
        if ((buildFlags & 128) == 0) {
            stringBuilder.append(" shouldDisplayAsFooter");
        }
        if ((buildFlags & 256) == 0) {
            stringBuilder.append(" alcCancel");
        }
        if ((buildFlags & 512) == 0) {
            stringBuilder.append(" skipAboveDivider");
        }
        if ((buildFlags & 1024) == 0) {
            stringBuilder.append(" dvrPickerItemSelected");
        }
        if (screenVisibilityCondition == 0) {
            stringBuilder.append(" screenVisibilityCondition");
        }
        if (trackingParams == null) {
            stringBuilder.append(" trackingParams");
        }
        if ((buildFlags & 2048) == 0) {
            stringBuilder.append(" expirationTimeMs");
        }
        if ((buildFlags & 4096) == 0) {
            stringBuilder.append(" layoutInternal");
        }
        if ((buildFlags & 8192) == 0) {
            stringBuilder.append(" spanCount");
        }
        if ((buildFlags & 16384) == 0) {
            stringBuilder.append(" landscapeSpanCount");
        }
        if ((buildFlags & 32768) == 0) {
            stringBuilder.append(" parentActionViewId");
        }
        if (forcedUserInterfaceTheme == null) {
            stringBuilder.append(" forcedUserInterfaceTheme");
        }
        if ((buildFlags & 65536) == 0) {
            stringBuilder.append(" clickable");
        }
        if ((buildFlags & 131072) == 0) {
            stringBuilder.append(" stableId");
        }
        if ((buildFlags & 262144) == 0) {
            stringBuilder.append(" compound");
        }
        if (hintRenderer == null) {
            stringBuilder.append(" hintRenderer");
        }
        if (nestedItemsInternal == null) {
            stringBuilder.append(" nestedItemsInternal");
        }
        if (nestedItemsDisplayInfoInternal == null) {
            stringBuilder.append(" nestedItemsDisplayInfoInternal");
        }
        if (unwrapRuleInternal == 0) {
            stringBuilder.append(" unwrapRuleInternal");
        }
        // Example: an empty builder after only setId(5) has buildFlags 131072, so every other flag
        // name and every required reference is reported, with stableId left out. A copied builder
        // whose source had spanCount 0, and all else present, fails with "Missing required
        // properties: screenVisibilityCondition". attributes has already been updated by then.
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder)));
    }
}
