/*
 * An immutable value holding every display property of one list item: the constructor sets it once
 * and the DisplayItem getter overrides read it back. equals compares it against any DisplayItem
 * through that type's getters, in a fixed order. hashCode folds the same properties in the same
 * order, including three fixed slots that line up with the empty check methods equals calls on the
 * other item. toBuilder passes the instance to DisplayItemBuilderImpl. Several reference fields
 * are dereferenced without a null check, and some are cast to concrete value classes in hashCode,
 * so those fields need non-null values of those classes.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;

public final class DisplayConfig extends DisplayItem {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final boolean compact;
    public final CharSequence description;
    public final CharSequence footer;
    public final String actionUrl;
    /**
     * Must be non-null. equals calls equals on it directly, and hashCode casts it to
     * ToolbarConfigValue and hashes that class's two fields, so another ToolbarConfig class throws
     * ClassCastException there.
     */
    public final ToolbarConfig trackingInfo;
    public final ImageProto primaryImage;
    public final ImageProto secondaryImage;
    public final ImageProto tertiaryImage;
    public final ImageProto quaternaryImage;
    public final ImageProto quinaryImage;
    public final String pageId;
    public final String languageTag;
    /**
     * Must be a non-null ImageOptionsValue. equals calls its equals, and hashCode casts it to read
     * primaryImageCornerRadiusDp.
     */
    public final ProgressCounter imageOptions;
    public final boolean showBadge;
    public final AspectRatio leadingAction;
    public final AspectRatio trailingAction;
    public final AspectRatio overflowAction;
    public final boolean expanded;
    /**
     * Raw list compared with List.equals and hashed with List.hashCode, so element order counts.
     * It must be non-null, because neither method checks it.
     */
    public final java.util.List items;
    public final RadioButtonInfoBase layoutSpec;
    public final Command labelText;
    public final DelegatingCommandHandler decoration;
    public final boolean visible;
    public final boolean clickable;
    public final boolean highlighted;
    public final boolean selectable;
    public final boolean dismissible;
    public final boolean pinned;
    public final int spanCount;
    /**
     * The constructor stores the caller's array and getImageData returns that same array, so
     * writing into it later changes the results of equals and hashCode.
     */
    public final byte[] imageData;
    public final long timestampMillis;
    public final Object payload;
    public final int priority;
    public final int rank;
    public final int viewType;
    public final CharSequence caption;
    public final int columnCount;
    /**
     * No null check in equals or hashCode, so this must be non-null.
     */
    public final ThemeRequest colorScheme;
    public final boolean loading;
    public final long durationMillis;
    public final boolean hidden;
    /**
     * May be null. When set, hashCode casts it to both bapn and ImmutableMap, so any other Map
     * class throws ClassCastException there, even though equals accepted it.
     */
    public final java.util.Map extras;
    public final HintRenderer rendererInfo;
    /**
     * Never null-checked: equals passes it straight to banv.c and hashCode casts it to bapn and
     * reads from it.
     */
    public final ImmutableMap attributes;
    public final ByteString contentDigest;
    public final String contentType;
    public final int widthDp;
    /**
     * May be null. When set, hashCode casts it to Bounds3Value and hashes its three floats.
     */
    public final Bounds3 dimensions;
    public final ItemModel eventHandler;
    /**
     * May be null. When set, hashCode combines its first, second and third members with a
     * multiplier of 31.
     */
    public final EpgAiringData background;
    /**
     * children and metadata are both used without null checks in equals and hashCode, so both must
     * be non-null.
     */
    public final java.util.List children;
    public final ListStyle metadata;
    public final Continuation accessory;
    public final ListPairSplitter badge;
    public final int version;

    public DisplayConfig(
        CharSequence title,
        CharSequence subtitle,
        boolean compact,
        CharSequence description,
        CharSequence footer,
        String actionUrl,
        ToolbarConfig trackingInfo,
        ImageProto primaryImage,
        ImageProto secondaryImage,
        ImageProto tertiaryImage,
        ImageProto quaternaryImage,
        ImageProto quinaryImage,
        String pageId,
        String languageTag,
        ProgressCounter imageOptions,
        boolean showBadge,
        AspectRatio leadingAction,
        AspectRatio trailingAction,
        AspectRatio overflowAction,
        boolean expanded,
        java.util.List items,
        RadioButtonInfoBase layoutSpec,
        Command labelText,
        DelegatingCommandHandler decoration,
        boolean visible,
        boolean clickable,
        boolean highlighted,
        boolean selectable,
        boolean dismissible,
        boolean pinned,
        int spanCount,
        byte[] imageData,
        long timestampMillis,
        Object payload,
        int priority,
        int rank,
        int viewType,
        CharSequence caption,
        int columnCount,
        ThemeRequest colorScheme,
        boolean loading,
        long durationMillis,
        boolean hidden,
        java.util.Map extras,
        HintRenderer rendererInfo,
        ImmutableMap attributes,
        ByteString contentDigest,
        String contentType,
        int widthDp,
        Bounds3 dimensions,
        ItemModel eventHandler,
        EpgAiringData background,
        java.util.List children,
        ListStyle metadata,
        Continuation accessory,
        ListPairSplitter badge,
        int version) {
        // Assigns each argument unchanged, with no validation. The non-null and concrete-class
        // needs noted on the fields surface later, as exceptions from equals or hashCode, not
        // here.
        this.title = title;
        this.subtitle = subtitle;
        this.compact = compact;
        this.description = description;
        this.footer = footer;
        this.actionUrl = actionUrl;
        this.trackingInfo = trackingInfo;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.quaternaryImage = quaternaryImage;
        this.quinaryImage = quinaryImage;
        this.pageId = pageId;
        this.languageTag = languageTag;
        this.imageOptions = imageOptions;
        this.showBadge = showBadge;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.overflowAction = overflowAction;
        this.expanded = expanded;
        this.items = items;
        this.layoutSpec = layoutSpec;
        this.labelText = labelText;
        this.decoration = decoration;
        this.visible = visible;
        this.clickable = clickable;
        this.highlighted = highlighted;
        this.selectable = selectable;
        this.dismissible = dismissible;
        this.pinned = pinned;
        this.spanCount = spanCount;
        this.imageData = imageData;
        this.timestampMillis = timestampMillis;
        this.payload = payload;
        this.priority = priority;
        this.rank = rank;
        this.viewType = viewType;
        this.caption = caption;
        this.columnCount = columnCount;
        this.colorScheme = colorScheme;
        this.loading = loading;
        this.durationMillis = durationMillis;
        this.hidden = hidden;
        this.extras = extras;
        this.rendererInfo = rendererInfo;
        this.attributes = attributes;
        this.contentDigest = contentDigest;
        this.contentType = contentType;
        this.widthDp = widthDp;
        this.dimensions = dimensions;
        this.eventHandler = eventHandler;
        this.background = background;
        this.children = children;
        this.metadata = metadata;
        this.accessory = accessory;
        this.badge = badge;
        this.version = version;
    }

    @Override
    public final ImageProto getCoordinatorImageOrBadge() {
        // Returns secondaryImage under this name. equals pairs secondaryImage with the other
        // item's value from this same getter, so renaming one side breaks the comparison.
        return secondaryImage;
    }

    @Override
    public final ImageProto getTertiaryImage() {
        return tertiaryImage;
    }

    @Override
    public final ImageProto getQuaternaryImage() {
        return quaternaryImage;
    }

    @Override
    public final ImageProto getQuinaryImage() {
        return quinaryImage;
    }

    @Override
    public final CharSequence getCaption() {
        return caption;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final CharSequence getFooter() {
        return footer;
    }

    @Override
    public final CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public final CharSequence getDescription() {
        return description;
    }

    @Override
    public final Object getPayload() {
        return payload;
    }

    @Override
    public final String getActionUrl() {
        return actionUrl;
    }

    @Override
    public final String getPageId() {
        return pageId;
    }

    @Override
    public final String getLanguageTag() {
        return languageTag;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final List getChildren() {
        return children;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final Map getExtras() {
        return extras;
    }

    @Override
    public final boolean isSelectable() {
        return selectable;
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean isHidden() {
        return hidden;
    }

    @Override
    public final boolean isPinned() {
        return pinned;
    }

    @Override
    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public final boolean shouldShowBadge() {
        return showBadge;
    }

    @Override
    public final boolean isCompact() {
        return compact;
    }

    @Override
    public final boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public final boolean isClickable() {
        return clickable;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isDismissible() {
        return dismissible;
    }

    @Override
    public final byte[] getImageData() {
        // Returns the stored array itself, not a copy.
        return imageData;
    }

    @Override
    public final int getVersion() {
        return version;
    }

    @Override
    public final int getSpanCount() {
        return spanCount;
    }

    @Override
    public final int getWidthDp() {
        return widthDp;
    }

    @Override
    public final void checkImageSlot() {}

    @Override
    public final void checkBadgeFlag() {}

    @Override
    public final void checkDescriptionFlag() {}

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final int getColumnCount() {
        return columnCount;
    }

    @Override
    public final int getRank() {
        return rank;
    }

    @Override
    public final long getTimestampMillis() {
        return timestampMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisplayItem)) {
            return false;
        }
        DisplayItem other = (DisplayItem) o;
        // This is the null-safe pattern used for most references: a null field matches only a null
        // on the other side; otherwise this field's equals decides. The text fields are
        // CharSequence, so a String never equals a StringBuilder holding the same characters.
        if (title == null ? other.getTitle() != null : !title.equals(other.getTitle())) {
            return false;
        }
        if (subtitle == null ? other.getSubtitle() != null : !subtitle.equals(other.getSubtitle())) {
            return false;
        }
        if (compact != other.isCompact()) {
            return false;
        }
        if (description == null ? other.getDescription() != null : !description.equals(other.getDescription())) {
            return false;
        }
        // Called only for its effect on the other item. Nothing is compared here, and on a
        // DisplayConfig the call does nothing.
        other.checkDescriptionFlag();
        if (footer == null ? other.getFooter() != null : !footer.equals(other.getFooter())) {
            return false;
        }
        if (actionUrl == null ? other.getActionUrl() != null : !actionUrl.equals(other.getActionUrl())) {
            return false;
        }
        // There is no null check on this side, so a null trackingInfo throws NullPointerException
        // here.
        if (!trackingInfo.equals(other.getTrackingInfo())) {
            return false;
        }
        if (primaryImage == null ? other.getPrimaryImage() != null : !primaryImage.equals(other.getPrimaryImage())) {
            return false;
        }
        if (secondaryImage == null
                ? other.getCoordinatorImageOrBadge() != null
                : !secondaryImage.equals(other.getCoordinatorImageOrBadge())) {
            return false;
        }
        if (tertiaryImage == null ? other.getTertiaryImage() != null : !tertiaryImage.equals(other.getTertiaryImage())) {
            return false;
        }
        other.checkImageSlot();
        if (quaternaryImage == null
                ? other.getQuaternaryImage() != null
                : !quaternaryImage.equals(other.getQuaternaryImage())) {
            return false;
        }
        if (quinaryImage == null ? other.getQuinaryImage() != null : !quinaryImage.equals(other.getQuinaryImage())) {
            return false;
        }
        if (pageId == null ? other.getPageId() != null : !pageId.equals(other.getPageId())) {
            return false;
        }
        if (languageTag == null ? other.getLanguageTag() != null : !languageTag.equals(other.getLanguageTag())) {
            return false;
        }
        // The imageOptions comparison goes through ImageOptionsValue.equals, which matches on the
        // corner radius returned by getProgress.
        if (!imageOptions.equals(other.getImageOptions()) || showBadge != other.shouldShowBadge()) {
            return false;
        }
        other.checkBadgeFlag();
        if (leadingAction == null ? other.getLeadingAction() != null : !leadingAction.equals(other.getLeadingAction())) {
            return false;
        }
        if (trailingAction == null
                ? other.getTrailingAction() != null
                : !trailingAction.equals(other.getTrailingAction())) {
            return false;
        }
        if (overflowAction == null
                ? other.getOverflowAction() != null
                : !overflowAction.equals(other.getOverflowAction())) {
            return false;
        }
        if (expanded != other.isExpanded() || !items.equals(other.getItems())) {
            return false;
        }
        if (layoutSpec == null ? other.getLayoutSpec() != null : !layoutSpec.equals(other.getLayoutSpec())) {
            return false;
        }
        if (labelText == null ? other.getLabelText() != null : !labelText.equals(other.getLabelText())) {
            return false;
        }
        if (decoration == null ? other.getDecoration() != null : !decoration.equals(other.getDecoration())) {
            return false;
        }
        // Arrays.equals compares contents, so two separate arrays with the same bytes match, and
        // two null arrays match. When the other item is a DisplayConfig, its field is read
        // directly; that is the same array its getter returns.
        if (visible != other.isVisible()
                || clickable != other.isClickable()
                || highlighted != other.isHighlighted()
                || selectable != other.isSelectable()
                || dismissible != other.isDismissible()
                || pinned != other.isPinned()
                || spanCount != other.getSpanCount()
                || !Arrays.equals(imageData,
                        other instanceof DisplayConfig ? ((DisplayConfig) other).imageData : other.getImageData())
                || timestampMillis != other.getTimestampMillis()) {
            return false;
        }
        if (payload == null ? other.getPayload() != null : !payload.equals(other.getPayload())) {
            return false;
        }
        if (priority != other.getPriority() || rank != other.getRank() || viewType != other.getViewType()) {
            return false;
        }
        if (caption == null ? other.getCaption() != null : !caption.equals(other.getCaption())) {
            return false;
        }
        if (columnCount != other.getColumnCount()
                || !colorScheme.equals(other.getColorScheme())
                || loading != other.isLoading()
                || durationMillis != other.getDurationMillis()
                || hidden != other.isHidden()) {
            return false;
        }
        // A null extras matches only a null on the other side. When extras is set, banv.c decides.
        if (extras == null ? other.getExtras() != null : !banv.c(extras, other.getExtras())) {
            return false;
        }
        // rendererInfo and attributes are passed on with no null check on this side.
        if (!rendererInfo.equals(other.getRendererInfo()) || !banv.c(attributes, other.getAttributes())) {
            return false;
        }
        if (contentDigest == null
                ? other.getContentDigest() != null
                : !contentDigest.equals(other.getContentDigest())) {
            return false;
        }
        if (contentType == null ? other.getContentType() != null : !contentType.equals(other.getContentType())) {
            return false;
        }
        if (widthDp != other.getWidthDp()) {
            return false;
        }
        if (dimensions == null ? other.getDimensions() != null : !dimensions.equals(other.getDimensions())) {
            return false;
        }
        if (eventHandler == null ? other.getEventHandler() != null : !eventHandler.equals(other.getEventHandler())) {
            return false;
        }
        if (background == null ? other.getBackground() != null : !background.equals(other.getBackground())) {
            return false;
        }
        if (!children.equals(other.getChildren()) || !metadata.equals(other.getMetadata())) {
            return false;
        }
        if (accessory == null ? other.getAccessory() != null : !accessory.equals(other.getAccessory())) {
            return false;
        }
        if (badge == null ? other.getBadge() != null : !badge.equals(other.getBadge())) {
            return false;
        }
        // Reached only after every earlier check matched, so the result rests on version alone.
        return version == other.getVersion();
    }

    @Override
    public final long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public final ListPairSplitter getBadge() {
        return badge;
    }

    @Override
    public final ListStyle getMetadata() {
        return metadata;
    }

    // Each property is folded in as: multiply by 1000003, then xor its hash.
    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then xors in a property's hash. Null counts as 0,
        // and true and false count as 1231 and 1237, the values Boolean.hashCode uses. Products
        // wrap at 32 bits: with a null title, h is 1000003 after the first step, and the next
        // multiply gives 1000003*1000003 wrapped, which is -721379959. Steps follow the order that
        // equals compares in.
        int h = 1;
        h *= 1000003;
        h ^= title == null ? 0 : title.hashCode();
        h *= 1000003;
        h ^= subtitle == null ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= compact ? 1231 : 1237;
        h *= 1000003;
        h ^= description == null ? 0 : description.hashCode();
        h *= 1000003;
        // constant false property
        h ^= 1237;
        h *= 1000003;
        h ^= footer == null ? 0 : footer.hashCode();
        h *= 1000003;
        h ^= actionUrl == null ? 0 : actionUrl.hashCode();
        h *= 1000003;
        ToolbarConfigValue toolbar = (ToolbarConfigValue) trackingInfo;
        // Combines the toolbar's two fields as (first.hashCode() ^ 1000003) * 1000003 ^
        // second.hashCode(). Both fields must be non-null.
        h ^= (toolbar.first.hashCode() ^ 1000003) * 1000003 ^ toolbar.second.hashCode();
        h *= 1000003;
        h ^= primaryImage == null ? 0 : primaryImage.hashCode();
        h *= 1000003;
        h ^= secondaryImage == null ? 0 : secondaryImage.hashCode();
        h *= 1000003;
        h ^= tertiaryImage == null ? 0 : tertiaryImage.hashCode();
        // constant null property, hashes as zero
        h *= 1000003;
        h *= 1000003;
        h ^= quaternaryImage == null ? 0 : quaternaryImage.hashCode();
        h *= 1000003;
        h ^= quinaryImage == null ? 0 : quinaryImage.hashCode();
        h *= 1000003;
        h ^= pageId == null ? 0 : pageId.hashCode();
        h *= 1000003;
        h ^= languageTag == null ? 0 : languageTag.hashCode();
        h *= 1000003;
        // This is the same term ImageOptionsValue.hashCode returns: -721379959 is 1000003*1000003
        // wrapped to 32 bits. For a radius of 8, the term is (8 ^ 1000003) * -721379959.
        h ^= (((ImageOptionsValue) imageOptions).primaryImageCornerRadiusDp ^ 1000003) * -721379959;
        h *= 1000003;
        h ^= showBadge ? 1231 : 1237;
        h *= 1000003;
        // constant false property
        h ^= 1237;
        h *= 1000003;
        h ^= leadingAction == null ? 0 : leadingAction.hashCode();
        h *= 1000003;
        h ^= trailingAction == null ? 0 : trailingAction.hashCode();
        h *= 1000003;
        h ^= overflowAction == null ? 0 : overflowAction.hashCode();
        h *= 1000003;
        h ^= expanded ? 1231 : 1237;
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= layoutSpec == null ? 0 : layoutSpec.hashCode();
        h *= 1000003;
        h ^= labelText == null ? 0 : labelText.hashCode();
        h *= 1000003;
        h ^= decoration == null ? 0 : decoration.hashCode();
        h *= 1000003;
        h ^= visible ? 1231 : 1237;
        h *= 1000003;
        h ^= clickable ? 1231 : 1237;
        h *= 1000003;
        h ^= highlighted ? 1231 : 1237;
        h *= 1000003;
        h ^= selectable ? 1231 : 1237;
        h *= 1000003;
        h ^= dismissible ? 1231 : 1237;
        h *= 1000003;
        h ^= pinned ? 1231 : 1237;
        h *= 1000003;
        h ^= spanCount;
        h *= 1000003;
        // Hashes the contents, matching the Arrays.equals check in equals; a null array gives 0.
        h ^= Arrays.hashCode(imageData);
        h *= 1000003;
        // The shift runs before the xor, and the cast keeps the low 32 bits, so this equals
        // Long.hashCode. For example, 0x100000005 gives 1 ^ 5, which is 4.
        h ^= (int) (timestampMillis >>> 32 ^ timestampMillis);
        h *= 1000003;
        h ^= payload == null ? 0 : payload.hashCode();
        h *= 1000003;
        h ^= priority;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= viewType;
        h *= 1000003;
        h ^= caption == null ? 0 : caption.hashCode();
        h *= 1000003;
        h ^= columnCount;
        h *= 1000003;
        h ^= colorScheme.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        // This is the same high-xor-low fold as timestampMillis.
        h ^= (int) (durationMillis >>> 32 ^ durationMillis);
        h *= 1000003;
        h ^= hidden ? 1231 : 1237;
        h *= 1000003;
        int extrasHash;
        // A null extras contributes 0. Otherwise, extras is cast to bapn and to ImmutableMap, and
        // baqh.a is applied to a bapk built from the map, two of its fields and a start of 0.
        if (extras == null) {
            extrasHash = 0;
        } else {
            bapn extrasMap = (bapn) extras;
            Object[] extrasEntries = extrasMap.d;
            int extrasSize = extrasMap.e;
            ImmutableMap extrasImmutable = (ImmutableMap) extras;
            extrasHash = baqh.a(new bapk(extrasImmutable, extrasEntries, 0, extrasSize));
        }
        h ^= extrasHash;
        h *= 1000003;
        h ^= rendererInfo.hashCode();
        h *= 1000003;
        // This follows the same path as extras but has no null branch, so a null attributes throws
        // NullPointerException here.
        ImmutableMap attributesMap = attributes;
        bapn attributesImpl = (bapn) attributesMap;
        int attributesSize = attributesImpl.e;
        Object[] attributesEntries = attributesImpl.d;
        h ^= baqh.a(new bapk(attributesMap, attributesEntries, 0, attributesSize));
        h *= 1000003;
        int digestHash;
        // ByteString hashes by its bytes, so equal contents give equal hashes.
        if (contentDigest == null) {
            digestHash = 0;
        } else {
            digestHash = contentDigest.hashCode();
        }
        h ^= digestHash;
        h *= 1000003;
        h ^= contentType == null ? 0 : contentType.hashCode();
        h *= 1000003;
        h ^= widthDp;
        h *= 1000003;
        int dimensionsHash;
        if (dimensions == null) {
            dimensionsHash = 0;
        } else {
            Bounds3Value bounds = (Bounds3Value) dimensions;
            // Folds the three float bit patterns, starting from 1 with the 1000003 step.
            // floatToIntBits maps every NaN to one pattern and keeps 0.0f and -0.0f distinct.
            dimensionsHash = ((Float.floatToIntBits(bounds.first) ^ 1000003) * 1000003
                    ^ Float.floatToIntBits(bounds.second)) * 1000003
                    ^ Float.floatToIntBits(bounds.third);
        }
        h ^= dimensionsHash;
        h *= 1000003;
        h ^= eventHandler == null ? 0 : eventHandler.hashCode();
        h *= 1000003;
        // background uses a different combine, multiplying by 31. Its third member is added as an
        // int, with no hashCode call.
        h ^= background == null
                ? 0
                : (background.first.hashCode() * 31 + background.second.hashCode()) * 31 + background.third;
        h *= 1000003;
        h ^= children.hashCode();
        h *= 1000003;
        h ^= metadata.hashCode();
        h *= 1000003;
        h ^= accessory == null ? 0 : accessory.hashCode();
        h *= 1000003;
        h ^= badge == null ? 0 : badge.hashCode();
        h *= 1000003;
        // version is the final step, so the result needs no trailing multiply.
        h ^= version;
        return h;
    }

    @Override
    public final DisplayItemBuilder toBuilder() {
        // Passes this instance to DisplayItemBuilderImpl's constructor.
        return new DisplayItemBuilderImpl(this);
    }

    @Override
    public final ProgressCounter getImageOptions() {
        // hashCode casts this value to ImageOptionsValue.
        return imageOptions;
    }

    @Override
    public final ItemModel getEventHandler() {
        return eventHandler;
    }

    @Override
    public final DelegatingCommandHandler getDecoration() {
        return decoration;
    }

    @Override
    public final Bounds3 getDimensions() {
        // When non-null, hashCode casts this value to Bounds3Value.
        return dimensions;
    }

    @Override
    public final ToolbarConfig getTrackingInfo() {
        // hashCode casts this value to ToolbarConfigValue.
        return trackingInfo;
    }

    @Override
    public final EpgAiringData getBackground() {
        return background;
    }

    @Override
    public final AspectRatio getLeadingAction() {
        return leadingAction;
    }

    @Override
    public final AspectRatio getTrailingAction() {
        return trailingAction;
    }

    @Override
    public final AspectRatio getOverflowAction() {
        return overflowAction;
    }

    @Override
    public final RadioButtonInfoBase getLayoutSpec() {
        return layoutSpec;
    }

    @Override
    public final Continuation getAccessory() {
        return accessory;
    }

    @Override
    public final ImmutableMap getAttributes() {
        // Returns the stored map itself. hashCode casts that map to bapn.
        return attributes;
    }

    @Override
    public final ByteString getContentDigest() {
        return contentDigest;
    }

    @Override
    public final ThemeRequest getColorScheme() {
        return colorScheme;
    }

    @Override
    public final Command getLabelText() {
        return labelText;
    }

    @Override
    public final HintRenderer getRendererInfo() {
        return rendererInfo;
    }

    @Override
    public final ImageProto getPrimaryImage() {
        return primaryImage;
    }
}
