/*
 * Turns a Project into a one-element list holding a header DisplayItem whose nested children are
 * an optional content row, the items of every converted tag, and an optional owner shelf row.
 * buildFor collects these children in that order in an ItemsSink. Tag items are streamed through
 * ItemToViewsFunction and flattened, and ItemSinkConsumer appends them to the same sink. The sink
 * is then frozen into an ImmutableList and set as the header's nested items with a vertical list
 * style. The project hash becomes the header's tracking params. listAll and listFor throw instead
 * of returning.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class HeaderConverter3 implements ListStore {
    /**
     * Icon lookup used only to fetch the close icon bound on the content row.
     */
    private final PlaybackIconMap resources;

    public HeaderConverter3(PlaybackIconMap resources) {
        this.resources = resources;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object object) {
        throw null;
    }

    @Override
    public final List buildFor(Object object, ValueListMapper fallbackListBuilder) {
        // Callers must pass a Project; any other type throws ClassCastException here.
        Project project = (Project) object;
        ComponentBuilder components = DisplayItem.createDefaultBuilder();
        String tag = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", tag);
        // The debug tag maps converter_name to this class's simple name, HeaderConverter3.
        KeyValueMap debugTag = new KeyValueMap(null, new Object[]{"converter_name", tag}, 1);
        ((ItemModelBuilder) components).debugTag = debugTag;
        ItemModelBuilder headerItemModelBuilder = (ItemModelBuilder) components;
        headerItemModelBuilder.layoutResId = 2131624165;
        headerItemModelBuilder.buildFlags |= 0x1000;
        // Collects the header's children in order: content row, tag items, shelf row.
        ItemsSink items = new ItemsSink(4);
        // The content row is added when any of version bits 2, 4 or 0x40 is set; for example,
        // version 0x40 alone still adds it.
        if ((project.version & 2) != 0 || (project.version & 4) != 0 || (project.version & 0x40) != 0) {
            ComponentBuilder content = DisplayItem.createDefaultBuilder();
            ItemModelBuilder contentItemModelBuilder = (ItemModelBuilder) content;
            contentItemModelBuilder.layoutResId = 2131624167;
            contentItemModelBuilder.buildFlags |= 0x1000;
            ViewBinder nameBinder = new BadgeViewAction(2131429338, project.name != null ? project.name : TextContent.DEFAULT_INSTANCE);
            // The description is bound only when bit 4 is set; with version 2 alone, this binder
            // receives null.
            ViewBinder badgeViewAction = new BadgeViewAction(2131429546, (project.version & 4) != 0 ? project.description != null ? project.description : TextContent.DEFAULT_INSTANCE : null);
            ViewBinder imageResourceBinder = new ImageResourceBinder(2131427838, resources.getControlIcon(ActionKind.CLOSE));
            List viewActions = contentItemModelBuilder.viewActions;
            // viewActions must already exist on the new builder; a null list throws rather than
            // being created here.
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(nameBinder, badgeViewAction, imageResourceBinder));
            TimeRange2 updatedAt = project.updatedAt;
            if (updatedAt == null) {
                updatedAt = TimeRange2.DEFAULT_INSTANCE;
            }
            ImpressionLog logData = null;
            // logData stays null unless updatedAt has flag bit 1; in that case a missing log falls
            // back to ImpressionLog.DEFAULT_INSTANCE.
            if (updatedAt != null && (updatedAt.flags & 1) != 0) {
                logData = updatedAt.log;
                if (logData == null) {
                    logData = ImpressionLog.DEFAULT_INSTANCE;
                }
            }
            LiteConverterUtil.addImageActions(content, logData, 2131427736, 0);
            items.add(content.build());
        }
        // Each tag is converted through the registry, and the per-tag lists are flattened, so
        // every tag item lands after the content row and before the shelf row.
        Collection$_EL.stream(project.tags).map(new ItemToViewsFunction(fallbackListBuilder)).flatMap(new ListStreamFunction()).forEach(new ItemSinkConsumer(items));
        // The shelf row is appended last, and only when version bit 0x20 is set.
        if ((project.version & 0x20) != 0) {
            ComponentBuilder shelfBuilder = DisplayItem.createDefaultBuilder();
            ItemModelBuilder shelfItemModelBuilder = (ItemModelBuilder) shelfBuilder;
            shelfItemModelBuilder.layoutResId = 2131624166;
            shelfItemModelBuilder.buildFlags |= 0x1000;
            ViewBinder ownerBinder = new BadgeViewAction(2131428461, project.owner != null ? project.owner : TextContent.DEFAULT_INSTANCE);
            List shelfViewActions = shelfItemModelBuilder.viewActions;
            if (shelfViewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            shelfViewActions.addAll(Arrays.asList(ownerBinder));
            TimeRange2 createdAt = project.createdAt;
            if (createdAt == null) {
                createdAt = TimeRange2.DEFAULT_INSTANCE;
            }
            // Same rule as for updatedAt: a log is passed only when createdAt has flag bit 1.
            ImpressionLog logData = null;
            if (createdAt != null && (createdAt.flags & 1) != 0) {
                logData = createdAt.log;
                if (logData == null) {
                    logData = ImpressionLog.DEFAULT_INSTANCE;
                }
            }
            LiteConverterUtil.addImageActions(shelfBuilder, logData, 2131427454, 3);
            items.add(shelfBuilder.build());
        }
        // The sink is marked shared before its elements array is copied into the ImmutableList.
        // With zero items, ImmutableList.of() is used instead.
        items.shared = true;
        List headerItems = items.count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(items.elements, items.count));

        // The header is flagged as having nested items before the list is attached below.
        headerItemModelBuilder.hasNestedItems = true;
        headerItemModelBuilder.buildFlags |= 0x40000;
        if (headerItems == null) {
            throw new NullPointerException("Null nestedItemsInternal");
        }

        headerItemModelBuilder.nestedItemsInternal = headerItems;
        ListStyle headerListStyle = ListStyle.VERTICAL_LIST_STYLE;
        // On this path the style is attached along with unwrap rule 3; a null style would skip
        // straight to the NullPointerException at the end.
        if (headerListStyle != null) {
            headerItemModelBuilder.nestedItemsDisplayInfoInternal = headerListStyle;
            headerItemModelBuilder.unwrapRuleInternal = 3;
            // The hash is copied into a new array; an empty hash reuses EmptyByteArrays.EMPTY
            // instead.
            ByteString hash = project.hash;
            int hashLength = hash.size();
            byte[] hashBytes;
            if (hashLength == 0) {
                hashBytes = EmptyByteArrays.EMPTY;
            } else {
                hashBytes = new byte[hashLength];
                hash.copyTo(hashBytes, 0, 0, hashLength);
            }
            headerItemModelBuilder.trackingParams = hashBytes;
            // The returned list holds exactly one element: the built header item.
            Object[] headerObjects = {components.build()};
            int i = 0;
            // Rejects null elements before wrapping the array.
            for (; i <= 0; i++) {
                if (headerObjects[i] == null) {
                    String message = StringConcat.join(i, "at index ");
                    throw new NullPointerException(message);
                }
            }
            return ImmutableList.copyOf(headerObjects);
        }
        throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
    }
}
