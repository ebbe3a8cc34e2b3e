/*
 * Converts a Section into list items in one of two ways, chosen by its layoutType. For most
 * layouts it builds a single ListItem whose nested items are the converted commands of every
 * section entry, with a title, a toggle action and a header action attached. For layoutType 2 it
 * instead converts only the header command, through a registry in which Command2 is mapped to a
 * grid converter, and returns that result directly. The ValueListMapper passed in must be a
 * ConverterRegistry3, which supplies the context binding for each conversion.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class SectionConverter implements ListStore {
    /**
     * Source of the ActionController given to the toggle action; its provider is called on each
     * single-item build.
     */
    private final ProviderHolder23 actionHandlers;
    private final ElementsViewBinderFactory actionFactory;
    private final GridItemConverterFactory gridFactory;

    public SectionConverter(ProviderHolder23 actionHandlers, ElementsViewBinderFactory actionFactory, GridItemConverterFactory gridFactory) {
        this.actionHandlers = actionHandlers;
        this.actionFactory = actionFactory;
        this.gridFactory = gridFactory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object options) {
        throw null;
    }

    @Override
    public final List buildFor(Object options, ValueListMapper listBuilder) {
        Section section = (Section) options;
        int layoutType = section.layoutType;
        // layoutType 0, 1 and 2 map to 1, 2 and 3, and any other value maps to 0, which is then
        // raised to 1. After the decrement below, only layoutType 2 reaches 2 and takes the grid
        // branch. For example, 2 gives 3 and then 2, while 7 gives 0, then 1, then 0, and builds
        // the single item.
        int layout;
        if (layoutType != 0) {
            if (layoutType != 1) {
                if (layoutType != 2) {
                    layout = 0;
                } else {
                    layout = 3;
                }
            } else {
                layout = 2;
            }
        } else {
            layout = 1;
        }
        if (layout == 0) {
            layout = 1;
        }
        List list;
        if (--layout != 2) {
            ListItemBuilder builder = ListItem.builder();
            String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            Object[] keysAndValues = {"converter_name", simpleName};
            ImmutableMap extras = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
            ListItemBuilderImpl builderImpl = (ListItemBuilderImpl) builder;
            builderImpl.extras = extras;
            builderImpl.layoutId = 2131624324;
            builderImpl.setBits |= 0x1000;
            String title = section.title;
            // The title is kept only when bit 4 of fieldBits is set; otherwise it is null even if
            // section.title holds text.
            builderImpl.title = (section.fieldBits & 4) != 0 ? title : null;
            Iterable entries = section.entries;
            Collection convertedLists = new ArrayList<>();
            for (CommandEntry entry : (Iterable<CommandEntry>) entries) {
                Command2 command;
                // An entry whose valueCase is not the Command2 case still contributes
                // Command2.DEFAULT rather than being skipped.
                if (entry.valueCase == 153515154) {
                    command = (Command2) entry.value;
                } else {
                    command = Command2.DEFAULT;
                }
                ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
                ItemProvider3 source = registry.contextProvider;
                List converted;
                if (command != null) {
                    // Each command is converted through a registry extended with a fresh binding
                    // from the context provider. Null results are dropped and the rest are
                    // flattened in entry order into the nested items.
                    converted = ConverterRegistry3.convertObject(command, registry.withArguments(source.createBinding()));
                } else {
                    converted = ImmutableList.of();
                }
                if (converted != null) {
                    convertedLists.add(converted);
                }
            }
            List nestedItems = CollectionsKt.flatten(convertedLists);
            // Setting hasNestedItems is paired with bit 0x40000 in setBits, next to the nested
            // list and its default display info.
            builderImpl.hasNestedItems = true;
            builderImpl.setBits |= 0x40000;
            builderImpl.nestedItems = nestedItems;
            NestedItemsDisplayInfo displayInfo = NestedItemsDisplayInfo.DEFAULT;
            if (displayInfo == null) {
                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
            }
            builderImpl.nestedItemsDisplayInfoInternal = displayInfo;
            ViewBinder[] actions = new ViewBinder[1];
            ProviderHolder23 handlers = this.actionHandlers;
            // The toggle action is created with false and a non-null controller; requireNonNull
            // throws if the provider returns null.
            actions[0] = new ToggleViewAction(false, Objects.requireNonNull((ActionController) handlers.provider.get()));
            // viewActions must already exist on the builder; if it is null, an
            // IllegalStateException is thrown instead of creating a list.
            List viewActions = builderImpl.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
            ViewBinder[] headerActions = new ViewBinder[1];
            ElementsViewBinderFactory factory = this.actionFactory;
            SectionHeader header = section.header;
            if (header == null) {
                header = SectionHeader.DEFAULT;
            }
            // The header action uses the header's Command2, or Command2.DEFAULT when the header is
            // null or holds another case. It is added after the toggle action.
            headerActions[0] = factory.create(header.valueCase == 153515154 ? (Command2) header.value : Command2.DEFAULT);
            List headerViewActions = builderImpl.viewActions;
            if (headerViewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            headerViewActions.addAll(Arrays.asList(headerActions));
            // Returns an immutable single-element list.
            list = Collections.singletonList(builder.build());
        } else {
            Class<Command2> commandClass = Command2.class;
            // The grid converter is created with GRID_TYPE_UNKNOWN and registered under
            // Command2.class in the extended registry, which is then used for the header
            // conversion.
            GridItemConverter2 gridConverter = this.gridFactory.create(GridType.GRID_TYPE_UNKNOWN);
            GridConverterProvider gridProvider = new GridConverterProvider(gridConverter);
            ObjectPair pair = new ObjectPair(commandClass, gridProvider);
            Map registryMap = Collections.singletonMap(pair.first, pair.second);
            ConverterRegistry3 registry = ((ConverterRegistry3) listBuilder).withArguments(registryMap);
            SectionHeader header = section.header;
            if (header == null) {
                header = SectionHeader.DEFAULT;
            }
            Command2 command;
            if (header.valueCase == 153515154) {
                command = (Command2) header.value;
            } else {
                command = Command2.DEFAULT;
            }
            ItemProvider3 source = registry.contextProvider;
            if (command != null) {
                // The header command is converted with a binding taken from the extended
                // registry's own context provider. Its output becomes the returned list without
                // further wrapping.
                list = ConverterRegistry3.convertObject(command, registry.withArguments(source.createBinding()));
            } else {
                list = ImmutableList.of();
            }
        }
        return list;
    }
}
