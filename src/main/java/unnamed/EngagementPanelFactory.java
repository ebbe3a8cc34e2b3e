/*
 * Builds protobuf-lite messages for an engagement panel: createPanelConfig returns a renderer
 * builder preset with an identifier and fixed display fields, and applyPanelCommands writes a
 * renderer builder's element container, renderer command and overlay from a PanelConfig. Every
 * command taken from bytes is made the same way: parse as CommandPayload, re-serialize, set as the
 * payload extension of a new Command, with a parse failure dropping only that command.
 * applyPanelCommands calls createCommandWrapper and repeats createCommandList's nesting inline.
 * Each direct write to builder.instance follows copyOnWrite, so it lands on the builder's own copy
 * rather than on a message already built from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;

public final class EngagementPanelFactory {
    public final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Starts from empty default builders and returns the panel builder unbuilt, so more fields can
     * be added before build(); panelId is copied into the identifier's targetId, marked present by
     * bit 2 of its bitField0.
     */
    public static final EngagementPanelRendererBuilder createPanelConfig(String panelId) {
        EngagementPanelRendererBuilder panel = (EngagementPanelRendererBuilder) EngagementPanelRenderer.DEFAULT_INSTANCE.createBuilder();
        PanelIdentifierBuilder identifierBuilder = (PanelIdentifierBuilder) PanelIdentifier.DEFAULT_INSTANCE.createBuilder();
        identifierBuilder.copyOnWrite();
        PanelIdentifier identifierInstance = (PanelIdentifier) identifierBuilder.instance;
        identifierInstance.bitField0 |= 2;
        identifierInstance.targetId = panelId;
        PanelIdentifier panelIdentifier = (PanelIdentifier) identifierBuilder.build();
        panel.copyOnWrite();
        EngagementPanelRenderer renderer = (EngagementPanelRenderer) panel.instance;
        // identifier is set together with identifierCase 18, the same value-plus-case pairing this
        // file uses for content and contentCase; setting one without the other would leave the two
        // out of step.
        renderer.identifier = panelIdentifier;
        renderer.identifierCase = 18;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        // Each scalar write pairs the value with its own presence bit in bitField0 or bitField1,
        // so type 1 here goes with bit 0x400 and visibility 2 below with bit 0x100.
        renderer.type = 1;
        renderer.bitField0 |= 0x400;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        renderer.visibility = 2;
        renderer.bitField0 |= 0x100;
        SnapState snapStateBelow = SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        IntList snapStates = renderer.snapStates;
        // When isModifiable() is false, the list is replaced by GeneratedMessageLite.mutableCopy
        // before addInt() appends. Every repeated-field write in this file follows this pattern.
        if (!snapStates.isModifiable()) {
            renderer.snapStates = GeneratedMessageLite.mutableCopy(snapStates);
        }
        renderer.snapStates.addInt(snapStateBelow.number);
        // FULL_BLEED is appended after BELOW_THE_PLAYER, so the two snap states keep that order in
        // the list.
        SnapState snapStateFullBleed = SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        IntList fullBleedSnapStates = renderer.snapStates;
        if (!fullBleedSnapStates.isModifiable()) {
            renderer.snapStates = GeneratedMessageLite.mutableCopy(fullBleedSnapStates);
        }
        renderer.snapStates.addInt(snapStateFullBleed.number);
        // The scrim tap behavior is stored as the enum's number, flagged by bit 1 of bitField1
        // rather than bitField0.
        ScrimTapBehavior scrimTapBehavior = ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        renderer.scrimTapBehavior = scrimTapBehavior.number;
        renderer.bitField1 |= 1;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        renderer.layout = 1;
        renderer.bitField0 |= 0x200;
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        renderer.keepInMemory = 1;
        renderer.bitField0 |= 0x800000;
        // elevation is 0, the numeric default, yet bit 4 of bitField1 still marks it as explicitly
        // set.
        panel.copyOnWrite();
        renderer = (EngagementPanelRenderer) panel.instance;
        renderer.elevation = 0;
        renderer.bitField1 |= 4;
        return panel;
    }

    /**
     * Returns an outer CommandWrapper whose panelCommand extension holds a PanelCommand, whose
     * command field holds an inner CommandWrapper, whose command extension holds the given
     * command. Both wrappers start from the same default instance through separate builders:
     * commandWrapperBuilder for the inner one and wrapperBuilder for the one returned.
     */
    public static final CommandWrapper createCommandWrapper(Command command) {
        CommandWrapper wrapperDefault = CommandWrapper.DEFAULT_INSTANCE;
        CommandWrapperBuilder wrapperBuilder = (CommandWrapperBuilder) wrapperDefault.createBuilder();
        bdhp panelCommandExtension = PanelCommandExtensions.panelCommand;
        PanelCommandBuilder panelCommandBuilder = (PanelCommandBuilder) PanelCommand.DEFAULT_INSTANCE.createBuilder();
        CommandWrapperBuilder commandWrapperBuilder = (CommandWrapperBuilder) wrapperDefault.createBuilder();
        bdhp commandExtension = GeneratedMessageLite.checkIsLite(CommandExtensions.command);
        // Before any write, the extension's a is compared with the builder's default instance, and
        // a mismatch throws IllegalArgumentException; every extension write in this file is
        // guarded this way.
        if (commandExtension.a != commandWrapperBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandWrapperBuilder.copyOnWrite();
        // The command is stored as the inner wrapper's command extension; once built, that wrapper
        // becomes PanelCommand.command.
        commandWrapperBuilder.a().l(commandExtension.d, commandExtension.c(command));
        panelCommandBuilder.copyOnWrite();
        PanelCommand panelCommandInstance = (PanelCommand) panelCommandBuilder.instance;
        CommandWrapper innerWrapper = (CommandWrapper) commandWrapperBuilder.build();
        // The inner wrapper is built before PanelCommand.command is set, with bit 1 marking it
        // present.
        panelCommandInstance.command = innerWrapper;
        panelCommandInstance.bitField0 |= 1;
        GeneratedMessageLite panelCommandMessage = panelCommandBuilder.build();
        // The panelCommand extension is checked against the outer wrapperBuilder, not the inner
        // one built above.
        bdhp checkedPanelCommandExtension = GeneratedMessageLite.checkIsLite(panelCommandExtension);
        if (checkedPanelCommandExtension.a != wrapperBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        wrapperBuilder.copyOnWrite();
        wrapperBuilder.a().l(checkedPanelCommandExtension.d, checkedPanelCommandExtension.c(panelCommandMessage));
        return (CommandWrapper) wrapperBuilder.build();
    }

    /**
     * Returns a CommandList with one item, whose commandSequence holds one entry carrying the
     * command; the builders are filled innermost first, entry then sequence then item then list.
     * applyPanelCommands builds this same nesting inline for each command it stores.
     */
    public static final CommandList createCommandList(Command command) {
        CommandListBuilder commandListBuilder = (CommandListBuilder) CommandList.DEFAULT_INSTANCE.createBuilder();
        CommandListItemBuilder itemBuilder = (CommandListItemBuilder) CommandListItem.DEFAULT_INSTANCE.createBuilder();
        CommandSequenceBuilder sequenceBuilder = (CommandSequenceBuilder) CommandSequence.DEFAULT_INSTANCE.createBuilder();
        CommandEntryBuilder entryBuilder = (CommandEntryBuilder) CommandEntry.DEFAULT_INSTANCE.createBuilder();
        entryBuilder.copyOnWrite();
        CommandEntry entryInstance = (CommandEntry) entryBuilder.instance;
        entryInstance.command = command;
        // Bit 0x200 on the entry and, below, bit 0x20 on the item mark command and commandSequence
        // as present.
        entryInstance.bitField |= 0x200;
        sequenceBuilder.copyOnWrite();
        CommandSequence sequenceInstance = (CommandSequence) sequenceBuilder.instance;
        // The entry is built before it is added, so the sequence holds a finished message that
        // later changes to entryBuilder would not reach.
        CommandEntry entry = (CommandEntry) entryBuilder.build();
        ProtobufList entries = sequenceInstance.entries;
        if (!entries.isModifiable()) {
            sequenceInstance.entries = GeneratedMessageLite.mutableCopy(entries);
        }
        sequenceInstance.entries.add(entry);
        itemBuilder.copyOnWrite();
        CommandListItem itemInstance = (CommandListItem) itemBuilder.instance;
        itemInstance.commandSequence = (CommandSequence) sequenceBuilder.build();
        itemInstance.bitField0 |= 0x20;
        commandListBuilder.copyOnWrite();
        CommandList commandListInstance = (CommandList) commandListBuilder.instance;
        CommandListItem item = (CommandListItem) itemBuilder.build();
        ProtobufList items = commandListInstance.items;
        if (!items.isModifiable()) {
            commandListInstance.items = GeneratedMessageLite.mutableCopy(items);
        }
        commandListInstance.items.add(item);
        return (CommandList) commandListBuilder.build();
    }

    /**
     * Updates panelBuilder in place from a PanelConfig, in a fixed order: commandBytes (bit 4)
     * becomes the renderer's RendererCommand, extensionBytes (bit 8) becomes the list's
     * wrappedCommand, then fallbackBytes (bit 0x10) or else commandBytesList replaces the list's
     * items. The list starts from the one already in the renderer's element container when there
     * is one, so earlier items and wrappedCommand survive unless replaced. The list is written
     * back, and overlay cleared, only when new items were added or wrappedCommand is set;
     * otherwise, beyond the renderer command, the method only makes sure an element container
     * exists.
     */
    public static final void applyPanelCommands(EngagementPanelRendererBuilder panelBuilder, PanelConfig panelConfig) {
        ElementContainer existingContainer = ((EngagementPanelRenderer) panelBuilder.instance).elementContainer;
        CommandListBuilder commandListBuilder;
        // A container whose contentCase is 49399797 holds a CommandList, the same pairing written
        // at the end; a missing container is read as ElementContainer.DEFAULT_INSTANCE, and any
        // other case starts from an empty list.
        if ((existingContainer == null ? ElementContainer.DEFAULT_INSTANCE : existingContainer).contentCase == 49399797) {
            ElementContainer currentContainer = ((EngagementPanelRenderer) panelBuilder.instance).elementContainer;
            if (currentContainer == null) {
                currentContainer = ElementContainer.DEFAULT_INSTANCE;
            }
            commandListBuilder = (CommandListBuilder) (currentContainer.contentCase == 49399797 ? (CommandList) currentContainer.content : CommandList.DEFAULT_INSTANCE).toBuilder();
        } else {
            commandListBuilder = (CommandListBuilder) CommandList.DEFAULT_INSTANCE.createBuilder();
        }

        // commandBytes is used only when bit 4 of bitField0 is set and the bytes are non-null; a
        // cleared bit skips them even if bytes are present.
        PanelConfig configWithCommand = (panelConfig.bitField0 & 4) == 0 ? null : panelConfig;
        if (configWithCommand != null) {
            ByteString commandBytes = configWithCommand.commandBytes;
            if (commandBytes != null) {
                Command command = null;
                try {
                    CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                    // The bytes are parsed as CommandPayload, re-serialized and stored as the
                    // payload extension of a new Command. A InvalidProtocolBufferException from parseFrom is caught below
                    // and yields no command.
                    CommandPayload payload = (CommandPayload) CommandPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(commandBytes);
                    bdhp payloadExtension = CommandPayloadExtensions.payload;
                    ByteString payloadBytes = payload.toByteString();
                    bdhp checkedExtension = GeneratedMessageLite.checkIsLite(payloadExtension);
                    if (checkedExtension.a != commandBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    commandBuilder.copyOnWrite();
                    commandBuilder.a().l(checkedExtension.d, checkedExtension.c(payloadBytes));
                    command = (Command) commandBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable bytes are skipped.
                }
                // A parsed command goes into a RendererCommand under contentCase 153515154 and
                // replaces the renderer's rendererCommand, with presence bit 2; the command list
                // is not touched by this step.
                if (command != null) {
                    RendererCommandBuilder rendererCommandBuilder = (RendererCommandBuilder) RendererCommand.DEFAULT_INSTANCE.createBuilder();
                    rendererCommandBuilder.copyOnWrite();
                    RendererCommand rendererCommandInstance = (RendererCommand) rendererCommandBuilder.instance;
                    rendererCommandInstance.content = command;
                    rendererCommandInstance.contentCase = 153515154;
                    RendererCommand rendererCommand = (RendererCommand) rendererCommandBuilder.build();
                    panelBuilder.copyOnWrite();
                    EngagementPanelRenderer renderer = (EngagementPanelRenderer) panelBuilder.instance;
                    renderer.rendererCommand = rendererCommand;
                    renderer.bitField0 |= 2;
                }
            }
        }

        // extensionBytes, gated by bit 8, is parsed the same way; its command ends up as the
        // list's wrappedCommand.
        PanelConfig configWithExtension = (panelConfig.bitField0 & 8) == 0 ? null : panelConfig;
        if (configWithExtension != null) {
            ByteString extensionBytes = configWithExtension.extensionBytes;
            if (extensionBytes != null) {
                Command command = null;
                try {
                    CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                    // A parse failure here leaves the list's wrappedCommand as carried over from
                    // the existing container.
                    CommandPayload payload = (CommandPayload) CommandPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(extensionBytes);
                    bdhp payloadExtension = CommandPayloadExtensions.payload;
                    ByteString payloadBytes = payload.toByteString();
                    bdhp checkedExtension = GeneratedMessageLite.checkIsLite(payloadExtension);
                    if (checkedExtension.a != commandBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    commandBuilder.copyOnWrite();
                    commandBuilder.a().l(checkedExtension.d, checkedExtension.c(payloadBytes));
                    command = (Command) commandBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable bytes are skipped.
                }
                if (command != null) {
                    // The command is first wrapped once, under CommandExtensions.command.
                    CommandWrapperBuilder wrapperBuilder = (CommandWrapperBuilder) CommandWrapper.DEFAULT_INSTANCE.createBuilder();
                    bdhp commandExtension = GeneratedMessageLite.checkIsLite(CommandExtensions.command);
                    if (commandExtension.a != wrapperBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    wrapperBuilder.copyOnWrite();
                    wrapperBuilder.a().l(commandExtension.d, commandExtension.c(command));
                    CommandWrapper wrapper = (CommandWrapper) wrapperBuilder.build();
                    // When wrapper.p.m(...) returns true for the command extension, the command is
                    // read back out of the wrapper and passed to createCommandWrapper, so
                    // wrappedCommand gets the two-level PanelCommand form; when it returns false,
                    // the one-level wrapper built above is stored.
                    bdhp hasCommandExtension = GeneratedMessageLite.checkIsLite(CommandExtensions.command);
                    if (hasCommandExtension.a != wrapper.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    CommandWrapper wrapperWithCommand = !wrapper.p.m(hasCommandExtension.d) ? null : wrapper;
                    if (wrapperWithCommand != null) {
                        bdhp getCommandExtension = GeneratedMessageLite.checkIsLite(CommandExtensions.command);
                        if (getCommandExtension.a != wrapperWithCommand.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // Reads the command extension straight from the wrapper's extension fields.
                        bdhe extensions = wrapperWithCommand.p;
                        bdho descriptor = getCommandExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        int index = fields.b(descriptor);
                        Object value;
                        // A negative index leaves value null, and a LazyField is replaced by its
                        // d; a null value then takes getCommandExtension.b as it stands, and any
                        // other value is passed through getCommandExtension.b(value).
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        if (value instanceof LazyField) {
                            value = ((LazyField) value).d;
                        }
                        Object extensionValue;
                        if (value == null) {
                            extensionValue = getCommandExtension.b;
                        } else {
                            extensionValue = getCommandExtension.b(value);
                        }
                        wrapper = createCommandWrapper((Command) extensionValue);
                    }
                    // wrappedCommand is stored with bit 0x40, the bit tested after the labeled
                    // block to decide whether the list is written back.
                    commandListBuilder.copyOnWrite();
                    CommandList commandListInstance = (CommandList) commandListBuilder.instance;
                    commandListInstance.wrappedCommand = wrapper;
                    commandListInstance.bitField0 |= 0x40;
                }
            }
        }

        // Leaving this block with break means the command list was filled and is stored below.
        commandsApplied: {
            // fallbackBytes wins: with bit 0x10 set, commandBytesList is never read, even when
            // fallbackBytes fails to parse; such a failure drops through to the wrappedCommand
            // check below.
            if ((panelConfig.bitField0 & 0x10) != 0) {
                ByteString fallbackBytes = panelConfig.fallbackBytes;
                Command command = null;
                try {
                    CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                    CommandPayload payload = (CommandPayload) CommandPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(fallbackBytes);
                    bdhp payloadExtension = CommandPayloadExtensions.payload;
                    ByteString payloadBytes = payload.toByteString();
                    bdhp checkedExtension = GeneratedMessageLite.checkIsLite(payloadExtension);
                    if (checkedExtension.a != commandBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    commandBuilder.copyOnWrite();
                    commandBuilder.a().l(checkedExtension.d, checkedExtension.c(payloadBytes));
                    command = (Command) commandBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    // Unparseable bytes are skipped.
                }
                if (command != null) {
                    // Existing items are cleared before the single fallback item is added, so
                    // carried-over items are replaced while wrappedCommand stays; the isModifiable
                    // check below copies the fresh empty list if it cannot be added to.
                    commandListBuilder.copyOnWrite();
                    ((CommandList) commandListBuilder.instance).items = CommandList.emptyProtobufList();
                    CommandListItemBuilder itemBuilder = (CommandListItemBuilder) CommandListItem.DEFAULT_INSTANCE.createBuilder();
                    CommandSequenceBuilder sequenceBuilder = (CommandSequenceBuilder) CommandSequence.DEFAULT_INSTANCE.createBuilder();
                    CommandEntryBuilder entryBuilder = (CommandEntryBuilder) CommandEntry.DEFAULT_INSTANCE.createBuilder();
                    entryBuilder.copyOnWrite();
                    CommandEntry entryInstance = (CommandEntry) entryBuilder.instance;
                    entryInstance.command = command;
                    entryInstance.bitField |= 0x200;
                    sequenceBuilder.copyOnWrite();
                    CommandSequence sequenceInstance = (CommandSequence) sequenceBuilder.instance;
                    CommandEntry entry = (CommandEntry) entryBuilder.build();
                    ProtobufList entries = sequenceInstance.entries;
                    if (!entries.isModifiable()) {
                        sequenceInstance.entries = GeneratedMessageLite.mutableCopy(entries);
                    }
                    sequenceInstance.entries.add(entry);
                    itemBuilder.copyOnWrite();
                    CommandListItem itemInstance = (CommandListItem) itemBuilder.instance;
                    itemInstance.commandSequence = (CommandSequence) sequenceBuilder.build();
                    itemInstance.bitField0 |= 0x20;
                    commandListBuilder.copyOnWrite();
                    CommandList commandListInstance = (CommandList) commandListBuilder.instance;
                    CommandListItem item = (CommandListItem) itemBuilder.build();
                    ProtobufList items = commandListInstance.items;
                    if (!items.isModifiable()) {
                        commandListInstance.items = GeneratedMessageLite.mutableCopy(items);
                    }
                    commandListInstance.items.add(item);
                    // break skips the wrappedCommand check, so the list is always stored once a
                    // fallback item exists.
                    break commandsApplied;
                }
            } else if (panelConfig.commandBytesList.size() > 0) {
                Iterable commandBytesList = panelConfig.commandBytesList;
                ArrayList<Command> commands = new ArrayList<>();
                for (ByteString bytes : (Iterable<ByteString>) commandBytesList) {
                    Command command = null;
                    try {
                        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                        CommandPayload payload = (CommandPayload) CommandPayload.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
                        bdhp payloadExtension = CommandPayloadExtensions.payload;
                        ByteString payloadBytes = payload.toByteString();
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(payloadExtension);
                        if (checkedExtension.a != commandBuilder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        commandBuilder.copyOnWrite();
                        commandBuilder.a().l(checkedExtension.d, checkedExtension.c(payloadBytes));
                        command = (Command) commandBuilder.build();
                    } catch (InvalidProtocolBufferException e) {
                        // Unparseable bytes are skipped.
                    }
                    if (command != null) {
                        commands.add(command);
                    }
                }
                // If every element failed, existing items are left untouched and control reaches
                // the wrappedCommand check; otherwise items is cleared once and one item is
                // appended per command.
                if (!commands.isEmpty()) {
                    commandListBuilder.copyOnWrite();
                    ((CommandList) commandListBuilder.instance).items = CommandList.emptyProtobufList();
                    for (Command command : commands) {
                        // Each command gets fresh item, sequence and entry builders, the same
                        // nesting as createCommandList.
                        CommandListItemBuilder itemBuilder = (CommandListItemBuilder) CommandListItem.DEFAULT_INSTANCE.createBuilder();
                        CommandSequenceBuilder sequenceBuilder = (CommandSequenceBuilder) CommandSequence.DEFAULT_INSTANCE.createBuilder();
                        CommandEntryBuilder entryBuilder = (CommandEntryBuilder) CommandEntry.DEFAULT_INSTANCE.createBuilder();
                        entryBuilder.copyOnWrite();
                        CommandEntry entryInstance = (CommandEntry) entryBuilder.instance;
                        entryInstance.command = command;
                        entryInstance.bitField |= 0x200;
                        sequenceBuilder.copyOnWrite();
                        CommandSequence sequenceInstance = (CommandSequence) sequenceBuilder.instance;
                        CommandEntry entry = (CommandEntry) entryBuilder.build();
                        ProtobufList entries = sequenceInstance.entries;
                        if (!entries.isModifiable()) {
                            sequenceInstance.entries = GeneratedMessageLite.mutableCopy(entries);
                        }
                        sequenceInstance.entries.add(entry);
                        itemBuilder.copyOnWrite();
                        CommandListItem itemInstance = (CommandListItem) itemBuilder.instance;
                        itemInstance.commandSequence = (CommandSequence) sequenceBuilder.build();
                        itemInstance.bitField0 |= 0x20;
                        commandListBuilder.copyOnWrite();
                        CommandList commandListInstance = (CommandList) commandListBuilder.instance;
                        CommandListItem item = (CommandListItem) itemBuilder.build();
                        ProtobufList items = commandListInstance.items;
                        if (!items.isModifiable()) {
                            commandListInstance.items = GeneratedMessageLite.mutableCopy(items);
                        }
                        // Items are appended in command order, so the stored list follows the
                        // order of the surviving byte strings.
                        commandListInstance.items.add(item);
                    }
                    break commandsApplied;
                }
            }
            // Reached when no new items were written. With bit 0x40 clear the list is not stored:
            // an empty ElementContent container is installed only when the renderer has none (bit
            // 4 clear), and the early return leaves any existing container and the overlay as they
            // were.
            if ((((CommandList) commandListBuilder.instance).bitField0 & 0x40) == 0) {
                if ((((EngagementPanelRenderer) panelBuilder.instance).bitField0 & 4) == 0) {
                    ElementContainerBuilder containerBuilder = (ElementContainerBuilder) ElementContainer.DEFAULT_INSTANCE.createBuilder();
                    ElementContent emptyContent = ElementContent.DEFAULT_INSTANCE;
                    containerBuilder.copyOnWrite();
                    ElementContainer containerInstance = (ElementContainer) containerBuilder.instance;
                    containerInstance.content = emptyContent;
                    // contentCase 413221919 is paired with the empty ElementContent, as 49399797
                    // is with a CommandList.
                    containerInstance.contentCase = 413221919;
                    ElementContainer elementContainer = (ElementContainer) containerBuilder.build();
                    panelBuilder.copyOnWrite();
                    EngagementPanelRenderer renderer = (EngagementPanelRenderer) panelBuilder.instance;
                    renderer.elementContainer = elementContainer;
                    renderer.bitField0 |= 4;
                }
                return;
            }
        }

        // Reached by a break or with wrappedCommand set: the built list replaces the renderer's
        // element container under contentCase 49399797, with presence bit 4.
        ElementContainerBuilder containerBuilder = (ElementContainerBuilder) ElementContainer.DEFAULT_INSTANCE.createBuilder();
        containerBuilder.copyOnWrite();
        ElementContainer containerInstance = (ElementContainer) containerBuilder.instance;
        CommandList commandList = (CommandList) commandListBuilder.build();
        containerInstance.content = commandList;
        containerInstance.contentCase = 49399797;
        ElementContainer container = (ElementContainer) containerBuilder.build();
        panelBuilder.copyOnWrite();
        EngagementPanelRenderer renderer = (EngagementPanelRenderer) panelBuilder.instance;
        renderer.elementContainer = container;
        renderer.bitField0 |= 4;
        // Once a list is stored, overlay is set to null and its bit 8 cleared, so the renderer
        // leaves this method with the command list and no overlay.
        panelBuilder.copyOnWrite();
        EngagementPanelRenderer clearedRenderer = (EngagementPanelRenderer) panelBuilder.instance;
        clearedRenderer.overlay = null;
        clearedRenderer.bitField0 &= ~8;
    }
}
