/*
 * Maps a DVR settings key to three key-aware binders for ButtonListConverter: a check mark, a
 * header title holding both the normal and toggled titles, and a chip holding both command
 * buttons. Every binder receives the key as a one-element list, the style looked up by the
 * command's entity type, and the current toggled flag, so choosing between the two states is left
 * to the binders. andThen and compose delegate to the default Function combinators.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;

public final class UrlActionMapper implements Function {
    public final ButtonListConverter owner;

    public final OfflineDownloadProto data;

    public UrlActionMapper(ButtonListConverter owner, OfflineDownloadProto data) {
        this.owner = owner;
        this.data = data;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // A non-String input fails this cast, and a null key is rejected by the loop with a
        // NullPointerException that names its index.
        Object[] keys = {(String) o};
        for (int i = 0; i <= 0; i++) {
            if (keys[i] == null) {
                String message = StringConcat.concat(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        OfflineDownloadProto data = this.data;
        ButtonListConverter owner = this.owner;
        ImmutableList keyList = ImmutableList.copyOf(keys);

        Command command = data.command;
        Command entityCommand = command == null ? Command.defaultInstance : command;
        // The style is keyed by the entity type of the command, or of the default command when the
        // command is null.
        StyleHolder style = owner.repository.styleFor(ItemHelper.getEntityType(entityCommand));

        ViewBinder[] elements = new ViewBinder[3];

        elements[0] = new CheckMarkBinder(keyList, style, data.toggled);
        TextContent title = data.title;
        TextContent titleText = title == null ? TextContent.DEFAULT_INSTANCE : title;
        TextContent toggledTitle = data.toggledTitle;
        TextContent toggledTitleText = toggledTitle == null ? TextContent.DEFAULT_INSTANCE : toggledTitle;
        elements[1] = new UnpluggedTextBinding(R.id.layout_header_title, keyList, style, titleText,
                toggledTitleText, data.toggled);

        Command primary = data.command;
        Command element1 = primary == null ? Command.defaultInstance : primary;
        Decoration empty = Decoration.EMPTY;
        // Both buttons use alignments 3 and 1 with no style, so they differ only in carrying the
        // normal or the toggled command.
        ButtonBuilder commandBuilder = new ButtonBuilder();
        commandBuilder.secondaryAlignment = 1;
        commandBuilder.style = null;
        commandBuilder.command = element1;
        commandBuilder.primaryAlignment = 3;
        Decoration commandButton = commandBuilder.build();

        Command toggledCommand = data.toggledCommand;
        Command element3 = toggledCommand == null ? Command.defaultInstance : toggledCommand;
        ButtonBuilder secondaryBuilder = new ButtonBuilder();
        secondaryBuilder.style = null;
        secondaryBuilder.command = element3;
        secondaryBuilder.primaryAlignment = 3;
        secondaryBuilder.secondaryAlignment = 1;
        Decoration secondaryCommand = secondaryBuilder.build();

        elements[2] = new ChipAction(R.id.action_group, keyList, style, commandButton, secondaryCommand, data.toggled);
        // Returned as an Object, and ButtonListConverter casts it back to a ViewBinder array.
        return elements;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
