/*
 * Turns one description string into four view binders for a two-sided menu item, using an ItemSpec
 * plus the MenuItemConverter's icon resolver and style factory. apply first normalizes the spec:
 * when its primary command carries the StopDvrCommand extension, it uses a rebuilt spec with
 * primary and secondary commands, texts and icons exchanged and useSecondary set. The active
 * command, which is the secondary one when useSecondary is true, picks the style. Each binder then
 * receives the useSecondary flag, and all but the last also receive both sides' values.
 * MenuItemConverter.buildFor performs the same steps inline.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ActionsFunction implements Function {
    /**
     * Supplies the icon resolver and style factory; the function reads only these two fields.
     */
    public final MenuItemConverter converter;
    public final ItemSpec settings;

    public ActionsFunction(MenuItemConverter converter, ItemSpec settings) {
        this.converter = converter;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a String, or ClassCastException is thrown; this one-element array
        // becomes the argument list shared by all four binders.
        Object[] objArr = {(String) obj};
        // Runs exactly once, for index 0, and rejects a null description with a
        // NullPointerException naming that index.
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ItemSpec itemSpec = this.settings;
        // Immutable list over the single checked element; the 1 is its size.
        RegularImmutableList argumentList = new RegularImmutableList(objArr, 1);
        Command command = itemSpec.primaryCommand;
        // An unset primary command falls back to the default instance, so the extension check
        // never receives null.
        if (command == null) {
            command = Command.defaultInstance;
        }
        // Throws IllegalArgumentException if the extension is not declared on Command. This
        // happens before any field of the spec is read.
        // Commands carrying the extension swap the primary and secondary values.
        if (command.hasExtension(StopDvrCommand.extension)) {
            // toBuilder starts from the original spec, and copyOnWrite before each write gives the
            // builder its own instance, so the later reads from itemSpec still see the unswapped
            // values and the swap needs no temporaries.
            ItemSpecBuilder builder = (ItemSpecBuilder) itemSpec.toBuilder();
            builder.copyOnWrite();
            ItemSpec instance = (ItemSpec) builder.instance;
            // Each write is paired with its presence bit: 0x400 for useSecondary here, then 0x10,
            // 0x200, 1, 0x20, 8 and 0x100 for primary and secondary command, text and icon.
            instance.bitField |= 0x400;
            instance.useSecondary = true;
            Command secondaryCommand = itemSpec.secondaryCommand;
            if (secondaryCommand == null) {
                secondaryCommand = Command.defaultInstance;
            }
            builder.copyOnWrite();
            ItemSpec instance1 = (ItemSpec) builder.instance;
            // getClass() acts as a null check on the value about to be stored.
            secondaryCommand.getClass();
            instance1.primaryCommand = secondaryCommand;
            instance1.bitField |= 0x10;
            Command primaryCommand = itemSpec.primaryCommand;
            if (primaryCommand == null) {
                primaryCommand = Command.defaultInstance;
            }
            builder.copyOnWrite();
            ItemSpec instance2 = (ItemSpec) builder.instance;
            primaryCommand.getClass();
            instance2.secondaryCommand = primaryCommand;
            instance2.bitField |= 0x200;
            TextContent secondaryText = itemSpec.secondaryText;
            if (secondaryText == null) {
                secondaryText = TextContent.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            ItemSpec instance3 = (ItemSpec) builder.instance;
            secondaryText.getClass();
            instance3.primaryText = secondaryText;
            instance3.bitField |= 1;
            TextContent primaryText = itemSpec.primaryText;
            if (primaryText == null) {
                primaryText = TextContent.DEFAULT_INSTANCE;
            }
            builder.copyOnWrite();
            ItemSpec instance4 = (ItemSpec) builder.instance;
            primaryText.getClass();
            instance4.secondaryText = primaryText;
            instance4.bitField |= 0x20;
            ActionProto secondaryIcon = itemSpec.secondaryIcon;
            if (secondaryIcon == null) {
                secondaryIcon = ActionProto.defaultInstance;
            }
            builder.copyOnWrite();
            ItemSpec instance5 = (ItemSpec) builder.instance;
            secondaryIcon.getClass();
            instance5.primaryIcon = secondaryIcon;
            instance5.bitField |= 8;
            ActionProto primaryIcon = itemSpec.primaryIcon;
            if (primaryIcon == null) {
                primaryIcon = ActionProto.defaultInstance;
            }
            builder.copyOnWrite();
            ItemSpec instance6 = (ItemSpec) builder.instance;
            primaryIcon.getClass();
            instance6.secondaryIcon = primaryIcon;
            instance6.bitField |= 0x100;
            // From here itemSpec is the swapped copy, so every later read sees the sides exchanged
            // and useSecondary true.
            itemSpec = (ItemSpec) builder.build();
        }
        MenuItemConverter menuItemConverter = this.converter;
        boolean z = itemSpec.useSecondary;
        Command command4;
        // Only the active command decides the style shared by all four binders.
        if (z) {
            command4 = itemSpec.secondaryCommand;
            if (command4 == null) {
                command4 = Command.defaultInstance;
            }
        } else {
            command4 = itemSpec.primaryCommand;
            if (command4 == null) {
                command4 = Command.defaultInstance;
            }
        }
        StyleHolder styleFor = menuItemConverter.moduleRegistry.styleFor(ItemHelper.getEntityType(command4));
        PlaybackIconMap resolver = menuItemConverter.resolver;
        // Fixed order: icon, title text, tag, accessibility toggle, each receiving the flag z.
        ViewBinder[] viewBinderArr = new ViewBinder[4];
        ActionProto primaryIcon = itemSpec.primaryIcon;
        // Both icons are resolved up front, and a default ActionProto stands in for an unset one.
        Integer primaryIconRes = resolver.getControlIconForMessage(primaryIcon == null ? ActionProto.defaultInstance : primaryIcon);
        ActionProto secondaryIcon = itemSpec.secondaryIcon;
        Integer secondaryIconRes = resolver.getControlIconForMessage(secondaryIcon == null ? ActionProto.defaultInstance : secondaryIcon);
        viewBinderArr[0] = new ImageResourceBinding(R.id.play_indicator, argumentList, styleFor, primaryIconRes, secondaryIconRes, z);
        TextContent primaryText = itemSpec.primaryText;
        TextContent textContent = primaryText == null ? TextContent.DEFAULT_INSTANCE : primaryText;
        TextContent secondaryText = itemSpec.secondaryText;
        TextContent textContent2 = secondaryText == null ? TextContent.DEFAULT_INSTANCE : secondaryText;
        viewBinderArr[1] = new UnpluggedTextBinding(R.id.picker_option_title, argumentList, styleFor, textContent, textContent2, z);
        Command primaryCommand = itemSpec.primaryCommand;
        Command command5 = primaryCommand == null ? Command.defaultInstance : primaryCommand;
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        // Both display items are built identically with weight 3 and flags 3, and each stores its
        // command in the builder's secondaryCommand slot.
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.title = null;
        displayConfigBuilder.secondaryCommand = command5;
        displayConfigBuilder.weight = 3;
        displayConfigBuilder.flags = 3;
        BaseDisplayItem primaryItem = displayConfigBuilder.buildItem();
        Command secondaryCommand = itemSpec.secondaryCommand;
        Command command6 = secondaryCommand == null ? Command.defaultInstance : secondaryCommand;
        DisplayConfigBuilder displayConfigBuilder2 = new DisplayConfigBuilder();
        displayConfigBuilder2.title = null;
        displayConfigBuilder2.secondaryCommand = command6;
        displayConfigBuilder2.weight = 3;
        displayConfigBuilder2.flags = 3;
        BaseDisplayItem secondaryItem = displayConfigBuilder2.buildItem();
        viewBinderArr[2] = new TagBinder(R.id.subscription_list, argumentList, styleFor, primaryItem, secondaryItem, z);
        // Targets the same view id as the tag binder, but receives only the style and the flag
        // instead of side values.
        viewBinderArr[3] = new AccessibilityToggleBinder(R.id.subscription_list, argumentList, styleFor, z);
        return viewBinderArr;
    }

    /**
     * Delegates to the library's default Function composition.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
