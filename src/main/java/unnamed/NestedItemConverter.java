/*
 * Converts an ItemData into one display item with one of three shapes. It can wrap its converted
 * children as a nested list, stand in for its only child, or become an empty layout. The three
 * constructor flags control empty-title hiding, single-child collapsing and the alternate layout.
 * converterLabels chooses which converters the builder resolves for the children. When the item's
 * content settings hold a continuation, the built item also gets an ExtensionItemsExtractor
 * carrying the same item and builder. The builder passed to buildFor must be a ConverterRegistry3.
 */
package unnamed;

import com.google.protobuf.Internal;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NestedItemConverter extends BaseShelfConverter {
    /**
     * Keys handed to resolveConverters to choose the converters for child items.
     */
    private final Map converterLabels;
    /**
     * When true, the title is hidden only if both the subtitle and the formatted title are empty.
     */
    private final boolean hideEmptyTitle;
    /**
     * When true, a single converted child replaces this item's own model.
     */
    private final boolean collapseSingle;
    private final boolean useAltLayout;

    public NestedItemConverter(Map converterLabels, boolean hideEmptyTitle, boolean collapseSingle, boolean useAltLayout) {
        this.converterLabels = converterLabels;
        this.hideEmptyTitle = hideEmptyTitle;
        this.collapseSingle = collapseSingle;
        this.useAltLayout = useAltLayout;
    }

    @Override
    public final List buildFor(Object input, ValueListMapper builder) {
        ItemData generated = (ItemData) input;
        ItemProto2 itemProto = generated.proto;
        ComponentBuilder modelBuilder = DisplayItem.builder();
        String converterName2 = getClass().getSimpleName();
        TraceLog.record("converter_name", converterName2);
        Object[] converterCache = new Object[]{"converter_name", converterName2};
        converterCache[0].getClass();
        converterName2.getClass();
        TextContent collapseLabel = null;
        TagHolder trace2 = new TagHolder(null, converterCache, 1);
        ItemModelBuilder model2 = (ItemModelBuilder) modelBuilder;
        model2.tags = trace2;
        model2.layoutId = true != this.useAltLayout ? 2131624102 : 2131624103;
        model2.buildFlags |= 0x1000;
        // Tracking bytes are copied into a new array, or into the shared empty array when there
        // are none.
        ByteSequence r = itemProto.trackingParams;
        int size = r.size();
        byte[] tracking;
        if (size == 0) {
            tracking = Internal.EMPTY_BYTE_ARRAY;
        } else {
            tracking = new byte[size];
            r.copyTo(tracking, 0, 0, size);
        }
        model2.trackingParams = tracking;
        TextContent title = itemProto.title;
        Spanned formattedTitle = FormattedStringUtils.format(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        // An empty formatted title leaves the model's title unset.
        if (!TextUtils.isEmpty(formattedTitle)) {
            model2.title = formattedTitle;
        }
        boolean hideTitle;
        // Example: hideEmptyTitle true with an empty subtitle and an empty title gives hideTitle
        // true; a non-empty subtitle or title gives false.
        if (this.hideEmptyTitle && TextUtils.isEmpty(generated.getSubtitle())) {
            TextContent title1 = itemProto.title;
            if (TextUtils.isEmpty(FormattedStringUtils.format(title1 == null ? TextContent.DEFAULT_INSTANCE : title1, null, null, null))) {
                hideTitle = true;
            } else {
                hideTitle = false;
            }
        } else {
            hideTitle = false;
        }
        model2.hideTitle = hideTitle;
        // Bit 0x20 is set whether hideTitle ended up true or false.
        model2.buildFlags |= 0x20;
        ExtraContentData extraContent = itemProto.extraContent;
        ContentSettings contentSettings;
        // Settings count only when extra content flag bit 8 is set, the same bit
        // ExtensionItemsExtractor sets. A set bit with null settings uses the default instance.
        if (((extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : extraContent).flags & 8) != 0) {
            ExtraContentData extraContent2 = itemProto.extraContent;
            contentSettings = (extraContent2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContent2).contentSettings;
            if (contentSettings == null) {
                contentSettings = ContentSettings.defaultInstance;
            }
        } else {
            contentSettings = null;
        }
        // The first setting that carries an endpoint supplies the continuation.
        Continuation continuation = null;
        if (contentSettings != null && contentSettings.continuationItems.size() != 0) {
            Iterator contentIterator = contentSettings.continuationItems.iterator();
            while (contentIterator.hasNext()) {
                ContentSetting next = (ContentSetting) contentIterator.next();
                // Null entries and entries without flag bit 1 are skipped.
                if (next != null && (next.flags & 1) != 0) {
                    EndpointProto target = next.target;
                    continuation = ContinuationMapper.fromEndpoint(target == null ? EndpointProto.defaultInstance : target);
                    break;
                }
            }
        }
        List items = generated.getItems();
        Map labels = this.converterLabels;
        // Children are converted with the converters resolved from converterLabels; a null result
        // counts as zero children.
        List nestedItems = convertItems(items, ((ConverterRegistry3) builder).resolveConverters(labels));
        int itemCount;
        if (nestedItems == null) {
            itemCount = 0;
        } else {
            itemCount = nestedItems.size();
        }
        // No continuation and no children give an item with layout id 0. Exactly one child with
        // collapseSingle uses that child's own builder. Every other case builds a nested list.
        if (continuation == null && itemCount == 0) {
            model2.layoutId = 0;
            model2.buildFlags |= 0x1000;
        } else if (itemCount == 1 && this.collapseSingle) {
            // From here modelBuilder is the child's builder, so the description below and any
            // continuation go onto it and not onto model2. Flag bit 4 copies the formatted title
            // into its description.
            modelBuilder = ((DisplayItem) nestedItems.get(0)).toItemBuilder();
            if ((itemProto.flags & 4) != 0) {
                ((ItemModelBuilder) modelBuilder).description = formattedTitle;
            }
        } else {
            // The nested branch stores the default list style, enables nesting and sets bit
            // 0x40000 along with the child list.
            ListStyle listStyle = ListStyle.DEFAULT;
            if (listStyle == null) {
                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
            }
            model2.nestedItemsDisplayInfoInternal = listStyle;
            model2.nestedEnabled = true;
            model2.buildFlags |= 0x40000;
            if (nestedItems == null) {
                throw new NullPointerException("Null nestedItemsInternal");
            }
            model2.nestedItemsInternal = nestedItems;
            ExtraContentData extraContent3 = itemProto.extraContent;
            ContentSettings expandSettings = (extraContent3 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContent3).contentSettings;
            if (expandSettings == null) {
                expandSettings = ContentSettings.defaultInstance;
            }
            // Flag bit 0x10 uses the item's subtitle and command, falling back to the default
            // Command, and adds no expand toggle.
            if ((expandSettings.flags & 0x10) != 0) {
                model2.subtitle = generated.getSubtitle();
                Command command = generated.settings == null ? null : generated.settings.command;
                model2.command = command == null ? Command.defaultInstance : command;
            } else {
                CharSequence subtitle = generated.getSubtitle();
                // Bit 4 supplies a collapse label, or the default text when it is null; without
                // bit 4 the label stays null in ExpandLabels.
                if ((expandSettings.flags & 4) != 0) {
                    collapseLabel = expandSettings.collapseLabel;
                    if (collapseLabel == null) {
                        collapseLabel = TextContent.DEFAULT_INSTANCE;
                    }
                }
                // A toggle needs a non-empty subtitle and more raw items than the visible limit.
                // The limit is maxVisibleItems, or 3 when settings are missing or the value is 0.
                // It is compared with the unconverted item count. Example: a limit of 0 with 5
                // items gives 3, which is below 5, so the overflow layout, style 18, a count
                // binder of 3 and an expand toggle are added.
                if (!TextUtils.isEmpty(subtitle) && generated.getItems() != null) {
                    ContentSettings itemSettings = generated.settings;
                    int visibleCount = 3;
                    int maxVisible;
                    if (itemSettings == null || (maxVisible = itemSettings.maxVisibleItems) == 0) {
                        maxVisible = 3;
                    }
                    if (maxVisible < generated.getItems().size()) {
                        model2.layoutId = 2131624106;
                        model2.buildFlags |= 0x1000;
                        model2.nestedItemsDisplayInfoInternal = new ListStyle(18, false);
                        ViewBinder[] countBinders = new ViewBinder[1];
                        if (itemSettings != null) {
                            // Recomputes the same limit as maxVisible, so the count binder shows
                            // the value used in the comparison.
                            int configured = itemSettings.maxVisibleItems;
                            if (configured != 0) {
                                visibleCount = configured;
                            }
                        }
                        Integer boxedCount = visibleCount;
                        countBinders[0] = new VisibleCountBinder(boxedCount);
                        List viewActions = model2.viewActions;
                        if (viewActions == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        }
                        viewActions.addAll(Arrays.asList(countBinders));
                        ViewBinder[] toggleBinders = new ViewBinder[1];
                        TextContent expandLabel = expandSettings.expandLabel;
                        TextContent expandText = expandLabel == null ? TextContent.DEFAULT_INSTANCE : expandLabel;
                        ExpandLabels expandLabels = new ExpandLabels(expandText, collapseLabel);
                        toggleBinders[0] = new ExpandToggleBinder(expandLabels);
                        List viewActions1 = model2.viewActions;
                        if (viewActions1 == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        }
                        viewActions1.addAll(Arrays.asList(toggleBinders));
                    }
                }
            }
            // The item's own description is preferred; otherwise the formatted title is used, even
            // when it is empty.
            if (generated.getDescription() != null) {
                model2.description = generated.getDescription();
            } else {
                model2.description = formattedTitle;
            }
        }
        // The continuation and its extractor attach to whichever builder is current, including a
        // collapsed child's.
        if (continuation != null) {
            ItemModelBuilder continuationModel = (ItemModelBuilder) modelBuilder;
            continuationModel.continuation = continuation;
            continuationModel.itemsExtractor = new ExtensionItemsExtractor(generated, builder);
        }
        List list2 = new ArrayList<>();
        list2.add(modelBuilder.build());
        return list2;
    }
}
