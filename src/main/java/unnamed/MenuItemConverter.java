/*
 * Converts an ItemSpec into one deep-link chip DisplayItem whose view binders depend on whether
 * the active command has a description. The active side is the secondary one when useSecondary is
 * true, and the primary one otherwise. With a description, buildFor runs the steps of
 * ActionsFunction.apply inline, swapping sides for a StopDvrCommand primary command, and produces
 * four binders, three of which hold both sides; all four receive the flag. Without a description,
 * four simpler binders holding only the active side are used. The resolver maps icons to resource
 * ids, and moduleRegistry gives the style for an entity type.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableMap;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class MenuItemConverter implements ListStore {
    /**
     * Maps an ActionProto icon to a resource id for the image binders.
     */
    public final PlaybackIconMap resolver;
    /**
     * Provides a StyleHolder for a command's entity type.
     */
    public final StyleFactory moduleRegistry;

    public MenuItemConverter(PlaybackIconMap resolver, StyleFactory moduleRegistry) {
        this.resolver = resolver;
        this.moduleRegistry = moduleRegistry;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        // The input must be an ItemSpec; any other type throws ClassCastException.
        ItemSpec itemSpec = (ItemSpec) obj;
        ItemBuilder defaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        StringConcat.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        // Stored as extras: a one-entry map from converter_name to this class's simple name.
        ImmutableMap trackingArgs = ImmutableMap.of(objArr[0], objArr[1]);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) defaultBuilder;
        itemModelBuilder.extras = trackingArgs;
        itemModelBuilder.layoutId = R.layout.lean_deep_link_chip;
        itemModelBuilder.buildFlags |= 0x1000;
        Command command;
        // Chooses the active command; only its description decides which binder set is used.
        if (itemSpec.useSecondary) {
            command = itemSpec.secondaryCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
        } else {
            command = itemSpec.primaryCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
        }
        // The Optional first holds the description and is later replaced by the full binder array,
        // so it is empty exactly when no description was found.
        Optional of = Optional.ofNullable(ItemHelper.getDescription(command));
        // Only its converter and settings fields are read below, as inputs to the inline steps.
        ActionsFunction actionsFunction = new ActionsFunction(this, itemSpec);
        if (of.isPresent()) {
            Object description = of.get();
            MenuItemConverter menuItemConverter = actionsFunction.converter;
            ItemSpec itemSpec2 = actionsFunction.settings;
            // The description must be a non-null String, or ClassCastException or
            // NullPointerException is thrown.
            Object[] objArr2 = {(String) description};
            for (int i3 = 0; i3 <= 0; i3++) {
                if (objArr2[i3] == null) {
                    String message = StringConcat.concatInt(i3, "at index ");
                    throw new NullPointerException(message);
                }
            }
            // One-element argument list shared by the four description-based binders.
            RegularImmutableList argumentList = new RegularImmutableList(objArr2, 1);
            Command command2 = itemSpec2.primaryCommand;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            // The containing-type check throws IllegalArgumentException when the extension does
            // not belong to Command, before any field of the spec is read.
            ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(StopDvrCommand.extension);
            if (checkIsLite.containingType != command2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Commands carrying the extension swap the primary and secondary values.
            if (command2.extensions.hasField(checkIsLite.number)) {
                // copyOnWrite before each write keeps itemSpec2's original values readable, so the
                // swap needs no temporaries; each write also sets its matching presence bit.
                ItemSpecBuilder specBuilder = (ItemSpecBuilder) itemSpec2.toBuilder();
                specBuilder.copyOnWrite();
                ItemSpec instance = (ItemSpec) specBuilder.instance;
                instance.bitField |= 0x400;
                instance.useSecondary = true;
                Command secondaryCommand = itemSpec2.secondaryCommand;
                if (secondaryCommand == null) {
                    secondaryCommand = Command.defaultInstance;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance1 = (ItemSpec) specBuilder.instance;
                secondaryCommand.getClass();
                instance1.primaryCommand = secondaryCommand;
                instance1.bitField |= 0x10;
                Command primaryCommand = itemSpec2.primaryCommand;
                if (primaryCommand == null) {
                    primaryCommand = Command.defaultInstance;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance2 = (ItemSpec) specBuilder.instance;
                primaryCommand.getClass();
                instance2.secondaryCommand = primaryCommand;
                instance2.bitField |= 0x200;
                TextContent secondaryText = itemSpec2.secondaryText;
                if (secondaryText == null) {
                    secondaryText = TextContent.DEFAULT_INSTANCE;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance3 = (ItemSpec) specBuilder.instance;
                secondaryText.getClass();
                instance3.primaryText = secondaryText;
                instance3.bitField |= 1;
                TextContent primaryText = itemSpec2.primaryText;
                if (primaryText == null) {
                    primaryText = TextContent.DEFAULT_INSTANCE;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance4 = (ItemSpec) specBuilder.instance;
                primaryText.getClass();
                instance4.secondaryText = primaryText;
                instance4.bitField |= 0x20;
                ActionProto secondaryIcon = itemSpec2.secondaryIcon;
                if (secondaryIcon == null) {
                    secondaryIcon = ActionProto.defaultInstance;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance5 = (ItemSpec) specBuilder.instance;
                secondaryIcon.getClass();
                instance5.primaryIcon = secondaryIcon;
                instance5.bitField |= 8;
                ActionProto primaryIcon = itemSpec2.primaryIcon;
                if (primaryIcon == null) {
                    primaryIcon = ActionProto.defaultInstance;
                }
                specBuilder.copyOnWrite();
                ItemSpec instance6 = (ItemSpec) specBuilder.instance;
                primaryIcon.getClass();
                instance6.secondaryIcon = primaryIcon;
                instance6.bitField |= 0x100;
                // itemSpec2 now refers to the swapped copy; the outer itemSpec is unchanged and
                // still drives the fallback binders.
                itemSpec2 = (ItemSpec) specBuilder.build();
            }
            StyleFactory registry = menuItemConverter.moduleRegistry;
            boolean z4 = itemSpec2.useSecondary;
            Command command4;
            if (z4) {
                command4 = itemSpec2.secondaryCommand;
                if (command4 == null) {
                    command4 = Command.defaultInstance;
                }
            } else {
                command4 = itemSpec2.primaryCommand;
                if (command4 == null) {
                    command4 = Command.defaultInstance;
                }
            }
            // The style comes from the active command of the possibly swapped spec.
            StyleHolder styleFor2 = registry.styleFor(ItemHelper.getEntityType(command4));
            PlaybackIconMap iconMap = menuItemConverter.resolver;
            // Binder order is icon, title, tag, accessibility toggle, and each receives the flag
            // z4.
            ViewBinder[] viewBinderArr3 = new ViewBinder[4];
            ActionProto primaryIcon = itemSpec2.primaryIcon;
            Integer primaryIconRes = iconMap.getControlIconForMessage(primaryIcon == null ? ActionProto.defaultInstance : primaryIcon);
            ActionProto secondaryIcon = itemSpec2.secondaryIcon;
            Integer secondaryIconRes = iconMap.getControlIconForMessage(secondaryIcon == null ? ActionProto.defaultInstance : secondaryIcon);
            viewBinderArr3[0] = new ImageResourceBinding(R.id.play_indicator, argumentList, styleFor2, primaryIconRes, secondaryIconRes, z4);
            TextContent primaryText = itemSpec2.primaryText;
            TextContent textContent = primaryText == null ? TextContent.DEFAULT_INSTANCE : primaryText;
            TextContent secondaryText = itemSpec2.secondaryText;
            TextContent textContent2 = secondaryText == null ? TextContent.DEFAULT_INSTANCE : secondaryText;
            viewBinderArr3[1] = new UnpluggedTextBinding(R.id.picker_option_title, argumentList, styleFor2, textContent, textContent2, z4);
            Command primaryCommand = itemSpec2.primaryCommand;
            // Both display items use weight 3 and flags 3 and put their command into
            // secondaryCommand.
            Command command5 = primaryCommand == null ? Command.defaultInstance : primaryCommand;
            BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
            displayConfigBuilder.title = null;
            displayConfigBuilder.secondaryCommand = command5;
            displayConfigBuilder.weight = 3;
            displayConfigBuilder.flags = 3;
            BaseDisplayItem primaryItem = displayConfigBuilder.buildItem();
            Command secondaryCommand = itemSpec2.secondaryCommand;
            Command command6 = secondaryCommand == null ? Command.defaultInstance : secondaryCommand;
            DisplayConfigBuilder displayConfigBuilder2 = new DisplayConfigBuilder();
            displayConfigBuilder2.title = null;
            displayConfigBuilder2.secondaryCommand = command6;
            displayConfigBuilder2.weight = 3;
            displayConfigBuilder2.flags = 3;
            BaseDisplayItem secondaryItem = displayConfigBuilder2.buildItem();
            viewBinderArr3[2] = new TagBinder(R.id.subscription_list, argumentList, styleFor2, primaryItem, secondaryItem, z4);
            viewBinderArr3[3] = new AccessibilityToggleBinder(R.id.subscription_list, argumentList, styleFor2, z4);
            // The array is never null here, so the Optional stays present and orElse below returns
            // it.
            of = Optional.ofNullable(viewBinderArr3);
        }
        // The fallback binders are built on every call, even when the array above is used, and
        // they read the original itemSpec, not a swapped one.
        boolean z = itemSpec.useSecondary;
        PlaybackIconMap iconResolver = this.resolver;
        ViewBinder[] viewBinderArr4 = new ViewBinder[4];
        ActionProto icon;
        // Only the active side's icon and text are resolved, each defaulted when unset.
        if (z) {
            icon = itemSpec.secondaryIcon;
            if (icon == null) {
                icon = ActionProto.defaultInstance;
            }
        } else {
            icon = itemSpec.primaryIcon;
            if (icon == null) {
                icon = ActionProto.defaultInstance;
            }
        }
        Integer iconRes = iconResolver.getControlIconForMessage(icon);
        viewBinderArr4[0] = new ImageResourceBinder(R.id.play_indicator, iconRes);
        TextContent text;
        if (z) {
            text = itemSpec.secondaryText;
            if (text == null) {
                text = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            text = itemSpec.primaryText;
            if (text == null) {
                text = TextContent.DEFAULT_INSTANCE;
            }
        }
        // BadgeViewAction receives the TextContent itself for the title view.
        viewBinderArr4[1] = new BadgeViewAction(R.id.picker_option_title, text);
        Command displayCommand;
        if (itemSpec.useSecondary) {
            displayCommand = itemSpec.secondaryCommand;
            if (displayCommand == null) {
                displayCommand = Command.defaultInstance;
            }
        } else {
            displayCommand = itemSpec.primaryCommand;
            if (displayCommand == null) {
                displayCommand = Command.defaultInstance;
            }
        }
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.title = null;
        displayConfigBuilder.secondaryCommand = displayCommand;
        displayConfigBuilder.weight = 3;
        displayConfigBuilder.flags = 3;
        // Same weight-3, flags-3 display item as in the full set, but holding only the active
        // command.
        BaseDisplayItem displayItem = displayConfigBuilder.buildItem();
        viewBinderArr4[2] = new ActionGroup(R.id.subscription_list, displayItem);
        // Receives only the view id and the flag z, with no style.
        viewBinderArr4[3] = new AccessibilityDelegateBinder(R.id.subscription_list, z);
        // Uses the description-based binders when they were built, and this fallback array
        // otherwise.
        ViewBinder[] viewBinderArr = (ViewBinder[]) of.orElse(viewBinderArr4);
        List list = itemModelBuilder.viewActions;
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        // The built item is checked for null at index 0 before it is wrapped in an immutable
        // one-element list.
        Object[] objArr3 = {defaultBuilder.build()};
        for (int i5 = 0; i5 <= 0; i5++) {
            if (objArr3[i5] == null) {
                String message = StringConcat.concatInt(i5, "at index ");
                throw new NullPointerException(message);
            }
        }
        return new RegularImmutableList(objArr3, 1);
    }
}
