/*
 * Writes start and end offsets into the logging extension of a command and of the commands nested
 * in it. shiftSegments() handles three places in order: each node of the entity-container
 * extension, the command inside the wrapper extension, and the outer command itself. Each of them
 * is set through shiftOffsets(). shiftOffsets() reads the existing logging extension or starts
 * from the default, sets both offsets and their presence bits, and stores the result back into the
 * builder. Nested nodes and the wrapped command only get shiftOffsets(), so commands nested more
 * than one level deep keep their offsets.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class ProtoTimeShifter {

    /**
     * Mutates the given builder in place.
     */
    public static void shiftSegments(CommandBuilder command, int startIndex, int endIndex) {
        ExtensionDescriptor2 containerKey = CommandEntityContainer.commandExtension;
        ExtendedMessage message = (ExtendedMessage) command.instance;
        // A command without the container extension skips node shifting entirely.
        boolean hasContainer = message.hasExtension(containerKey);
        // Declared up front so that it stays null when the wrapper extension has no table entry.
        Object wrapperValue = null;
        if (hasContainer) {
            ExtensionDescriptor2 currentKey = CommandEntityContainer.commandExtension;
            ExtendedMessage currentMessage = (ExtendedMessage) command.instance;
            ExtensionDescriptor2 containerDescriptor = GeneratedMessageLite.checkIsLite(currentKey);
            // The extension must be declared for this message type, and a mismatch throws
            // IllegalArgumentException. The same check guards every extension read and write
            // below.
            if (containerDescriptor.containingType != currentMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = currentMessage.extensions;
            ExtensionField field = containerDescriptor.field;
            ExtensionEntryTable table = extensions.table;
            // The entry table is sorted unless it is already sorted or immutable, and the field is
            // then looked up. A negative index means there is no entry, which falls back to the
            // descriptor's default.
            if (!table.sorted && !table.immutable) {
                table.sort();
            }
            int index = table.indexOf(field);
            Object value;
            if (index >= 0) {
                value = ((ExtensionEntry) table.slots[index]).value;
            } else {
                value = null;
            }
            // Resolve a lazily parsed extension value.
            if (value instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte kind = lazyValue.source.kind;
                    value = lazyValue.rawValue;
                }
            }
            CommandEntityContainerBuilder commandEntityBuilder = (CommandEntityContainerBuilder) ((CommandEntityContainer) (value == null ? containerDescriptor.defaultValue : containerDescriptor.fromFieldValue(value))).toBuilder();
            // Each node is copied through an OffsetMapper, so every node gets the same start and
            // end offsets. The result is collected into a NodeList.
            NodeList shiftedNodes = (NodeList) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CommandEntityContainer) commandEntityBuilder.instance).nodes))
                .map(new OffsetMapper(startIndex, endIndex)).collect(Collectors2.listCollector);
            ExtensionDescriptor2 updatedKey = CommandEntityContainer.commandExtension;
            // The node list is cleared, then made modifiable if the empty list is not, before the
            // shifted nodes are added. Calling copyOnWrite() before each change keeps an already
            // built instance from being altered.
            commandEntityBuilder.copyOnWrite();
            ((CommandEntityContainer) commandEntityBuilder.instance).nodes = CommandEntityContainer.emptyProtobufList();
            commandEntityBuilder.copyOnWrite();
            CommandEntityContainer container = (CommandEntityContainer) commandEntityBuilder.instance;
            ProtobufList nodes = container.nodes;
            if (!nodes.isModifiable()) {
                container.nodes = GeneratedMessageLite.mutableCopy(nodes);
            }
            AbstractMessageLite.addAll(shiftedNodes, container.nodes);
            // The rebuilt container replaces the old extension value on the command builder.
            CommandEntityContainer commandEntity = (CommandEntityContainer) commandEntityBuilder.build();
            ExtensionDescriptor2 updatedDescriptor = GeneratedMessageLite.checkIsLite(updatedKey);
            if (updatedDescriptor.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // copyOnWrite() comes first so that the write does not reach an instance that was
            // already built.
            command.copyOnWrite();
            command.mutableExtensions().setField(updatedDescriptor.field, updatedDescriptor.toFieldValue(commandEntity));
        }
        ExtensionDescriptor2 wrapperKey = CommandWrapper.extension;
        ExtendedMessage wrapperMessage = (ExtendedMessage) command.instance;
        // A command without the wrapper extension goes straight to the outer shift.
        if (wrapperMessage.hasExtension(wrapperKey)) {
            ExtendedMessage currentMessage = (ExtendedMessage) command.instance;
            ExtensionDescriptor2 wrapperDescriptor = GeneratedMessageLite.checkIsLite(wrapperKey);
            if (wrapperDescriptor.containingType != currentMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = currentMessage.extensions;
            ExtensionField field = wrapperDescriptor.field;
            ExtensionEntryTable table = extensions.table;
            if (!table.sorted && !table.immutable) {
                table.sort();
            }
            int index = table.indexOf(field);
            if (index >= 0) {
                wrapperValue = ((ExtensionEntry) table.slots[index]).value;
            }
            // Resolve a lazily parsed extension value.
            if (wrapperValue instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) wrapperValue;
                wrapperValue = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    wrapperValue = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte kind = lazyValue.source.kind;
                    wrapperValue = lazyValue.rawValue;
                }
            }
            // An unset wrapper value gives the default wrapper, and an unset inner command gives
            // Command's default instance, which is then shifted and stored.
            CommandWrapperBuilder wrapperBuilder = (CommandWrapperBuilder) ((CommandWrapper) (wrapperValue == null ? wrapperDescriptor.defaultValue : wrapperDescriptor.fromFieldValue(wrapperValue))).toBuilder();
            GeneratedMessageLite wrappedCommand = ((CommandWrapper) wrapperBuilder.instance).command;
            CommandBuilder commandToShift = (CommandBuilder) (wrappedCommand == null ? Command.defaultInstance : wrappedCommand).toBuilder();
            // Only shiftOffsets() runs on the inner command, so its own container and wrapper
            // extensions are left as they were.
            ProtoTimeShifter.shiftOffsets(commandToShift, startIndex, endIndex);
            ExtensionDescriptor2 updatedKey = CommandWrapper.extension;
            Command commandToSet = (Command) commandToShift.build();
            wrapperBuilder.copyOnWrite();
            CommandWrapper wrapper = (CommandWrapper) wrapperBuilder.instance;
            commandToSet.getClass();
            wrapper.command = commandToSet;
            // Bit 1 marks the wrapper's command as present, so a stored default command counts as
            // set.
            wrapper.bitField |= 1;
            CommandWrapper wrappedResult = (CommandWrapper) wrapperBuilder.build();
            ExtensionDescriptor2 updatedDescriptor = GeneratedMessageLite.checkIsLite(updatedKey);
            if (updatedDescriptor.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            command.copyOnWrite();
            command.mutableExtensions().setField(updatedDescriptor.field, updatedDescriptor.toFieldValue(wrappedResult));
        }
        // The outer command is handled last, after its nested parts have been written back.
        ProtoTimeShifter.shiftOffsets(command, startIndex, endIndex);
    }

    /**
     * The offsets are assigned, not added: a command whose logging start offset is 10, given 3 and
     * 7, ends with start 3 and end 7. The extension is always written, even when the command had
     * none.
     */
    public static void shiftOffsets(CommandBuilder command, int startOffset, int endOffset) {
        ExtensionDescriptor2 loggingKey = ElementsLoggingExtensions.extension;
        ExtendedMessage message = (ExtendedMessage) command.instance;
        ExtensionDescriptor2 loggingCheck = GeneratedMessageLite.checkIsLite(loggingKey);
        if (loggingCheck.containingType != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ElementsLoggingBuilder logging;
        // When the extension is present, the code edits a builder copied from the stored value.
        // When it is absent, the code starts from a builder of the default instance.
        if (message.extensions.has(loggingCheck.field)) {
            ExtendedMessage currentMessage = (ExtendedMessage) command.instance;
            ExtensionDescriptor2 loggingDescriptor = GeneratedMessageLite.checkIsLite(loggingKey);
            if (loggingDescriptor.containingType != currentMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = currentMessage.extensions;
            ExtensionField field = loggingDescriptor.field;
            ExtensionEntryTable table = extensions.table;
            if (!table.sorted && !table.immutable) {
                table.sort();
            }
            int index = table.indexOf(field);
            Object value;
            if (index >= 0) {
                value = ((ExtensionEntry) table.slots[index]).value;
            } else {
                value = null;
            }
            // Resolve a lazily parsed extension value.
            if (value instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte kind = lazyValue.source.kind;
                    value = lazyValue.rawValue;
                }
            }
            logging = (ElementsLoggingBuilder) ((ElementsLogging) (value == null ? loggingDescriptor.defaultValue : loggingDescriptor.fromFieldValue(value))).toBuilder();
        } else {
            logging = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.createBuilder();
        }
        logging.copyOnWrite();
        ElementsLogging withStart = (ElementsLogging) logging.instance;
        // Bits 2 and 4 mark startOffset and endOffset as set, so bitField gains 6 for a message
        // that had neither.
        withStart.bitField |= 2;
        withStart.startOffset = startOffset;
        logging.copyOnWrite();
        ElementsLogging withEnd = (ElementsLogging) logging.instance;
        withEnd.bitField |= 4;
        withEnd.endOffset = endOffset;
        ExtensionDescriptor2 updatedKey = ElementsLoggingExtensions.extension;
        ElementsLogging logging2 = (ElementsLogging) logging.build();
        ExtensionDescriptor2 updatedDescriptor = GeneratedMessageLite.checkIsLite(updatedKey);
        if (updatedDescriptor.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        command.copyOnWrite();
        // Storing the value replaces any earlier logging value for this field.
        command.mutableExtensions().setField(updatedDescriptor.field, updatedDescriptor.toFieldValue(logging2));
    }
}
