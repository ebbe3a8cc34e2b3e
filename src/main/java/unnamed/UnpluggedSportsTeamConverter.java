/*
 * Builds a single display item for a toggleable SpoilerModeSectionsProto. First it reads a
 * StyleFlags extension from the item's command and takes a MenuRenderer from it.
 * ItemHelper.getListType on that renderer picks one of two binder sets. List type 1 gets three
 * binders filled from whichever toggled or untoggled fields match the current state. Any other
 * type gets three binders that carry both variants, plus the element list and an ItemStyle. After
 * that the method copies the tracking bytes, sets logging extras, the layout and a build flag, and
 * appends an action group for the command. The result is an immutable one-element list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;

public final class UnpluggedSportsTeamConverter implements ListStore {
    /**
     * Maps action messages to the Integer icons that the image binders receive.
     */
    private final PlaybackIconMap iconMap;
    /**
     * Supplies the ItemStyle for a list type and the function that maps raw section items in the
     * two-state branch.
     */
    private final StyleFactory styleFactory;

    @Override
    public final List buildFor(Object teamObject, ValueListMapper converterRegistry) {
        SpoilerModeSectionsProto team = (SpoilerModeSectionsProto) teamObject;
        // Every later write goes through an ItemModelBuilder cast, and each append requires
        // viewActions to be non-null already, or it throws IllegalStateException.
        ComponentBuilder modelBuilder = DisplayItem.createDefaultBuilder();

        // A missing command is replaced by the default instance, so the extension lookup always
        // has a message to read.
        Command command = team.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        ExtensionDescriptor extension = MessageExtensions2.checkIsLite(FlagsHolder.FLAGS_EXTENSION);
        // The descriptor's containing type must match the command's message type; a mismatch
        // throws before any entry is read.
        if (extension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionKey descriptor = extension.descriptor;
        SortedEntryMap entries = command.extensions.entries;
        // The descriptor lookup runs on sorted entries, so a mutable map that is not yet sorted is
        // sorted in place first; an immutable map is used as it is.
        if (!entries.immutable && !entries.sorted) {
            entries.sort();
        }
        // A negative index means the extension is not set, which leaves obj null and selects the
        // extension's default value below.
        int entryIndex = entries.indexOf(descriptor);
        Object obj;
        if (entryIndex >= 0) {
            obj = ((SortedEntry) entries.slots[entryIndex]).value;
        } else {
            obj = null;
        }
        // A lazily parsed extension value is replaced by its parsed form.
        if (obj instanceof LazyExtensionValue) {
            LazyExtensionValue lazyValue = (LazyExtensionValue) obj;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                obj = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                obj = lazyValue.fallbackValue;
            }
        }
        // A stored value is converted through valueFrom; when the extension is absent, its default
        // is used instead; if the resulting flags are null, StyleFlags.DEFAULT_INSTANCE takes
        // their place.
        StyleFlags flags = ((FlagsHolder) (obj == null ? extension.defaultValue : extension.valueFrom(obj))).flags;
        if (flags == null) {
            flags = StyleFlags.DEFAULT_INSTANCE;
        }
        // The payload counts as a MenuRenderer only when typeId equals 66439850; any other type id
        // yields the default renderer, and getListType then sees that default.
        MenuRenderer renderer = flags.typeId == 66439850 ? (MenuRenderer) flags.payload : MenuRenderer.DEFAULT_INSTANCE;

        // A list type of 1 selects the single-state branch; every other value goes to the
        // two-state branch.
        int listType = ItemHelper.getListType(renderer);
        // The only use of this counter is the null check before the list is returned.
        int checkIndex = 0;
        if (listType == 1) {
            // The toggled flag picks the field pair: when true, toggledAction and toggledText are
            // used; when false, the untoggled pair; each falls back to its default instance when
            // unset.
            boolean toggled = team.toggled;
            ViewBinder[] viewActions = new ViewBinder[3];
            PlaybackIconMap iconMap = this.iconMap;
            ActionProto action = toggled ? team.toggledAction : team.untoggledAction;
            action = action == null ? ActionProto.DEFAULT_INSTANCE : action;
            Integer iconOpt = iconMap.getControlIconForMessage(action);
            viewActions[0] = new ImageResourceBinder(2131428587, iconOpt);

            TextContent text = toggled ? team.toggledText : team.untoggledText;
            text = text == null ? TextContent.DEFAULT_INSTANCE : text;
            viewActions[1] = new BadgeViewAction(2131429338, text);

            viewActions[2] = new AccessibilityDelegateBinder(2131428130, toggled);

            List actionList = ((ItemModelBuilder) modelBuilder).viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            // The binders are appended in order: icon, text, then the toggled flag.
            actionList.addAll(Arrays.asList(viewActions));
        } else {
            // This repeats the extension lookup from above on the same command, so here the
            // renderer feeds both the style choice and the raw-item mapping.
            Command styleCommand = team.command;
            if (styleCommand == null) {
                styleCommand = Command.defaultInstance;
            }
            ExtensionDescriptor styleExtension = MessageExtensions2.checkIsLite(FlagsHolder.FLAGS_EXTENSION);
            if (styleExtension.containingType != styleCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionKey styleDescriptor = styleExtension.descriptor;
            SortedEntryMap styleEntries = styleCommand.extensions.entries;
            if (!styleEntries.immutable && !styleEntries.sorted) {
                styleEntries.sort();
            }
            int styleEntryIndex = styleEntries.indexOf(styleDescriptor);
            Object styleValue;
            if (styleEntryIndex >= 0) {
                styleValue = ((SortedEntry) styleEntries.slots[styleEntryIndex]).value;
            } else {
                styleValue = null;
            }
            if (styleValue instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) styleValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    styleValue = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    styleValue = lazyValue.fallbackValue;
                }
            }
            StyleFlags styleFlags = ((FlagsHolder) (styleValue == null ? styleExtension.defaultValue : styleExtension.valueFrom(styleValue))).flags;
            if (styleFlags == null) {
                styleFlags = StyleFlags.DEFAULT_INSTANCE;
            }
            MenuRenderer styleRenderer = styleFlags.typeId == 66439850 ? (MenuRenderer) styleFlags.payload : MenuRenderer.DEFAULT_INSTANCE;
            StyleFactory styleFactory = this.styleFactory;
            int styleType = ItemHelper.getListType(styleRenderer);
            // The style is chosen from the same list type that later selects the mapping function,
            // so the styled elements and the style match.
            ItemStyle style = styleFactory.styleFor(styleType);

            List elements;
            SectionListProto sectionList = team.sectionList;
            // A non-empty items list is used directly. Otherwise each raw item is mapped through
            // StyleFactory.functionFor(styleType); for example, with no items and three raw items,
            // elements holds three mapped values.
            if ((sectionList == null ? SectionListProto.DEFAULT_INSTANCE : sectionList).items.size() > 0) {
                SectionListProto itemsList = team.sectionList;
                elements = (itemsList == null ? SectionListProto.DEFAULT_INSTANCE : itemsList).items;
            } else {
                SectionListProto rawList = team.sectionList;
                elements = (List) Collection$_EL.stream((rawList == null ? SectionListProto.DEFAULT_INSTANCE : rawList).rawItems).map(StyleFactory.functionFor(styleType)).collect(Collectors.toList());
            }

            ViewBinder[] bindings = new ViewBinder[3];
            PlaybackIconMap iconMap = this.iconMap;
            ActionProto untoggledAction = team.untoggledAction;
            // Icons for both states are looked up here, so the image binding receives both along
            // with the current toggled flag.
            Integer untoggledIcon = iconMap.getControlIconForMessage(untoggledAction == null ? ActionProto.DEFAULT_INSTANCE : untoggledAction);
            ActionProto toggledAction = team.toggledAction;
            Integer toggledIcon = iconMap.getControlIconForMessage(toggledAction == null ? ActionProto.DEFAULT_INSTANCE : toggledAction);
            bindings[0] = new ImageResourceBinding(2131428587, elements, style, untoggledIcon, toggledIcon, team.toggled);
            // The untoggled text is passed to the text binding ahead of the toggled text, in the
            // same order as the icons above.
            TextContent endTimeText = team.untoggledText;
            endTimeText = endTimeText == null ? TextContent.DEFAULT_INSTANCE : endTimeText;
            TextContent startTimeText = team.toggledText;
            startTimeText = startTimeText == null ? TextContent.DEFAULT_INSTANCE : startTimeText;

            bindings[1] = new UnpluggedTextBinding(2131429338, elements, style, endTimeText, startTimeText, team.toggled);
            bindings[2] = new AccessibilityToggleBinder(2131428130, elements, style, team.toggled);
            List actionList = ((ItemModelBuilder) modelBuilder).viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(bindings));
        }

        // The tracking bytes are copied into a new array; zero length uses the shared EMPTY array
        // instead of allocating one.
        ByteString trackingBytes = team.trackingParams;
        int trackingSize = trackingBytes.size();
        byte[] trackingParams;
        if (trackingSize == 0) {
            trackingParams = EmptyByteArrays.EMPTY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingBytes.copyTo(trackingParams, 0, 0, trackingSize);
        }
        ((ItemModelBuilder) modelBuilder).trackingParams = trackingParams;

        // The converter's simple class name is checked and goes into the item's logging
        // params.
        String converterName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", converterName);
        // The key and the name are kept as a pair only to build the one-entry extras map below.
        Object[] loggingValues = new Object[]{"converter_name", converterName};

        ((ItemModelBuilder) modelBuilder).extras = ImmutableMap.of(loggingValues[0], loggingValues[1]);
        ((ItemModelBuilder) modelBuilder).layoutId = 2131624170;
        ((ItemModelBuilder) modelBuilder).buildFlags |= 4096;
        // The group action wraps a display config with the item's command (or the default
        // command), weight 2, flags 3 and no title, and is appended after the three binders added
        // above.
        ViewBinder[] groupActions = new ViewBinder[1];
        Command groupCommand = team.command;
        DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
        configBuilder.title = null;
        configBuilder.command = groupCommand == null ? Command.defaultInstance : groupCommand;
        configBuilder.weight = 2;
        configBuilder.flags = 3;
        DisplayConfig displayConfig = configBuilder.build();
        groupActions[0] = new ActionGroup(2131428130, displayConfig);
        List groupList = ((ItemModelBuilder) modelBuilder).viewActions;
        if (groupList == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        groupList.addAll(Arrays.asList(groupActions));
        // The built item is checked for null before the immutable copy; a null item fails with the
        // message "at index 0".
        Object[] items = new Object[]{modelBuilder.build()};

        // The loop runs exactly once, for index 0, because the array holds one element.
        for (; checkIndex <= 0; checkIndex++) {
            if (items[checkIndex] == null) {
                throw new NullPointerException("at index " + checkIndex);
            }
        }

        return ImmutableList.copyOf(items);
    }

    /**
     * Unsupported here: only buildFor produces items, and this throws a NullPointerException.
     */
    @Override
    public final List listFor(Object notUsed) {
        throw null;
    }

    /**
     * Unsupported as well, and it throws a NullPointerException.
     */
    @Override
    public final List listAll() {
        throw null;
    }

    /**
     * Both collaborators come from UnpluggedSportsTeamConverterFactory.
     */
    public UnpluggedSportsTeamConverter(PlaybackIconMap iconMap, StyleFactory styleFactory) {
        this.iconMap = iconMap;
        this.styleFactory = styleFactory;
    }
}
