/*
 * Decides, for each sequencer stage event, whether MultiviewEditCleaner should drop its cached
 * panel. It reads two levels of protobuf-lite extensions: the event's extra Command may carry a
 * document extension that holds a list of sub-commands, and each of those may carry a module
 * extension whose action payload has an id. If any such id is in RECOMMENDATION_MODES, the event
 * is ignored. Otherwise any stage other than VIDEO_WATCH_LOADED calls owner.removeFromCache.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchLoadedConsumer implements ValueConsumer {
    /**
     * The cleaner whose removeFromCache this consumer triggers; MultiviewEditCleaner.createActions
     * sets it once.
     */
    public final MultiviewEditCleaner owner;

    public WatchLoadedConsumer(MultiviewEditCleaner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        SequencerStageEvent event = (SequencerStageEvent) value;
        Command extra = event.extra;
        // Without an extra command no extension lookup happens, and only the stage test at the end
        // decides.
        if (extra != null) {
            // checkIsLite gives the extension descriptor; comparing its containing type with the
            // message's default instance rejects an extension registered for another message type
            // with IllegalArgumentException.
            ExtensionDescriptor2 checkResult = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
            if (checkResult.containingType != extra.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // An absent document extension skips straight to the stage test.
            if (extra.extensionSet.hasField(checkResult.descriptor)) {
                ExtensionDescriptor2 checkResult2 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                if (checkResult2.containingType != extra.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet = extra.extensionSet;
                ExtensionFieldDescriptor descriptor = checkResult2.descriptor;
                SortedEntryMap fieldSet = extensionSet.fieldSet;
                if (!fieldSet.isImmutable && !fieldSet.isLazy) {
                    fieldSet.makeImmutable();
                }
                // A negative index means the field is absent; raw then stays null, and the
                // descriptor's default value is used in the conversion below.
                int index = fieldSet.indexOf(descriptor);
                Object raw = null;
                if (index >= 0) {
                    raw = ((FieldEntry) fieldSet.entries[index]).value;
                }
                Object value2;
                // A lazily held field is unwrapped to its value before conversion.
                if (raw instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) raw;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value2 = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte tag = lazyValue.lazyParser.tag;
                        value2 = lazyValue.raw;
                    }
                    raw = value2;
                }
                // fromValue converts the stored form to the ItemContainer; an empty items list
                // skips the loop and leaves the decision to the stage test.
                ItemContainer container = (ItemContainer) (raw == null ? checkResult2.defaultValue : checkResult2.fromValue(raw));
                for (Command subCommand : (Iterable<Command>) container.items) {
                    ExtensionDescriptor2 checkResult3 = GeneratedMessageLite.checkIsLite(ModuleContainer.extension);
                    if (checkResult3.containingType != subCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Sub-commands without the module extension are passed over; the read below
                    // repeats the same lookup steps used for the outer extension.
                    if (subCommand.extensionSet.hasField(checkResult3.descriptor)) {
                        ExtensionDescriptor2 checkResult4 = GeneratedMessageLite.checkIsLite(ModuleContainer.extension);
                        if (checkResult4.containingType != subCommand.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet extensionSet2 = subCommand.extensionSet;
                        ExtensionFieldDescriptor descriptor2 = checkResult4.descriptor;
                        SortedEntryMap fieldSet2 = extensionSet2.fieldSet;
                        if (!fieldSet2.isImmutable && !fieldSet2.isLazy) {
                            fieldSet2.makeImmutable();
                        }
                        int index2 = fieldSet2.indexOf(descriptor2);
                        Object raw2 = null;
                        if (index2 >= 0) {
                            raw2 = ((FieldEntry) fieldSet2.entries[index2]).value;
                        }
                        Object value3;
                        if (raw2 instanceof LazyValue) {
                            LazyValue lazyValue2 = (LazyValue) raw2;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value3 = lazyValue2.value;
                            } catch (InvalidProtocolBufferException e) {
                                byte tag2 = lazyValue2.lazyParser.tag;
                                value3 = lazyValue2.raw;
                            }
                            raw2 = value3;
                        }
                        ModuleContainer container2 = (ModuleContainer) (raw2 == null ? checkResult4.defaultValue : checkResult4.fromValue(raw2));
                        // The payload is used only when kindCase is 10; otherwise the id of
                        // ActionPayload.DEFAULT_INSTANCE is the one checked.
                        ActionPayload action = container2.kindCase == 10 ? (ActionPayload) container2.payload : ActionPayload.DEFAULT_INSTANCE;
                        // A match on any sub-command ends the call at once, so this event removes
                        // nothing, whatever its stage.
                        if (MultiviewEditCleaner.RECOMMENDATION_MODES.contains(action.id)) {
                            return;
                        }
                    }
                }
            }
        }
        PlaybackStage stage = event.stage;
        // Example: an event with stage VIDEO_WATCH_LOADED never removes anything; an event with
        // any other stage and no matching action id removes the cached panel, provided that panel
        // is one of the two identifiers.
        if (stage != PlaybackStage.VIDEO_WATCH_LOADED) {
            owner.removeFromCache();
        }
    }
}
